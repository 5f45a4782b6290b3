/*
 * Holds one team's point-table standing as display strings, net run rate included, so any sorting
 * or arithmetic has to parse them first. The constructor follows field order.
 */
package models;

/**
 * A team's row of a series' point table.
 */
public class PointTableRow {
    public String teamName;
    public String matches;
    public String wins;
    public String losses;
    public String points;
    public String netRunRate;

    public PointTableRow(String teamName, String matches, String wins, String losses, String points,
                         String netRunRate) {
        this.teamName = teamName;
        this.matches = matches;
        this.wins = wins;
        this.losses = losses;
        this.points = points;
        this.netRunRate = netRunRate;
    }
}
