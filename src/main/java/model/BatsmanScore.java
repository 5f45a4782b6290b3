/*
 * Holds one scorecard batsman as display strings. The constructor order (runs, balls, howOut,
 * playerName, sixes, fours, strikeRate) differs from the field order, so callers must follow the
 * parameter order.
 */
package model;

/**
 * A batsman's row of the scorecard.
 */
public class BatsmanScore {
    public String playerName;
    public String howOut;
    public String runs;
    public String balls;
    public String fours;
    public String sixes;
    public String strikeRate;

    public BatsmanScore(String runs, String balls, String howOut, String playerName, String sixes, String fours,
                        String strikeRate) {
        this.runs = runs;
        this.balls = balls;
        this.howOut = howOut;
        this.playerName = playerName;
        this.sixes = sixes;
        this.fours = fours;
        this.strikeRate = strikeRate;
    }
}
