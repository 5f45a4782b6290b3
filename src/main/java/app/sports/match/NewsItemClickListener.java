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
        String str = this.newsUrl;
        String str2 = this.imageUrl;
        String str3 = this.date;
        String str4 = this.intro;
        NewsClickCallback newsClickCallback = (NewsClickCallback) this.adapter.listener;
        // An ad is shown on roughly one click in three
        newsClickCallback.newsFragment.pageIndex = new Random().nextInt(3);
        NewsFragment newsFragment = newsClickCallback.newsFragment;
        String charSequence = "date";
        String str5 = "intro";
        String str6 = "image";
        String str7 = "news_url";
        if (newsFragment.pageIndex != 0) {
            Pair[] pairArr = new Pair[2];
            NewsListAdapter.ViewHolder viewHolder = this.holder;
            pairArr[0] = new Pair(viewHolder.newsImage, "newslogo");
            pairArr[1] = new Pair(viewHolder.introText, "");
            ActivityOptions makeSceneTransitionAnimation = ActivityOptions.makeSceneTransitionAnimation(newsFragment.getActivity(), pairArr);
            Intent intent = new Intent(newsFragment.getContext(), NewsViewActivity.class);
            intent.putExtra(str7, str);
            intent.putExtra(str6, str2);
            intent.putExtra(charSequence, str3);
            intent.putExtra(str5, str4);
            newsFragment.getContext().startActivity(intent, makeSceneTransitionAnimation.toBundle());
        } else if (newsFragment.adType.equals("admob")) {
            com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd2 = newsFragment.interstitialAd;
            if (interstitialAd2 != null) {
                interstitialAd2.show(newsFragment.getActivity());
                newsClickCallback.newsFragment.interstitialAd.setFullScreenContentCallback(new NewsClickAction(newsClickCallback, str, str2, str3, str4));
                newsFragment.interstitialAd = null;
                newsFragment.loadInterstitialAd();
            } else {
                StartAppAd.showAd(newsFragment.getContext());
                newsFragment.loadInterstitialAd();
                Intent intent2 = new Intent(newsFragment.getContext(), NewsViewActivity.class);
                intent2.putExtra(str7, str);
                intent2.putExtra(str6, str2);
                intent2.putExtra(charSequence, str3);
                intent2.putExtra(str5, str4);
                newsFragment.getContext().startActivity(intent2);
                ActivityTransitions.animate(newsFragment.getContext());
            }
        } else if (newsFragment.adType.equals("startapp")) {
            StartAppAd.showAd(newsFragment.getContext());
            Intent intent3 = new Intent(newsFragment.getContext(), NewsViewActivity.class);
            intent3.putExtra(str7, str);
            intent3.putExtra(str6, str2);
            intent3.putExtra(charSequence, str3);
            intent3.putExtra(str5, str4);
            newsFragment.getContext().startActivity(intent3);
        } else if (newsFragment.adType.equals("facebook")) {
            InterstitialAd interstitialAd = AdManager.interstitialAd;
            if (interstitialAd == null || !interstitialAd.isAdLoaded()) {
                Intent intent4 = new Intent(newsFragment.getContext(), NewsViewActivity.class);
                intent4.putExtra(str7, str);
                intent4.putExtra(str6, str2);
                intent4.putExtra(charSequence, str3);
                intent4.putExtra(str5, str4);
                newsFragment.getContext().startActivity(intent4);
                StartAppAd.showAd(newsFragment.getContext());
            } else {
                AdManager.show(newsFragment.getContext());
                Intent intent5 = new Intent(newsFragment.getContext(), NewsViewActivity.class);
                intent5.putExtra(str7, str);
                intent5.putExtra(str6, str2);
                intent5.putExtra(charSequence, str3);
                intent5.putExtra(str5, str4);
                newsFragment.getContext().startActivity(intent5);
            }
        } else {
            Intent intent6 = new Intent(newsFragment.getContext(), NewsViewActivity.class);
            intent6.putExtra(str7, str);
            intent6.putExtra(str6, str2);
            intent6.putExtra(charSequence, str3);
            intent6.putExtra(str5, str4);
            newsFragment.getContext().startActivity(intent6);
            StartAppAd.showAd(newsFragment.getContext());
        }
    }

    public NewsItemClickListener(NewsListAdapter newsAdapter2, String str, String str2, String str3, String str4, NewsListAdapter.ViewHolder viewHolder) {
        this.adapter = newsAdapter2;
        this.newsUrl = str;
        this.imageUrl = str2;
        this.date = str3;
        this.intro = str4;
        this.holder = viewHolder;
    }
}
