package app.football;

/**
 * An upcoming football match.
 */
public class UpcomingMatch {
    public String seriesNameDesc;
    public String team1Name;
    public String team2Name;
    /** The start, UTC "MM/dd/yyyy HH:mm". */
    public String date;

    /**
     * The parameter names differ from the fields: name fills seriesNameDesc and started fills
     * date.
     */
    public UpcomingMatch(String name, String team1, String team2, String started) {
        this.seriesNameDesc = name;
        this.team1Name = team1;
        this.team2Name = team2;
        this.date = started;
    }
}
