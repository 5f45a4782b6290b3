package app.ui.listeners;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.pelnovel.live_sports_tv.R;

/**
 * Opens the link in the App_Link string resource (the app's store page) with whatever app handles
 * ACTION_VIEW; the footer's rating icon.
 */
public final class RatingButtonListener implements View.OnClickListener {
    public final Activity activity;

    public RatingButtonListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // App_Link is resolved from the activity's resources on each click. The system chooses the
        // app that handles the ACTION_VIEW intent.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.App_Link))));
    }
}
