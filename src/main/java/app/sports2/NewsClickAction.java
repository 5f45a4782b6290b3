/*
 * An interstitial callback tied to one news article. It opens NewsViewActivity with the article's
 * URL, image, date and intro as extras. When the ad is dismissed, the activity starts straight
 * away. If the ad fails to show, a StartApp ad is shown first and the same activity is then
 * started. The context for both comes from the NewsFragment held by the parent NewsClickCallback.
 */
package app.sports2;

import android.content.Intent;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.pelnovel.live_sports_tv.Activity.NewsViewActivity;
import com.startapp.sdk.adsbase.StartAppAd;

public final class NewsClickAction extends FullScreenContentCallback {

    public final NewsClickCallback parent;
    public final String newsUrl;
    public final String image;
    public final String date;
    public final String intro;

    @Override
    public final void onAdDismissedFullScreenContent() {

        Intent intent = new Intent(this.parent.newsFragment.getContext(), NewsViewActivity.class);
        intent.putExtra("news_url", this.newsUrl);
        intent.putExtra("image", this.image);
        intent.putExtra("date", this.date);
        intent.putExtra("intro", this.intro);

        this.parent.newsFragment.getContext().startActivity(intent);
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {

        // The fallback ad and the article launch are issued back to back; nothing here waits for
        // the fallback ad to close.
        StartAppAd.showAd(parent.newsFragment.getContext());

        Intent intent = new Intent(parent.newsFragment.getContext(), NewsViewActivity.class);
        intent.putExtra("news_url", newsUrl);
        intent.putExtra("image", image);
        intent.putExtra("date", date);
        intent.putExtra("intro", intro);

        parent.newsFragment.getContext().startActivity(intent);
    }

    public NewsClickAction(
            NewsClickCallback parent, String newsUrl, String image, String date, String intro) {
        this.parent = parent;
        this.newsUrl = newsUrl;
        this.image = image;
        this.date = date;
        this.intro = intro;
    }
}
