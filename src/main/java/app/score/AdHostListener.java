/*
 * Holds a ScoreFragment as a RecentScoreListener; WicketAdCallback reads the fragment's context
 * through it.
 */
package app.score;

public final class AdHostListener implements RecentScoreListener {
    public final ScoreFragment fragment;

    public AdHostListener(ScoreFragment fragment) {
        this.fragment = fragment;
    }
}
