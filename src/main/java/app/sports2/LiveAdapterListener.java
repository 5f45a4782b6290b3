package app.sports2;

import app.sports.match.MatchAdapter;

/**
 * Holds the fragment for MatchAdapter callbacks; it declares no methods of its own.
 */
public final class LiveAdapterListener implements MatchAdapter.MatchCallback {
  public final LiveFragment fragment;

  public LiveAdapterListener(LiveFragment fragment) {
    this.fragment = fragment;
  }
}
