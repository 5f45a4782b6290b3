package app.ui.listeners;

import android.view.View;

import androidx.fragment.app.a0_2;
import androidx.fragment.app.a_2;

import com.pelnovel.live_sports_tv.Activity.MultipleActivity;
import com.pelnovel.live_sports_tv.R;

import app.sports2.FinishedMatchesFragment;

public final class MultipleRecentMatchesClickListener implements View.OnClickListener {
    public final MultipleActivity activity;

    public MultipleRecentMatchesClickListener(MultipleActivity multipleActivity) {
        this.activity = multipleActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.titleView.setText("Recent Matches");
        MultipleActivity multipleActivity = activity;
        // A new transaction replaces the old one each click, because a transaction can only be
        // committed once.
        multipleActivity.fragmentTransaction = null;
        a0_2 manager = multipleActivity.o();
        a_2 transaction = new a_2(manager);
        multipleActivity.fragmentTransaction = transaction;
        a_2 current = activity.fragmentTransaction;
        FinishedMatchesFragment recentMatchesFragment = new FinishedMatchesFragment();
        // Operation code 1 adds the fragment to main_container without replacing; repeated clicks
        // stack fragments.
        current.h(R.id.main_container, recentMatchesFragment, null, 1);
        // The commit must run last, after the fragment is added.
        activity.fragmentTransaction.d();
    }
}
