package model;

/**
 * A team's row of the team rankings.
 */
public class TeamItem {
    public String id;
    public String team;
    public String rating;
    public String point;

    /**
     * Rating and points stay strings, shown as given and never summed or compared here.
     */
    public TeamItem(String id, String team, String rating, String point) {
        this.id = id;
        this.team = team;
        this.rating = rating;
        this.point = point;
    }
}
