/*
 * Click handler for one row of SeriesListAdapter. It copies the series' title, date and link into
 * static AppSettings fields, then replaces the host activity's container with a new
 * DetailsFragment, using swipe animations. The new fragment is built with no arguments, so those
 * fields are the only series data handed over. That is why they are written before the transaction
 * commits.
 */
package series.adapters;

import app.sports.SeriesMainFragment;

import app.sports.DetailsFragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import android.view.View;

import com.pelnovel.live_sports_tv.R;

import base.HostActivity;

import settings.AppSettings;

import models.SeriesItem;

public final class FragmentOpenListener implements View.OnClickListener {
    public final SeriesListAdapter adapter;
    public final SeriesItem item;

    public FragmentOpenListener(SeriesListAdapter adapter, SeriesItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        AppSettings.title = item.title;
        AppSettings.date = item.date;

        // The adapter's listener must be a SeriesMainFragment.SeriesClickHandler, and its
        // fragment's activity a HostActivity, or these casts throw.
        SeriesMainFragment.SeriesClickHandler handler = (SeriesMainFragment.SeriesClickHandler) adapter.listener;
        AppSettings.link = item.link;
        FragmentManager fragmentManager = ((HostActivity) handler.fragment.getActivity()).getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setCustomAnimations(R.anim.animate_swipe_left_enter, R.anim.animate_swipe_left_exit);
        transaction.replace(R.id.container_fragment, new DetailsFragment());
        // Putting the replacement on the back stack makes Back pop it and show the series list
        // again, rather than leaving the activity.
        transaction.addToBackStack(null);
        transaction.commit();
    }
}
