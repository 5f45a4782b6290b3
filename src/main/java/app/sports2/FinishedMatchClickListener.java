/*
 * Supplies the item listener for FinishedMatchesAdapter. It holds only a reference to the owning
 * fragment.
 */
package app.sports2;

import app.sports.match.FinishedMatchesAdapter;

public final class FinishedMatchClickListener implements FinishedMatchesAdapter.MatchItemListener {
    public final FinishedMatchesFragment fragment;

    public FinishedMatchClickListener(FinishedMatchesFragment fragment) {
        this.fragment = fragment;
    }
}
