package app.sports2;

import app.sports.match.MatchAdapter3;

/**
 * Click callback handed to the finished matches adapter.
 */
public final class FinishedMatchClickListener implements MatchAdapter3.MatchItemListener {
    public final FinishedMatchesFragment fragment;

    public FinishedMatchClickListener(FinishedMatchesFragment fragment) {
        this.fragment = fragment;
    }
}
