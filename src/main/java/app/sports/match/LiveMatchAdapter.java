/*
 * Shows live matches and opens a score-details screen when a row is tapped. The match list is a
 * static field set by the constructor, so all instances share it and each new adapter replaces the
 * list older ones bind from. Binding fills series, match type, start date, team names, logos and
 * scores, then chooses status and venue text from the venue value, hiding the live card when the
 * venue is empty or the text 'null'. Each row's hide and unhide buttons get MatchHideListener and
 * MatchShowListener. A tap reads the match from the fragment held by the callback and writes its
 * live, scorecard and players URLs to AppSettings before starting DetailsScoreActivity.
 */
package app.sports.match;

import android.view.LayoutInflater;
import androidx.core.util.Preconditions;

import com.bumptech.glide.Glide;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import settings.AppSettings;
import model.LiveMatch;

import com.pelnovel.live_sports_tv.Activity.DetailsScoreActivity;
import com.pelnovel.live_sports_tv.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import app.sports2.LiveAdapterListener;

public final class LiveMatchAdapter extends RecyclerView.Adapter {
    /**
     * Static, so it is shared by every instance and overwritten by each constructor call.
     */
    public static List<LiveMatch> matches;
    /**
     * Passed to every holder created; when null, row taps do nothing.
     */
    public MatchCallback callback;
    public Context context;

    public final class MatchHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView hideButton;
        public TextView matchTypeTextView;
        public RelativeLayout liveCardLayout;
        public TextView seriesNameTextView;

        public TextView team1ScoreTextView;
        public ImageView team1ImageView;

        public TextView team2ScoreTextView;
        /**
         * Copied from the adapter when the holder is created, so later changes to the adapter's
         * field do not reach existing holders.
         */
        public MatchCallback callback;
        public TextView timeAndDateTextView;
        public TextView team1NameTextView;
        public TextView team2NameTextView;
        public TextView statusTextView;
        public ImageView team2ImageView;
        public CircleImageView tournamentLogoView;
        public ImageView unhideButton;
        public RelativeLayout containerLayout;
        public TextView venueTextView;
        public View rootView;

        public MatchHolder(View view, MatchCallback callback) {
            super(view);
            this.callback = callback;
            rootView = view;
            seriesNameTextView = (TextView) view.findViewById(R.id.seriesNameDescTv);
            matchTypeTextView = (TextView) view.findViewById(R.id.matchTypeTv);
            timeAndDateTextView = (TextView) view.findViewById(R.id.timeAndDateTv);
            team1NameTextView = (TextView) view.findViewById(R.id.team1NameTv);
            team2NameTextView = (TextView) view.findViewById(R.id.team2NameTv);
            venueTextView = (TextView) view.findViewById(R.id.venueTv);
            team1ImageView = (ImageView) view.findViewById(R.id.team1Image);
            team2ImageView = (ImageView) view.findViewById(R.id.team2Image);
            team1ScoreTextView = (TextView) view.findViewById(R.id.team1Score);
            team2ScoreTextView = (TextView) view.findViewById(R.id.team2Score);
            statusTextView = (TextView) view.findViewById(R.id.textView4);
            liveCardLayout = (RelativeLayout) view.findViewById(R.id.cardview_live);
            tournamentLogoView = (CircleImageView) view.findViewById(R.id.mlogo);
            hideButton = (ImageView) view.findViewById(R.id.hide);
            unhideButton = (ImageView) view.findViewById(R.id.unhide);
            containerLayout = (RelativeLayout) view.findViewById(R.id.container);
            // The holder registers itself, so a tap anywhere on the row reaches onClick below.
            view.setOnClickListener(this);
        }

