/*
 * Opens the link held in the App_Link string resource with a VIEW intent when the details screen's
 * rating button is tapped, starting the activity through the stored fragment.
 */
package app.sports;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.pelnovel.live_sports_tv.R;

public final class AppLinkClickListener implements View.OnClickListener {
    public final DetailsFragment fragment;

    public AppLinkClickListener(DetailsFragment fragment) {
        this.fragment = fragment;
    }

    public final void onClick(View view) {
        this.fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(this.fragment.getString(R.string.App_Link))));
    }
}
