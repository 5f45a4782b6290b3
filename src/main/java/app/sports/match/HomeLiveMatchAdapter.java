/*
 * Binds a list of LiveMatch records to RecyclerView rows, showing each match's series, teams,
 * scores, start time and venue, and placing one ad in the second row. onCreateViewHolder inflates
 * the row and captures the parent's context, which onBindViewHolder then uses for image loading,
 * preferences and ads. MatchViewHolder turns a tap into static AppSettings URLs and starts
 * DetailsScoreActivity through the fragment held by the click listener. The native ad requested
 * during binding is kept on the adapter, so MatchNativeAdListener can fill the row once it loads.
 * The hide and unhide buttons get fresh listeners on every bind.
 */
package app.sports.match;

import android.view.LayoutInflater;

import com.bumptech.glide.Glide;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.util.Log;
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
import com.pelnovel.live_sports_tv.Activity.DetailsScoreActivity;
import com.pelnovel.live_sports_tv.R;
import com.startapp.sdk.ads.banner.Banner;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import settings.AppSettings;
import util.LayoutParamsFactory;
import model.LiveMatch;
import app.sports2.HomeFragment;
import app.transitions.ActivityTransitions;
import androidx.core.util.Preconditions;

public final class HomeLiveMatchAdapter extends RecyclerView.Adapter<HomeLiveMatchAdapter.MatchViewHolder> {
    /**
     * Starts as the constructor argument and is replaced by the parent's context whenever a row is
     * created.
     */
    public Context context;
    public MatchClickListener clickListener;
    /**
     * Rows come from this list, but taps index the fragment's liveMatches list by the same
     * position, so both must hold the same items in the same order.
     */
    public List<LiveMatch> matches;
    /**
     * The most recently requested native ad. Each bind of row 1 under the facebook setting
     * replaces it, and MatchNativeAdListener ignores loads of any other ad.
     */
    public NativeAd nativeAd;
    /**
     * Layout inflated by MatchNativeAdListener when an ad loads; it is shared by all holders, so
     * it refers to the ad layout filled last.
     */
    public LinearLayout nativeAdView;

    /**
     * Holds one row's views, including the ad containers used only when position 1 is bound, and
     * handles taps on the whole row.
     */
    public final class MatchViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public RelativeLayout adsContainer;
        public MatchClickListener listener;
        public RelativeLayout liveCard;
        public NativeAdLayout nativeAdContainer;
        public ScrollView fanNativeScroll;
        public RelativeLayout startAppContainer;
        public TextView previewLabel;
        public View root;
        public CircleImageView leagueLogo;
        public TextView seriesName;
        public TextView matchType;
        public TextView timeAndDate;
        public TextView team1Name;
        public TextView team2Name;
        public TextView venue;
        public ImageView team1Logo;
        public ImageView team2Logo;
        public TextView team1Score;
        public TextView team2Score;
        public ImageView hideButton;
        public ImageView unhideButton;
        public RelativeLayout container;

        /**
         * Looks up every child view once, so binding does not repeat findViewById. The listener
         * may be null, in which case taps do nothing.
         */
        public MatchViewHolder(View view, MatchClickListener matchClickListener) {
            super(view);
            this.listener = matchClickListener;
            this.root = view;
            this.seriesName = (TextView) view.findViewById(R.id.seriesNameDescTv);
            this.matchType = (TextView) view.findViewById(R.id.matchTypeTv);
            this.timeAndDate = (TextView) view.findViewById(R.id.timeAndDateTv);
            this.team1Name = (TextView) view.findViewById(R.id.team1NameTv);
            this.team2Name = (TextView) view.findViewById(R.id.team2NameTv);
            this.venue = (TextView) view.findViewById(R.id.venueTv);
            this.team1Logo = (ImageView) view.findViewById(R.id.team1Image);
            this.team2Logo = (ImageView) view.findViewById(R.id.team2Image);
            this.team1Score = (TextView) view.findViewById(R.id.team1Score);
            this.team2Score = (TextView) view.findViewById(R.id.team2Score);
            this.previewLabel = (TextView) view.findViewById(R.id.textView4);
            this.liveCard = (RelativeLayout) view.findViewById(R.id.cardview_live);
            this.leagueLogo = (CircleImageView) view.findViewById(R.id.mlogo);
            this.hideButton = (ImageView) view.findViewById(R.id.hide);
            this.unhideButton = (ImageView) view.findViewById(R.id.unhide);
            this.container = (RelativeLayout) view.findViewById(R.id.container);
            view.setOnClickListener(this);
            this.adsContainer = (RelativeLayout) view.findViewById(R.id.adsContainer);
            this.fanNativeScroll = (ScrollView) view.findViewById(R.id.fannativ);
            this.nativeAdContainer = (NativeAdLayout) view.findViewById(R.id.native_ad_container);
            this.startAppContainer = (RelativeLayout) view.findViewById(R.id.startapppnativeLayout);
        }