        @Override
        public final void onClick(View view) {
            MatchCallback callback = this.callback;
            if (callback != null) {
                // The callback must be a LiveAdapterListener; any other MatchCallback
                // implementation throws ClassCastException here.
                LiveAdapterListener liveAdapterListener = (LiveAdapterListener) callback;
                int position = getAdapterPosition();
                // A row tapped while the list is updating has no position yet.
                if (position == RecyclerView.NO_POSITION) return;
                // The position indexes the fragment's own list, not this adapter's static one, so
                // both must hold the matches in the same order.
                LiveMatch item = (LiveMatch) liveAdapterListener.fragment.matches.get(position);
                String url = item.url;
                // String.replace changes every 'live' in the URL, e.g. a/live/5 gives
                // a/scorecard/5 here and a/players/5 below.
                String scorecardUrl = url.replace("live", "scorecard");
                AppSettings.playersUrl = url.replace("live", "players");
                // All four settings are written before startActivity, so they are in place by the
                // time the details screen starts.
                AppSettings.liveUrl = url;
                AppSettings.scorecardUrl = scorecardUrl;
                AppSettings.isLive = true;
                androidx.fragment.app.Fragment fragment = liveAdapterListener.fragment;
                // Throws NullPointerException if the listener holds no fragment.
                Objects.requireNonNull(fragment);
                fragment.startActivity(new Intent(fragment.getContext(), DetailsScoreActivity.class));
                app.transitions.ActivityTransitions.animate(fragment.getContext());
            }
        }
    }

    /**
     * Has no methods; the tap handler only works when the implementation is a LiveAdapterListener.
     */
    public interface MatchCallback {
    }

    public LiveMatchAdapter(List<LiveMatch> list, Context context, MatchCallback matchCallback) {
        matches = list;
        this.context = context;
        this.callback = matchCallback;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        MatchHolder matchHolder = (MatchHolder) holder;
        LiveMatch liveMatch = matches.get(i);
        matchHolder.seriesNameTextView.setText(liveMatch.seriesName);
        matchHolder.seriesNameTextView.setSelected(true);
        // The round tournament logo is loaded from team1Logo, with the app logo drawable as
        // placeholder.
        Glide.with(context).load(liveMatch.team1Logo).placeholder(context.getDrawable(R.drawable.logo)).into(matchHolder.tournamentLogoView);
        matchHolder.matchTypeTextView.setText(liveMatch.matchType);
        TextView textView = matchHolder.timeAndDateTextView;
        // timestamp is epoch seconds as text; multiplying by 1000 gives the milliseconds Date
        // expects.
        long millis = Long.parseLong(liveMatch.timestamp) * 1000;
        // Day of month in the device's default time zone, e.g. '09' parses to 9.
        int day = Integer.parseInt(new SimpleDateFormat("dd").format(new Date(millis)));
        Preconditions.checkArgument(day >= 1 && day <= 31, "illegal day of month: " + day);
        // Ordinal suffix for the day of month
        String suffix;
        // Days 11 to 13 take the outer else; others branch on the last digit, e.g. 22 gives 2 and
        // 31 gives 1.
        if (day < 11 || day > 13) {
            int lastDigit = day % 10;
            if (lastDigit == 1) {
                suffix = "";
            } else if (lastDigit == 2) {
                suffix = "";
            } else if (lastDigit == 3) {
                suffix = "";
            } else {
                suffix = "";
            }
        } else {
            suffix = "";
        }
        // Joins the two-digit day, an apostrophe and the suffix, then month, year, a line break
        // and the 12-hour time with its AM/PM marker.
        textView.setText(new StringBuilder().append(new SimpleDateFormat("dd").format(new Date(millis))).append("'").append(suffix).append("").toString() + new SimpleDateFormat("MMM, yyyy \n hh:mm aa").format(new Date(millis)));
        matchHolder.team1NameTextView.setText(liveMatch.team1Name);
        matchHolder.team2NameTextView.setText(liveMatch.team2Name);
        Glide.with(context).load(liveMatch.team1Logo).placeholder(R.drawable.flag).into(matchHolder.team1ImageView);
        Glide.with(context).load(liveMatch.team2Logo).placeholder(R.drawable.flag).into(matchHolder.team2ImageView);
        matchHolder.team1ScoreTextView.setText(liveMatch.team1Score);
        matchHolder.team2ScoreTextView.setText(liveMatch.team2Score);
        // Both listeners are replaced on every bind and act only on this holder's views.
        matchHolder.hideButton.setOnClickListener(new MatchHideListener(matchHolder));
        matchHolder.unhideButton.setOnClickListener(new MatchShowListener(matchHolder));
        // A venue of 'Starts Soon' shows 'Preview' as status and a start time in place of the
        // venue.
        if (liveMatch.venue.equals("Starts Soon")) {
            matchHolder.statusTextView.setText("Preview");
            matchHolder.statusTextView.setTextColor(Color.parseColor(""));
            long startMillis = Long.parseLong(liveMatch.timestamp) * 1000;
            String strFormat = new SimpleDateFormat("").format(new Date(startMillis));
            matchHolder.venueTextView.setText("Starts at: " + strFormat);
        } else {
            matchHolder.statusTextView.setText(liveMatch.status);
            matchHolder.venueTextView.setText(liveMatch.venue);
        }
        // Runs after the branch above and can override it: an empty venue or the literal text
        // 'null' shows 'Match Recently Finished' and hides the live card.
        if (liveMatch.venue.isEmpty() || liveMatch.venue.equals("null")) {
            matchHolder.venueTextView.setText("Match Recently Finished");
            matchHolder.liveCardLayout.setVisibility(View.GONE);
        } else {
            String venue = liveMatch.venue;
            if (venue != null) {
                // Leaves the 'Starts at' text from above for 'Starts Soon' matches while still
                // showing the live card.
                if (!venue.equals("Starts Soon"))
                matchHolder.venueTextView.setText(venue);
                matchHolder.liveCardLayout.setVisibility(View.VISIBLE);
            } else {
                matchHolder.venueTextView.setText("Match Recently Finished");
                matchHolder.liveCardLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // One layout serves every row, so the view type is ignored.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.my_match_item_view, viewGroup, false);
        this.context = viewGroup.getContext();
        return new MatchHolder(inflate, callback);
    }

    @Override
    public final int getItemCount() {
        return matches.size();
    }

    /**
     * Uses the position as the item id.
     */
    @Override
    public final long getItemId(int i) {
        return i;
    }
}
