/*
 * Handles a tap on a news row by opening NewsViewActivity with the article's URL, image, date and
 * intro, sometimes behind an interstitial ad. A random value from 0 to 2 is stored on the
 * NewsFragment reached through the adapter's NewsClickCallback. A value of 1 or 2 opens the
 * article at once with a shared-element transition, while 0 picks an ad path from the fragment's
 * adType. Each ad path either opens the article directly or hands the article fields to
 * NewsClickAction. Two of them ask the fragment to load its next interstitial.
 */
package app.sports.match;

import android.app.ActivityOptions;
import android.content.Intent;
import android.util.Pair;
import android.view.View;

import com.facebook.ads.InterstitialAd;
import com.pelnovel.live_sports_tv.Activity.NewsViewActivity;
import com.startapp.sdk.adsbase.StartAppAd;

import java.util.Random;

import ads.AdManager;
import app.sports2.NewsClickAction;
import app.sports2.NewsClickCallback;
import app.sports2.NewsFragment;
import app.transitions.ActivityTransitions;

public final class NewsItemClickListener implements View.OnClickListener {
    public final NewsListAdapter adapter;
    public final String newsUrl;
    public final String imageUrl;
    public final String date;
    public final String intro;
    public final NewsListAdapter.ViewHolder holder;

    @Override
    public final void onClick(View view) {
        // The adapter's listener must be a NewsClickCallback, which gives access to the fragment;
        // any other type fails this cast.
        NewsClickCallback newsClickCallback = (NewsClickCallback) this.adapter.listener;
        // An ad is shown on roughly one click in three
        newsClickCallback.newsFragment.pageIndex = new Random().nextInt(3);
        NewsFragment newsFragment = newsClickCallback.newsFragment;
        // Every path builds its intent with these same four extra keys.
        String dateKey = "date";
        String introKey = "intro";
        String imageKey = "image";
        String urlKey = "news_url";
        // For example, nextInt returning 2 takes this branch. The image and intro views animate
        // into the new screen through a scene transition built from the fragment's activity.
        if (newsFragment.pageIndex != 0) {
            Pair[] pairArr = new Pair[2];
            pairArr[0] = new Pair(holder.newsImage, "newslogo");
            pairArr[1] = new Pair(holder.introText, "");
            ActivityOptions makeSceneTransitionAnimation = ActivityOptions.makeSceneTransitionAnimation(newsFragment.getActivity(), pairArr);
            Intent intent = new Intent(newsFragment.getContext(), NewsViewActivity.class);
            intent.putExtra(urlKey, newsUrl);
            intent.putExtra(imageKey, imageUrl);
            intent.putExtra(dateKey, date);
            intent.putExtra(introKey, intro);
            newsFragment.getContext().startActivity(intent, makeSceneTransitionAnimation.toBundle());
        } else if (newsFragment.adType.equals("admob")) {
            com.google.android.gms.ads.interstitial.InterstitialAd admobInterstitial = newsFragment.interstitialAd;
            if (admobInterstitial != null) {
                admobInterstitial.show(newsFragment.getActivity());
                newsClickCallback.newsFragment.interstitialAd.setFullScreenContentCallback(new NewsClickAction(newsClickCallback, newsUrl, imageUrl, date, intro));
                newsFragment.interstitialAd = null;
                newsFragment.loadInterstitialAd();
            } else {
                StartAppAd.showAd(newsFragment.getContext());
                newsFragment.loadInterstitialAd();
                Intent intent = new Intent(newsFragment.getContext(), NewsViewActivity.class);
                intent.putExtra(urlKey, newsUrl);
                intent.putExtra(imageKey, imageUrl);
                intent.putExtra(dateKey, date);
                intent.putExtra(introKey, intro);
                newsFragment.getContext().startActivity(intent);
                ActivityTransitions.animate(newsFragment.getContext());
            }
        } else if (newsFragment.adType.equals("startapp")) {
            StartAppAd.showAd(newsFragment.getContext());
            Intent intent = new Intent(newsFragment.getContext(), NewsViewActivity.class);
            intent.putExtra(urlKey, newsUrl);
            intent.putExtra(imageKey, imageUrl);
            intent.putExtra(dateKey, date);
            intent.putExtra(introKey, intro);
            newsFragment.getContext().startActivity(intent);
        } else if (newsFragment.adType.equals("facebook")) {
            // The facebook path uses AdManager's shared interstitial only when it has loaded;
            // otherwise the article opens and a StartApp ad is shown.
            InterstitialAd interstitialAd = AdManager.interstitialAd;
            if (interstitialAd == null || !interstitialAd.isAdLoaded()) {
                Intent intent = new Intent(newsFragment.getContext(), NewsViewActivity.class);
                intent.putExtra(urlKey, newsUrl);
                intent.putExtra(imageKey, imageUrl);
                intent.putExtra(dateKey, date);
                intent.putExtra(introKey, intro);
                newsFragment.getContext().startActivity(intent);
                StartAppAd.showAd(newsFragment.getContext());
            } else {
                AdManager.show(newsFragment.getContext());
                Intent intent = new Intent(newsFragment.getContext(), NewsViewActivity.class);
                intent.putExtra(urlKey, newsUrl);
                intent.putExtra(imageKey, imageUrl);
                intent.putExtra(dateKey, date);
                intent.putExtra(introKey, intro);
                newsFragment.getContext().startActivity(intent);
            }
        } else {
            // Any other ad type still opens the article and then shows a StartApp ad.
            Intent intent = new Intent(newsFragment.getContext(), NewsViewActivity.class);
            intent.putExtra(urlKey, newsUrl);
            intent.putExtra(imageKey, imageUrl);
            intent.putExtra(dateKey, date);
            intent.putExtra(introKey, intro);
            newsFragment.getContext().startActivity(intent);
            StartAppAd.showAd(newsFragment.getContext());
        }
    }

    /**
     * Captures the row's article fields and holder when the row is bound, so a tap opens the item
     * bound when this listener was made.
     */
    public NewsItemClickListener(NewsListAdapter adapter, String newsUrl, String imageUrl, String date, String intro, NewsListAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.newsUrl = newsUrl;
        this.imageUrl = imageUrl;
        this.date = date;
        this.intro = intro;
        this.holder = holder;
    }
}
