package app.sports2;

import app.sports.match.LiveMatchAdapter;

/**
 * Holds the fragment for LiveMatchAdapter callbacks; it declares no methods of its own.
 */
public final class LiveAdapterListener implements LiveMatchAdapter.MatchCallback {
  public final LiveFragment fragment;

  public LiveAdapterListener(LiveFragment fragment) {
    this.fragment = fragment;
  }
}
