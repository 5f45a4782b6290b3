/*
 * Reloads the match through MatchFragment.loadMatch, then reposts itself on the fragment's
 * handler. This forms a loop that only that handler's removeMessages calls end.
 */
package app.football;

public final class MatchRefreshTask
        implements Runnable {
    public final String url;
    public final MatchFragment fragment;
    public MatchRefreshTask(MatchFragment fragment,String url) {
        this.fragment = fragment;
        this.url=url;
    }

    @Override
    public final void run() {
        this.fragment.loadMatch(url);
        // reload the match every five seconds
        this.fragment.handler.postDelayed(this, 5000L);
    }
}
