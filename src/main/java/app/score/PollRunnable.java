package app.score;

// Reloads the score when the previous load has finished and reschedules itself every 5 seconds.
public final class PollRunnable implements Runnable {

    public final ScoreFragment fragment;

    public PollRunnable(ScoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // Resets the manual-refresh flag so the progress bar behaves normally on polled loads.
        fragment.manualRefresh = false;

        // Skipped while a request is pending or after a non-live status, but the tick still counts
        // and reschedules.
        if (fragment.isLoad) fragment.loadScore();

        fragment.count++;

        fragment.timerHandler.postDelayed(this, 5000);
    }
}
