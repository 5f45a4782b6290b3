/*
 * Binds FinishedMatchItem rows into a RecyclerView and opens a details screen when a row is
 * tapped. Each bind fills the texts and the Glide images, builds a date text from a start time in
 * seconds, and picks preview or result text by status. It also attaches new HideClickListener and
 * UnhideClickListener objects, which toggle the holder's detailsContainer. A tap finds its item
 * through the listener, which must be a FinishedMatchClickListener whose fragment list lines up
 * with this adapter's positions. It then writes the scorecard, live and players addresses to
 * AppSettings and starts DetailsScoreActivity.
 */
package app.sports.match;

import android.view.LayoutInflater;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.transitions.ActivityTransitions;
import app.model.FinishedMatchItem;
import settings.AppSettings;
import app.sports2.FinishedMatchClickListener;
import androidx.core.util.Preconditions;

import com.bumptech.glide.Glide;
import com.pelnovel.live_sports_tv.Activity.DetailsScoreActivity;
import com.pelnovel.live_sports_tv.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public final class FinishedMatchesAdapter extends RecyclerView.Adapter<FinishedMatchesAdapter.MatchViewHolder> {
    /**
     * Replaced by the parent's context in onCreateViewHolder, so later binds use the inflating
     * context for Glide and drawables.
     */
    public Context context;
    public List<FinishedMatchItem> matchItemList;
    /**
     * Passed unchanged to every holder; a null listener makes row taps do nothing.
     */
    public MatchItemListener matchItemListener;

    /**
     * Looks up its child views once at construction and acts as the click listener for the whole
     * row.
     */
    public final class MatchViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public RelativeLayout cardView;
        public CircleImageView logoImage;
        public RelativeLayout detailsContainer;
        public ImageView hideButton;
        public ImageView unhideButton;
        public MatchItemListener matchItemListener;
        public TextView matchTypeTv;
        public TextView previewTv;
        public TextView seriesNameTv;
        public TextView team1NameTv;
        public TextView team1ScoreTv;
        public ImageView team1Image;
        public TextView team2NameTv;
        public TextView team2ScoreTv;
        public ImageView team2Image;
        public TextView timeAndDateTv;
        public View view;
        public TextView venueTv;

        public MatchViewHolder(View view2, MatchItemListener listener) {
            super(view2);
            this.matchItemListener = listener;
            this.view = view2;
            this.seriesNameTv = (TextView) view2.findViewById(R.id.seriesNameDescTv);
            this.matchTypeTv = (TextView) view2.findViewById(R.id.matchTypeTv);
            this.timeAndDateTv = (TextView) view2.findViewById(R.id.timeAndDateTv);
            this.team1NameTv = (TextView) view2.findViewById(R.id.team1NameTv);
            this.team2NameTv = (TextView) view2.findViewById(R.id.team2NameTv);
            this.venueTv = (TextView) view2.findViewById(R.id.venueTv);
            this.team1Image = (ImageView) view2.findViewById(R.id.team1Image);
            this.team2Image = (ImageView) view2.findViewById(R.id.team2Image);
            this.team1ScoreTv = (TextView) view2.findViewById(R.id.team1Score);
            this.team2ScoreTv = (TextView) view2.findViewById(R.id.team2Score);
            this.previewTv = (TextView) view2.findViewById(R.id.textView4);
            this.cardView = (RelativeLayout) view2.findViewById(R.id.cardview_live);
            this.logoImage = (CircleImageView) view2.findViewById(R.id.mlogo);
            this.hideButton = (ImageView) view2.findViewById(R.id.hide);
            this.unhideButton = (ImageView) view2.findViewById(R.id.unhide);
            this.detailsContainer = (RelativeLayout) view2.findViewById(R.id.container);
            // Taps on the row body come here; the hide and unhide icons get their own listeners in
            // onBindViewHolder.
            view2.setOnClickListener(this);
        }

        @Override
        public final void onClick(View view) {
            MatchItemListener listener = this.matchItemListener;
            if (listener != null) {
                // MatchItemListener declares no methods, so the concrete type carries the
                // fragment; any other implementation makes this cast throw ClassCastException.
                FinishedMatchClickListener handler = (FinishedMatchClickListener) listener;

                int position = this.getAdapterPosition();
                // A row tapped while the list is updating has no position yet.
                if (position == RecyclerView.NO_POSITION) return;

                // Indexes the fragment's list rather than matchItemList, so both must hold the
                // same items in the same order.
                FinishedMatchItem item = handler.fragment.matches.get(position);
                String url = item.url;

                // derive the live and players pages from the scorecard address
                AppSettings.liveUrl = url.replace("scorecard", "live");
                // replace changes every occurrence, so a/scorecard/7 becomes a/players/7; a url
                // without "scorecard" is stored unchanged in all three fields.
                AppSettings.playersUrl = url.replace("scorecard", "players");
                AppSettings.scorecardUrl = url;
                AppSettings.isLive = false;

                androidx.fragment.app.Fragment fragment = handler.fragment;
                // Throws NullPointerException before anything starts if the handler has no
                // fragment.
                Objects.requireNonNull(fragment);
                fragment.startActivity(new Intent(fragment.getContext(), DetailsScoreActivity.class));
                // Called after startActivity, with the same fragment context.
                ActivityTransitions.animate(fragment.getContext());
            }
        }
    }

    public interface MatchItemListener {
    }

    /**
     * Keeps the caller's list by reference; getItemCount and each bind read it directly, so list
     * changes show only after a notify call.
     */
    public FinishedMatchesAdapter(List<FinishedMatchItem> list, Context context, MatchItemListener listener) {
        this.matchItemList = list;
        this.context = context;
        this.matchItemListener = listener;
    }

    /**
     * Fills one row from matchItemList at the given position and decides whether the card is shown
     * at all.
     */
    @Override
    public final void onBindViewHolder(MatchViewHolder matchViewHolder, int position) {
        FinishedMatchItem matchItem = this.matchItemList.get(position);
        matchViewHolder.seriesNameTv.setText(matchItem.seriesName);
        matchViewHolder.seriesNameTv.setSelected(true);
        matchViewHolder.matchTypeTv.setText(matchItem.matchType);
        // The circular logo slot reuses team1Image, with the app logo drawable as its placeholder.
        Glide.with(this.context).load(matchItem.team1Image).placeholder(this.context.getDrawable(R.drawable.logo)).into(matchViewHolder.logoImage);
        TextView textView = matchViewHolder.timeAndDateTv;
        // startTime is in seconds, and multiplying by 1000 gives the milliseconds Date expects; a
        // non-numeric value throws NumberFormatException.
        long millis = Long.parseLong(matchItem.startTime) * 1000;
        // The day comes from formatting a real Date, so it is always in 1..31 and the check below
        // passes.
        int day = Integer.parseInt(new SimpleDateFormat("dd").format(new Date(millis)));
        Preconditions.checkArgument(day >= 1 && day <= 31, "illegal day of month: " + day);
        String suffix = day < 11 || day > 13 ? day % 10 != 1 ? day % 10 != 2 ? day % 10 != 3 ? "" : "" : "" : "" : "";
        // Text is the two-digit day, an apostrophe and the suffix, then the month abbreviation, a
        // comma and the four-digit year, all in the default locale and time zone.
        textView.setText(new StringBuilder().append(new SimpleDateFormat("dd").format(new Date(millis))).append("'").append(suffix).append("").toString() + new SimpleDateFormat("MMM, yyyy").format(new Date(millis)));
        matchViewHolder.team1NameTv.setText(matchItem.team1Name);
        matchViewHolder.team2NameTv.setText(matchItem.team2Name);
        Glide.with(this.context).load(matchItem.team1Image).placeholder(R.drawable.flag).into(matchViewHolder.team1Image);
        Glide.with(this.context).load(matchItem.team2Image).placeholder(R.drawable.flag).into(matchViewHolder.team2Image);
        matchViewHolder.team1ScoreTv.setText(matchItem.team1Score);
        matchViewHolder.team2ScoreTv.setText(matchItem.team2Score);
        // Fresh listeners replace those from the holder's previous bind, and each one toggles only
        // this holder's detailsContainer.
        matchViewHolder.hideButton.setOnClickListener(new HideClickListener(matchViewHolder));
        matchViewHolder.unhideButton.setOnClickListener(new UnhideClickListener(matchViewHolder));
        // "Starts Soon" rows show a Preview label and a start time in the venue slot; other rows
        // show the result text and the status.
        if (matchItem.status.equals("Starts Soon")) {
            matchViewHolder.previewTv.setText("Preview");
            matchViewHolder.previewTv.setTextColor(Color.parseColor(""));
            long startMillis = Long.parseLong(matchItem.startTime) * 1000;
            String startTime = new SimpleDateFormat("").format(new Date(startMillis));
            matchViewHolder.venueTv.setText("Starts at: " + startTime);
        } else {
            matchViewHolder.previewTv.setText(matchItem.resultText);
            matchViewHolder.venueTv.setText(matchItem.status);
        }
        // An empty status or the literal text "null" sets a fallback venue text, hides the whole
        // card and ends the bind early.
        if (matchItem.status.isEmpty() || matchItem.status.equals("null") || matchItem.status == null) {
            matchViewHolder.venueTv.setText("Match Recently Finished");
            matchViewHolder.cardView.setVisibility(View.GONE);
            return;
        }
        // Skipped for "Starts Soon" so that the start time set above stays.
        if (!matchItem.status.equals("Starts Soon"))
        matchViewHolder.venueTv.setText(matchItem.status);
        // Needed because a recycled holder may still be GONE from an earlier bind with an empty
        // status.
        matchViewHolder.cardView.setVisibility(View.VISIBLE);
    }

    /**
     * The int parameter is the view type, which is ignored because every row uses one layout.
     */
    @Override
    public final MatchViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.my_match_item_view, viewGroup, false);
        // Stored so that onBindViewHolder loads images with the inflating context.
        this.context = viewGroup.getContext();
        return new MatchViewHolder(inflate, this.matchItemListener);
    }

    @Override
    public final int getItemCount() {
        return this.matchItemList.size();
    }

    /**
     * Ids equal positions, so an item's id changes when items before it are inserted or removed.
     */
    @Override
    public final long getItemId(int position) {
        return position;
    }
}
