package model;

/**
 * One ball of the live commentary.
 */
public class BallCommentary {
    /** What the ball scored ("4", "W", ...). */
    public String score;
    /** The over and ball. */
    public String overBall;
    public String text;

    /**
     * All three fields are strings, so a swapped argument is not caught by the compiler.
     */
    public BallCommentary(String score, String overBall, String text) {
        this.score = score;
        this.overBall = overBall;
        this.text = text;
    }
}
