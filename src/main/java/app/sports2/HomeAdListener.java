/*
 * All four keys are read before any view changes. A missing key or invalid JSON throws before the
 * card is touched. Glide shows the logo until the ad image arrives, and the button opens the link
 * captured from this answer.
 */
package app.sports2;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import com.android.volley.Response;
import com.bumptech.glide.Glide;
import com.pelnovel.live_sports_tv.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fills Home's custom-ad card from the ad settings answer (ads_title, ads_desc, ads_image,
 * ads_link): the card shows once they are read, and its button opens ads_link. A malformed
 * answer leaves the card hidden.
 */
public final class HomeAdListener implements Response.Listener<String> {
    public final HomeFragment fragment;

    public HomeAdListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(String response) {
        try {
            JSONObject settings = new JSONObject(response);
            String title = settings.getString("ads_title");
            String desc = settings.getString("ads_desc");
            String image = settings.getString("ads_image");
            // Final so the click listener below can capture it. Each answer installs a new
            // listener holding its own link.
            final String link = settings.getString("ads_link");
            fragment.adsTitle.setText(title);
            fragment.adsDesc.setText(desc);
            Glide.with(fragment.adsImage.getContext()).load(image).placeholder(R.drawable.logo).into(fragment.adsImage);
            fragment.adsButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
                }
            });
            // The loading animation is hidden and the card shown only at the end, once every key
            // has parsed.
            fragment.loadingAnimation.setVisibility(View.GONE);
            fragment.adsCard.setVisibility(View.VISIBLE);
        } catch (JSONException e) {
            // The exception is only logged, so the loading animation is left as it was.
            Log.d("custom_ads", "" + e.getMessage());
        }
    }
}
