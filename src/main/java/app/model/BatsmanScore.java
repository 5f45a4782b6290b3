/*
 * Holds one batsman's current figures as display-ready strings. The constructor takes them in
 * field order, starting with the name.
 */
package app.model;

/**
 * A batsman at the crease, on the CRR tab.
 */
public class BatsmanScore {
    public String name;
    public String runs;
    public String balls;
    public String fours;
    public String sixes;
    public String strikeRate;

    public BatsmanScore(String name, String runs, String balls, String fours, String sixes, String strikeRate) {
        this.name = name;
        this.runs = runs;
        this.balls = balls;
        this.fours = fours;
        this.sixes = sixes;
        this.strikeRate = strikeRate;
    }
}
