package app.score;

/**
 * Passed to the ad SDK initialiser. It needs no action.
 */
public final class AdDismissListener implements d4.b_2 {
    @Override
    public void a() {
    }
}
