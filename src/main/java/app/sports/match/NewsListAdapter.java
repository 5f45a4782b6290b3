/*
 * Binds NewsArticle rows and mixes ads into some of them. Each bind reads the chosen ad network
 * from default shared preferences and clears the row's ad containers. It then adds a Cover banner
 * on every third position or starts a native ad load on every fourth. Finally it fills the date,
 * intro text and image and sets a NewsItemClickListener on the row.
 */
package app.sports.match;

import android.view.LayoutInflater;

import android.content.Context;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import util.LayoutParamsFactory;
import model.NewsArticle;

import com.bumptech.glide.Glide;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.pelnovel.live_sports_tv.R;
import com.startapp.sdk.ads.banner.Cover;
import com.startapp.sdk.ads.banner.bannerstandard.BannerStandard;

import java.util.ArrayList;

public final class NewsListAdapter extends RecyclerView.Adapter<NewsListAdapter.ViewHolder> {
    /**
     * Overwritten on every bind, so a changed preference takes effect on the next row that is
     * bound.
     */
    public String adNetwork = "";
    public LinearLayout nativeAdView;
    public Context context;
    /**
     * Holds only the most recently requested native ad; each bind in the facebook branch replaces
     * it.
     */
    public NativeAd nativeAd;
    public ArrayList<NewsArticle> newsItems;
    public NewsListCallback listener;

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public TextView introText;
        public RelativeLayout coverAdsContainer;
        public RelativeLayout fan_ads_container;
        public NativeAdLayout nativeAdContainer;
        public ImageView newsImage;
        public TextView timeText;

        public ViewHolder(View view) {
            super(view);
            this.newsImage = (ImageView) view.findViewById(R.id.newsTv);
            this.timeText = (TextView) view.findViewById(R.id.timeTv);
            this.introText = (TextView) view.findViewById(R.id.introTv);
            RelativeLayout contentLayout = (RelativeLayout) view.findViewById(R.id.contentlay);
            this.coverAdsContainer = (RelativeLayout) view.findViewById(R.id.coverads);
            this.fan_ads_container = (RelativeLayout) view.findViewById(R.id.adsContainerFan);
            this.nativeAdContainer = (NativeAdLayout) view.findViewById(R.id.native_ad_container);
        }
    }

    public NewsListAdapter(Context context, ArrayList<NewsArticle> newsItems, NewsListCallback listener) {
        this.context = context;
        this.newsItems = newsItems;
        this.listener = listener;
    }

    @Override
    public final void onBindViewHolder(ViewHolder newsViewHolder, int i) {
        // Read on every bind rather than once at construction.
        this.adNetwork = PreferenceManager.getDefaultSharedPreferences(this.context).getString("", "");
        // A rebound row drops the ads of its last bind before a new one is added.
        newsViewHolder.coverAdsContainer.removeAllViews();
        newsViewHolder.nativeAdContainer.removeAllViews();
        if (this.adNetwork.equals("startapp")) {
            // Positions 0, 3, 6 and so on get a banner; other positions get no ad in this branch.
            if (i % 3 == 0) {
                BannerStandard cover = new Cover(this.context);
                newsViewHolder.coverAdsContainer.addView(cover, LayoutParamsFactory.create(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.CENTER_HORIZONTAL));
                cover.setBannerListener(new StartAppBannerListener(newsViewHolder));
            }
        } else if (this.adNetwork.equals("admob")) {
            // Same positions and container as the startapp branch, but the banner reports to
            // StartAppBannerSecondaryListener.
            if (i % 3 == 0) {
                BannerStandard cover2 = new Cover(this.context);
                newsViewHolder.coverAdsContainer.addView(cover2, LayoutParamsFactory.create(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.CENTER_HORIZONTAL));
                cover2.setBannerListener(new StartAppBannerSecondaryListener(newsViewHolder));
            }
        } else if (this.adNetwork.equals("facebook") && i % 4 == 0) {
            AudienceNetworkAds.initialize(this.context);
            NativeAd newsNativeAd = new NativeAd(this.context, this.context.getString(R.string.Fan_native));
            this.nativeAd = newsNativeAd;
            NewsNativeAdListener adListener = new NewsNativeAdListener(this, newsViewHolder);
            newsNativeAd.loadAd(newsNativeAd.buildLoadAdConfig().withAdListener(adListener).build());
        }
        NewsArticle newsItem = this.newsItems.get(i);
        String intro = newsItem.intro;
        String date = newsItem.date;
        String image = newsItem.image;
        String url = newsItem.url;
        // drops the trailing 9-character time part
        String shownDate = date.substring(0, date.length() - 9);
        // For example, a 19-character date keeps its first 10 characters; a date shorter than nine
        // characters makes the substring above throw StringIndexOutOfBoundsException.
        newsViewHolder.timeText.setText(shownDate);
        newsViewHolder.introText.setText(intro);
        // Glide is tied to the image view's own context, and centerCrop fills the view.
        Glide.with(newsViewHolder.newsImage.getContext()).load(image).centerCrop().into(newsViewHolder.newsImage);
        // The listener receives the full date, not the shortened text shown in the row.
        newsViewHolder.itemView.setOnClickListener(new NewsItemClickListener(this, url, image, date, intro, newsViewHolder));
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.newsitem, viewGroup, false);
        // Later binds use this context for preferences, ads and string resources.
        this.context = viewGroup.getContext();
        return new ViewHolder(inflate);
    }

    @Override
    public final int getItemCount() {
        return this.newsItems.size();
    }

    /**
     * Returning the position gives every position its own view type, so a holder and its ads are
     * only reused for the position it was created for.
     */
    @Override
    public final int getItemViewType(int i) {
        return i;
    }
}
