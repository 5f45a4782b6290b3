package model;

/**
 * One ball of the "recent balls" strip.
 */
public class RecentBall {
    public String ball;

    /**
     * The over break's "&#8226;" is stored as is; the chip shows it empty.
     */
    public RecentBall(String ball) {
        this.ball = ball;
    }
}
