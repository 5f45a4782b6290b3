/*
 * Holds one scorecard bowler as strings. The constructor takes runs, economy, playerName, wickets,
 * maidens and overs, an order unlike the fields', so swapped arguments compile without error.
 */
package model;

/**
 * A bowler's row of the scorecard.
 */
public class BowlerScore {
    public String playerName;
    public String runs;
    public String economy;
    public String wickets;
    public String maidens;
    public String overs;

    public BowlerScore(String runs, String economy, String playerName, String wickets, String maidens,
                       String overs) {
        this.runs = runs;
        this.economy = economy;
        this.playerName = playerName;
        this.wickets = wickets;
        this.maidens = maidens;
        this.overs = overs;
    }
}
