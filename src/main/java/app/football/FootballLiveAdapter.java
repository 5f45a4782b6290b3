/*
 * Binds a list of live football matches into RecyclerView rows that all use one item layout, and
 * can put an ad into the row at index 1. onCreateViewHolder inflates that layout into a
 * LiveViewHolder, which looks up its child views once. onBindViewHolder then fills those views
 * from the FootballMatch at the same index. For index 1 it reads the "ads_key" default preference
 * on every bind to pick the ad; every other row empties its ad hosts. Each bind also attaches new
 * listeners that collapse or expand the row's details and that hand the row's match to
 * LiveScoreClickListener.
 */
package app.football;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.pelnovel.live_sports_tv.R;
import com.startapp.sdk.ads.banner.Cover;
import com.startapp.sdk.ads.banner.bannerstandard.BannerStandard;

import java.util.List;

import model.FootballMatch;
import util.LayoutParamsFactory;

public final class FootballLiveAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds the last native ad requested for row 1 and is replaced on each bind of that row.
     * FanNativeAdListener receives this adapter, so it can reach this field.
     */
    public NativeAd facebookAd;
    public Context context;
    /**
     * The adapter reads this list by index and size on every bind, so the caller must follow any
     * change to it with a notify call before the list redraws.
     */
    public List<FootballMatch> matches;
    public ItemActionListener listener;
    public LinearLayout nativeAdView;

    /**
     * Stores the given list itself rather than a copy, so later changes by the caller are seen
     * here.
     */
    public FootballLiveAdapter(Context context, List<FootballMatch> matches, ItemActionListener listener) {
        this.context = context;
        this.matches = matches;
        this.listener = listener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        LayoutInflater inflater = LayoutInflater.from(context);
        view = inflater.inflate(R.layout.football_live_item, parent, false);
        return new LiveViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        LiveViewHolder holder = (LiveViewHolder) viewHolder;
        // RecyclerView passes only positions below getItemCount, which is matches.size(), so this
        // get stays in range.
        final FootballMatch match = matches.get(position);

        // The second row carries an ad chosen by the "ads_key" preference.
        if (position == 1) {
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this.context);
            // Any value other than the three names tested below adds no new ad to row 1.
            String ads = sharedPreferences.getString("ads_key", "");

            if (ads.equals("admob")){
                BannerStandard bsa = new Cover(context);
                // Clearing first keeps a rebind of row 1 from stacking a second banner on the one
                // added by an earlier bind.
                holder.startappNativeLayout.removeAllViews();
                holder.startappNativeLayout.addView(bsa, LayoutParamsFactory.create(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.CENTER_HORIZONTAL));

                // Set BannerListener to catch UI events during the ad lifecycle
                bsa.setBannerListener(new AdmobCoverListener(holder));
            }else if (ads.equals("startapp")){
                BannerStandard banner = new Cover(context);
                RelativeLayout.LayoutParams bannerParameters =
                        LayoutParamsFactory.create(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.CENTER_HORIZONTAL);
                holder.startappNativeLayout.removeAllViews();
                holder.startappNativeLayout.addView(banner, bannerParameters);
                banner.setBannerListener(new StartAppCoverListener(holder));
            }else if (ads.equals("facebook")){
                // The SDK is initialized before the NativeAd is built. The loaded ad arrives later
                // in FanNativeAdListener, which gets this adapter and the holder it should fill.
                AudienceNetworkAds.initialize(this.context);
                // Instantiate a NativeAd object.
                facebookAd = new NativeAd(context, context.getString(R.string.Fan_native));
                // Set a listener to get notified on changes or when the user interact with the ad.
                facebookAd.loadAd(
                        facebookAd.buildLoadAdConfig()
                                .withAdListener(new FanNativeAdListener(this, holder))
                                .build());
            }
        } else {
            // A holder recycled from position 1 brings its ad along: other rows show none.
            holder.adsContainer.setVisibility(View.GONE);
            // Emptying both hosts, not only hiding adsContainer, drops the banner or native views
            // that the holder still holds.
            holder.startappNativeLayout.removeAllViews();
            holder.nativeAdContainer.removeAllViews();
        }

        // A minute string containing "HT" anywhere shows "Half Time"; any other value, e.g. "67",
        // shows "67 Minute". A null minute throws here.
        if(match.minute.contains("HT")){
            holder.minuteText.setText("Half Time");
        }else{
            holder.minuteText.setText(Html.fromHtml(match.minute+" Minute"));
        }

        // The feed text goes through Html.fromHtml, so markup and entities are rendered instead of
        // shown raw.
        holder.seriesNameDesc.setText(Html.fromHtml(match.seriesNameDesc));
        holder.team1Name.setText(Html.fromHtml(match.team1Name));
        holder.team2Name.setText(Html.fromHtml(match.team2Name));

        holder.team1Score.setText(Html.fromHtml( match.team1Score));
        holder.team2Score.setText(Html.fromHtml( match.team2Score));

        // Listeners are set again on each bind because the holder is reused for other positions.
        // setOnClickListener replaces the earlier listener, so the item click never refers to a
        // previous match.
        holder.hideButton.setOnClickListener(new LiveCollapseClickListener(holder));
        holder.unhideButton.setOnClickListener(new LiveExpandClickListener(holder));

        holder.itemView.setOnClickListener(new LiveScoreClickListener(this, match));
    }

    @Override
    public final int getItemCount() {
        return matches.size();
    }

    /**
     * Empty marker type: the adapter stores an instance but calls nothing on it.
     */
    public interface ItemActionListener {}

    /**
     * Finds each child view once when the holder is created, so binding only sets values.
     * adsContainer, nativeAdContainer and startappNativeLayout are the hosts that the ad code
     * fills or clears.
     */
    public final class LiveViewHolder extends RecyclerView.ViewHolder {
        public TextView seriesNameDesc;
        public TextView team1Name;
        public TextView team2Name;
        public TextView team1Score;
        public TextView team2Score;
        public TextView minuteText;
        public ImageView hideButton, unhideButton;
        public RelativeLayout container, adsContainer;
        public ScrollView fanNativeScroll;

        public NativeAdLayout nativeAdContainer;
        public RelativeLayout startappNativeLayout;

        public LiveViewHolder(View itemView) {
            super(itemView);
            RelativeLayout titleName = itemView.findViewById(R.id.titlename);
            seriesNameDesc = itemView.findViewById(R.id.seriesNameDescTv);
            hideButton = itemView.findViewById(R.id.hide);
            unhideButton = itemView.findViewById(R.id.unhide);
            team1Name = itemView.findViewById(R.id.team1NameTv);
            team1Score = itemView.findViewById(R.id.team1Score);
            team2Name = itemView.findViewById(R.id.team2NameTv);
            team2Score = itemView.findViewById(R.id.team2Score);
            minuteText = itemView.findViewById(R.id.minutetv);
            container = itemView.findViewById(R.id.container);

            adsContainer = itemView.findViewById(R.id.adsContainer);
            fanNativeScroll = itemView.findViewById(R.id.fannativ);
            nativeAdContainer = itemView.findViewById(R.id.native_ad_container);

            startappNativeLayout = itemView.findViewById(R.id.startapppnativeLayout);

        }
    }
}