        /**
         * The match URL becomes the live URL. The scorecard and players URLs replace every
         * occurrence of live, so a/live/1 gives a/scorecard/1 and a/players/1. All of them are set
         * before DetailsScoreActivity is started.
         */
        @Override
        public final void onClick(View view) {
            MatchClickListener matchClickListener = this.listener;
            if (matchClickListener != null) {
                int position = getAdapterPosition();
                // A row tapped while the list is updating has no position yet.
                if (position == RecyclerView.NO_POSITION) return;
                // The listener must be a HomeFragment.MatchClickHandler; any other implementation
                // fails this cast with ClassCastException.
                HomeFragment.MatchClickHandler handler = (HomeFragment.MatchClickHandler) matchClickListener;
                String matchUrl = ((LiveMatch) handler.fragment.liveMatches.get(position)).url;
                String scorecardUrl = matchUrl.replace("live", "scorecard");
                AppSettings.playersUrl = matchUrl.replace("live", "players");
                AppSettings.liveUrl = matchUrl;
                AppSettings.scorecardUrl = scorecardUrl;
                AppSettings.isLive = true;
                androidx.fragment.app.Fragment fragment = handler.fragment;
                fragment.startActivity(new Intent(fragment.getContext(), DetailsScoreActivity.class));
                ActivityTransitions.animate(fragment.getContext());
            }
        }
    }

    /**
     * Declares no methods; MatchViewHolder.onClick casts it to HomeFragment.MatchClickHandler to
     * reach the fragment.
     */
    public interface MatchClickListener {
    }

    /**
     * Uses the position as the id, so a row's id follows its place in the list rather than the
     * match itself.
     */
    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to it appear once the
     * adapter is notified.
     */
    public HomeLiveMatchAdapter(List<LiveMatch> list, Context context, MatchClickListener matchClickListener) {
        this.matches = list;
        this.context = context;
        this.clickListener = matchClickListener;
    }

    @Override
    public MatchViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        MatchViewHolder matchViewHolder = new MatchViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.my_match_item_view, viewGroup, false), this.clickListener);
        // Taken from the parent after inflation so that later binds use the hosting view's
        // context.
        this.context = viewGroup.getContext();
        return matchViewHolder;
    }

    /**
     * First clears the row's ads and possibly requests a new one. Then it writes the series,
     * teams, scores and time, wires the hide and unhide buttons, and finally decides the venue
     * text and whether the live card shows.
     */
    @Override
    public void onBindViewHolder(MatchViewHolder matchViewHolder, int i) {
        RelativeLayout.LayoutParams layoutParams;
        // A rebound or recycled row drops the ads of its last bind; only the second row gets one.
        matchViewHolder.startAppContainer.removeAllViews();
        matchViewHolder.nativeAdContainer.removeAllViews();
        matchViewHolder.adsContainer.setVisibility(View.GONE);
        // The second row also hosts an ad slot
        if (i == 1) {
            // The ad network name is read from default shared preferences; a value matching none
            // of the three branches adds no ad.
            String adNetwork = PreferenceManager.getDefaultSharedPreferences(this.context).getString("", "");
            Banner banner;
            // Both banner branches add a Banner centred horizontally in the holder's container and
            // differ only in the listener attached, which receives the holder.
            if (adNetwork.equals("admob")) {
                banner = new Banner(this.context);
                layoutParams = LayoutParamsFactory.create(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.CENTER_HORIZONTAL);
                matchViewHolder.startAppContainer.addView(banner, layoutParams);
                banner.setBannerListener(new BannerAdListener(matchViewHolder));
            } else if (adNetwork.equals("startapp")) {
                banner = new Banner(this.context);
                layoutParams = LayoutParamsFactory.create(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.CENTER_HORIZONTAL);
                matchViewHolder.startAppContainer.addView(banner, layoutParams);
                banner.setBannerListener(new BannerAdCallback(matchViewHolder));
            } else if (adNetwork.equals("facebook")) {
                // The SDK is initialised before each request. The new NativeAd replaces the
                // adapter's field, so MatchNativeAdListener's identity check then drops any load
                // still pending from an earlier bind.
                AudienceNetworkAds.initialize(this.context);
                this.nativeAd = new NativeAd(this.context, this.context.getString(R.string.Fan_native));
                this.nativeAd.loadAd(this.nativeAd.buildLoadAdConfig().withAdListener(new MatchNativeAdListener(this, matchViewHolder)).build());
            }
        }
        // Positions stay below getItemCount, which is this list's size, so the lookup stays in
        // range.
        LiveMatch liveMatch = this.matches.get(i);
        matchViewHolder.seriesName.setText(liveMatch.seriesName);
        matchViewHolder.seriesName.setSelected(true);
        Glide.with(this.context).load(liveMatch.team1Logo).placeholder(this.context.getDrawable(R.drawable.logo)).into(matchViewHolder.leagueLogo);
        matchViewHolder.matchType.setText(liveMatch.matchType);
        TextView textView = matchViewHolder.timeAndDate;
        StringBuilder stringBuilder = new StringBuilder();
        // The timestamp is text in seconds, so it is parsed and multiplied by 1000 for
        // milliseconds; for example 90 becomes 90000. Non-numeric text throws
        // NumberFormatException.
        Date date = new Date(Long.parseLong(liveMatch.timestamp) * 1000);
        // The day is formatted as two digits and parsed back, so 07 gives 7.
        // Preconditions.checkArgument throws IllegalArgumentException when it fails, which a real
        // day of month never triggers.
        int day = Integer.parseInt(new SimpleDateFormat("dd").format(date));
        Preconditions.checkArgument(day >= 1 && day <= 31, "illegal day of month: " + day);
        // Suffix for the day of month; 11 to 13 take the same one as most days
        String suffix;
        // Days 1 to 10 and 14 to 31 choose by last digit; for example 22 gives lastDigit 2 and 23
        // gives 3. Days 11, 12 and 13 go to the final branch.
        if (day < 11 || day > 13) {
            int lastDigit = day % 10;
            if (lastDigit == 1) {
                suffix = "";
            } else if (lastDigit == 2) {
                suffix = "";
            } else {
                suffix = lastDigit == 3 ? "" : "";
            }
        } else {
            suffix = "";
        }
        // The text starts with the two-digit day, then an apostrophe and the suffix.
        stringBuilder.append(new StringBuilder().append(new SimpleDateFormat("dd").format(date)).append("'").append(suffix).append("").toString());
        // The month abbreviation, year, a line break and the 12-hour time with its AM/PM marker
        // follow.
        stringBuilder.append(new SimpleDateFormat("MMM, yyyy \n hh:mm aa").format(date));
        textView.setText(stringBuilder.toString());
        matchViewHolder.team1Name.setText(liveMatch.team1Name);
        matchViewHolder.team2Name.setText(liveMatch.team2Name);
        Glide.with(this.context).load(liveMatch.team1Logo).placeholder(R.drawable.flag).into(matchViewHolder.team1Logo);
        Glide.with(this.context).load(liveMatch.team2Logo).placeholder(R.drawable.flag).into(matchViewHolder.team2Logo);
        matchViewHolder.team1Score.setText(liveMatch.team1Score);
        matchViewHolder.team2Score.setText(liveMatch.team2Score);
        // The hide and show listeners are rebuilt on every bind so they act on this holder's
        // views.
        matchViewHolder.hideButton.setOnClickListener(new HomeLiveHideListener(matchViewHolder));
        StringBuilder stringBuilder2 = new StringBuilder();
        stringBuilder2.append(liveMatch.team1Logo);
        stringBuilder2.append("\n");
        stringBuilder2.append(liveMatch.team2Logo);
        // Logs both team logo URLs under the tag flagg on every bind.
        Log.d("flagg", stringBuilder2.toString());
        matchViewHolder.unhideButton.setOnClickListener(new HomeLiveShowListener(matchViewHolder));
        String str2 = "";
        // A venue of exactly Starts Soon marks an upcoming match: the label becomes Preview and
        // the venue line shows the start time instead. A null venue throws NullPointerException
        // here.
        if (liveMatch.venue.equals("Starts Soon")) {
            matchViewHolder.previewLabel.setText("Preview");
            matchViewHolder.previewLabel.setTextColor(Color.parseColor(str2));
            Date date2 = new Date(Long.parseLong(liveMatch.timestamp) * 1000);
            String format = new SimpleDateFormat("").format(date2);
            StringBuilder stringBuilder3 = new StringBuilder();
            stringBuilder3.append("Starts at: ");
            stringBuilder3.append(format);
            matchViewHolder.venue.setText(stringBuilder3.toString());
        } else {
            // Otherwise the label shows the status text and the venue line shows the venue.
            matchViewHolder.previewLabel.setText(liveMatch.status);
            matchViewHolder.venue.setText(liveMatch.venue);
        }
        // A venue that is neither empty nor the text null keeps the card visible. The venue text
        // is rewritten only for matches that are not upcoming, so the start time set above
        // survives. The visibility change and the return run in both cases, because only the
        // setText sits under the inner if.
        if (!liveMatch.venue.isEmpty()) {
            if (!liveMatch.venue.equals("null")) {
                str2 = liveMatch.venue;
                if (str2 != null) {
                    if (!str2.equals("Starts Soon"))
                    matchViewHolder.venue.setText(str2);
                    matchViewHolder.liveCard.setVisibility(View.VISIBLE);
                    return;
                }
            }
        }
        // Empty and null-text venues fall through to here: the venue line reads Match Recently
        // Finished and the whole live card is hidden.
        matchViewHolder.venue.setText("Match Recently Finished");
        matchViewHolder.liveCard.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        // Counts this adapter's list, so positions passed to binding and taps stay below its size.
        return this.matches.size();
    }
}
