/*
 * Holds one bowler's figures as unparsed display strings. The constructor follows field order:
 * name, overs, maidens, runs conceded, wickets, then economy.
 */
package app.model;

/**
 * A bowler of the current spell, on the CRR tab.
 */
public class BowlerScore {
    public String name;
    public String overs;
    public String maidens;
    public String runsConceded;
    public String wickets;
    public String economy;

    public BowlerScore(String name, String overs, String maidens, String runsConceded, String wickets,
                       String economy) {
        this.name = name;
        this.overs = overs;
        this.maidens = maidens;
        this.runsConceded = runsConceded;
        this.wickets = wickets;
        this.economy = economy;
    }
}
