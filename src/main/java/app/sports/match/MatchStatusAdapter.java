/*
 * Shows a mixed list of UpcomingMatch rows in three layouts chosen from each match's status text.
 * getItemViewType maps the status to liveType, completedType or scheduledType, and
 * onCreateViewHolder inflates the matching layout and holder. onBindViewHolder then casts the
 * holder back using the same status tests, so the three methods must keep the same order of
 * checks. Live and completed rows get hide and unhide listeners, and a tap opens MainActivity with
 * a tab extra. Scheduled rows show a start time built from a seconds timestamp.
 */
package app.sports.match;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import model.UpcomingMatch;
import androidx.core.util.Preconditions;

import com.bumptech.glide.Glide;
import com.pelnovel.live_sports_tv.Activity.MainActivity;
import com.pelnovel.live_sports_tv.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public final class MatchStatusAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    /**
     * View type ids 1, 2 and 3; they only need to be distinct and to agree between getItemViewType
     * and onCreateViewHolder.
     */
    public int liveType = 1;
    public List<UpcomingMatch> matchList;
    public int completedType = 3;
    public int scheduledType = 2;

    /**
     * Holder for the finishreslay layout; its hide and unhide icons toggle container through
     * CompletedHideClickListener and CompletedUnhideClickListener.
     */
    public final class CompletedViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout container;
        public ImageView hideButton;
        public CircleImageView logoImage;
        public TextView seriesNameTv;

        public TextView team1NameTv;
        public ImageView team1Image;
        public TextView team2NameTv;
        public ImageView team2Image;

        public ImageView unhideButton;
        public TextView venueTv;

        public CompletedViewHolder(View view) {
            super(view);
            this.seriesNameTv = (TextView) view.findViewById(R.id.seriesNameDescTv);
            this.team1NameTv = (TextView) view.findViewById(R.id.team1NameTv);
            this.team2NameTv = (TextView) view.findViewById(R.id.team2NameTv);
            this.venueTv = (TextView) view.findViewById(R.id.venueTv);
            this.team1Image = (ImageView) view.findViewById(R.id.team1Image);
            this.team2Image = (ImageView) view.findViewById(R.id.team2Image);
            this.logoImage = (CircleImageView) view.findViewById(R.id.mlogo);
            this.hideButton = (ImageView) view.findViewById(R.id.hide);
            this.unhideButton = (ImageView) view.findViewById(R.id.unhide);
            this.container = (RelativeLayout) view.findViewById(R.id.container);
        }
    }

    /**
     * Same view ids as CompletedViewHolder but inflated from myliveres; it is toggled by
     * LiveHideClickListener and LiveUnhideClickListener.
     */
    public final class LiveViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout container;
        public ImageView hideButton;
        public CircleImageView logoImage;
        public TextView seriesNameTv;

        public TextView team1NameTv;
        public ImageView team1Image;
        public TextView team2NameTv;
        public ImageView team2Image;

        public ImageView unhideButton;
        public TextView venueTv;

        public LiveViewHolder(View view) {
            super(view);
            this.seriesNameTv = (TextView) view.findViewById(R.id.seriesNameDescTv);
            this.team1NameTv = (TextView) view.findViewById(R.id.team1NameTv);
            this.team2NameTv = (TextView) view.findViewById(R.id.team2NameTv);
            this.venueTv = (TextView) view.findViewById(R.id.venueTv);
            this.team1Image = (ImageView) view.findViewById(R.id.team1Image);
            this.team2Image = (ImageView) view.findViewById(R.id.team2Image);
            this.logoImage = (CircleImageView) view.findViewById(R.id.mlogo);
            this.hideButton = (ImageView) view.findViewById(R.id.hide);
            this.unhideButton = (ImageView) view.findViewById(R.id.unhide);
            this.container = (RelativeLayout) view.findViewById(R.id.container);
        }
    }

    /**
     * Holder for fixtures_item; the textView4 lookup is kept only in a local, so that view is not
     * reachable from the holder.
     */
    public final class ScheduledViewHolder extends RecyclerView.ViewHolder {
        public TextView nameDescTv;
        public TextView team1NameTv;
        public ImageView team1Image;
        public TextView team2NameTv;
        public ImageView team2Image;
        public TextView timeAndDateTv;

        public TextView dateTv;

        public ScheduledViewHolder(View view) {
            super(view);
            this.nameDescTv = (TextView) view.findViewById(R.id.NameDescTv);
            this.timeAndDateTv = (TextView) view.findViewById(R.id.timeAndDateTv);
            this.team1NameTv = (TextView) view.findViewById(R.id.team1NameTv);
            this.team2NameTv = (TextView) view.findViewById(R.id.team2NameTv);
            this.team1Image = (ImageView) view.findViewById(R.id.team1Image);
            this.team2Image = (ImageView) view.findViewById(R.id.team2Image);
            TextView previewTv = (TextView) view.findViewById(R.id.textView4);
            this.dateTv = (TextView) view.findViewById(R.id.DateTv);
        }
    }

    /**
     * Keeps the list by reference; this context inflates every layout, loads images and starts
     * MainActivity when a row is tapped.
     */
    public MatchStatusAdapter(List<UpcomingMatch> list, Context context) {
        this.matchList = list;
        this.context = context;
    }

    /**
     * Substring checks run Live, then Completed, then Scheduled, so a status containing "Live"
     * wins over the others; an unmatched status such as "Abandoned" also gets scheduledType, and a
     * null status throws NullPointerException.
     */
    @Override
    public final int getItemViewType(int position) {
        if (this.matchList.get(position).status.contains("Live")) {
            return this.liveType;
        }
        if (this.matchList.get(position).status.contains("Completed")) {
            return this.completedType;
        }
        if (this.matchList.get(position).status.contains("Scheduled")) {
            return this.scheduledType;
        }
        return this.scheduledType;
    }

    /**
     * The live and completed branches test the status again rather than the holder class, so they
     * rely on getItemViewType having picked the same type; the scheduled branch tests the holder
     * class instead.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        UpcomingMatch match = this.matchList.get(position);
        if (match.status.contains("Live")) {
            LiveViewHolder liveViewHolder = (LiveViewHolder) holder;
            liveViewHolder.venueTv.setText(match.venue);
            liveViewHolder.seriesNameTv.setText(match.seriesName);
            // The logo slot reuses team1Image, with the app logo drawable as its placeholder.
            Glide.with(this.context).load(match.team1Image).placeholder(this.context.getDrawable(R.drawable.logo)).into(liveViewHolder.logoImage);
            liveViewHolder.team1NameTv.setText(match.team1Name);
            liveViewHolder.team2NameTv.setText(match.team2Name);
            Glide.with(this.context).load(match.team1Image).placeholder(R.drawable.flag).into(liveViewHolder.team1Image);
            Glide.with(this.context).load(match.team2Image).placeholder(R.drawable.flag).into(liveViewHolder.team2Image);
            // New listeners on each bind replace the ones from this holder's previous match.
            liveViewHolder.hideButton.setOnClickListener(new LiveHideClickListener(liveViewHolder));
            liveViewHolder.unhideButton.setOnClickListener(new LiveUnhideClickListener(liveViewHolder));
            // A tap anywhere on the row opens MainActivity with the extra "livedata" set to
            // "livetab"; the completed branch sends "finishtab".
            liveViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // Reads the adapter's context at click time rather than at bind time.
                    Intent intent = new Intent(MatchStatusAdapter.this.context, MainActivity.class);
                    intent.putExtra("livedata", "livetab");
                    MatchStatusAdapter.this.context.startActivity(intent);
                }
            });
        }
        if (match.status.contains("Completed")) {
            CompletedViewHolder completedViewHolder = (CompletedViewHolder) holder;
            completedViewHolder.venueTv.setText(match.venue);
            completedViewHolder.seriesNameTv.setText(match.seriesName);
            Glide.with(this.context).load(match.team1Image).placeholder(this.context.getDrawable(R.drawable.logo)).into(completedViewHolder.logoImage);
            completedViewHolder.team1NameTv.setText(match.team1Name);
            completedViewHolder.team2NameTv.setText(match.team2Name);

            Glide.with(this.context).load(match.team1Image).placeholder(R.drawable.flag).into(completedViewHolder.team1Image);
            Glide.with(this.context).load(match.team2Image).placeholder(R.drawable.flag).into(completedViewHolder.team2Image);
            completedViewHolder.hideButton.setOnClickListener(new CompletedHideClickListener(completedViewHolder));
            completedViewHolder.unhideButton.setOnClickListener(new CompletedUnhideClickListener(completedViewHolder));
            completedViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    Intent intent = new Intent(MatchStatusAdapter.this.context, MainActivity.class);
                    intent.putExtra("livedata", "finishtab");
                    MatchStatusAdapter.this.context.startActivity(intent);
                }
            });
        }
        if (holder instanceof ScheduledViewHolder) {
            ScheduledViewHolder scheduledViewHolder = (ScheduledViewHolder) holder;
            // For example, matchDesc "Final" and seriesName "Cup" show "Final Cup".
            scheduledViewHolder.nameDescTv.setText(match.matchDesc + " " + match.seriesName);
            // dateTv is given the venue, not a date.
            scheduledViewHolder.dateTv.setText(match.venue);
            TextView textView = scheduledViewHolder.timeAndDateTv;
            StringBuilder sb = new StringBuilder("Start At \n");

            // Seconds become milliseconds; a non-numeric startTime throws NumberFormatException
            // after the name and venue are already set.
            long millis = Long.parseLong(match.startTime) * 1000;
            int day = Integer.parseInt(new SimpleDateFormat("dd").format(new Date(millis)));
            // day comes from formatting a real Date, so it is always in 1..31 and the check
            // passes.
            Preconditions.checkArgument(day >= 1 && day <= 31, "illegal day of month: " + day);

            if (day < 11 || day > 13) {
                int lastDigit = day % 10;
            }

            new SimpleDateFormat("dd").format(new Date(millis));
            // The text is "Start At", a line break, then the start time as formatted here in the
            // default time zone.
            textView.setText(sb.append(new SimpleDateFormat("").format(new Date(millis))).toString());
            scheduledViewHolder.team1NameTv.setText(match.team1Name);
            scheduledViewHolder.team2NameTv.setText(match.team2Name);
            // Both flags use the flag drawable as a placeholder while the team images load.
            Glide.with(this.context).load(match.team1Image).placeholder(R.drawable.flag).into(scheduledViewHolder.team1Image);
            Glide.with(this.context).load(match.team2Image).placeholder(R.drawable.flag).into(scheduledViewHolder.team2Image);
        }
        // Logs every bound row's status and startTime under the tag "ddd".
        Log.d("ddd", match.status + "\n" + match.startTime);
    }

    /**
     * The int parameter is the view type from getItemViewType; inflation uses the constructor's
     * context, and any unknown type also gets the scheduled layout.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (i == this.liveType) {
            View inflate = LayoutInflater.from(this.context).inflate(R.layout.myliveres, viewGroup, false);
            return new LiveViewHolder(inflate);
        }
        if (i == this.completedType) {
            View inflate = LayoutInflater.from(this.context).inflate(R.layout.finishreslay, viewGroup, false);
            return new CompletedViewHolder(inflate);
        }
        if (i == this.scheduledType) {
            View inflate = LayoutInflater.from(this.context).inflate(R.layout.fixtures_item, viewGroup, false);
            return new ScheduledViewHolder(inflate);
        }
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.fixtures_item, viewGroup, false);
        return new ScheduledViewHolder(inflate);
    }

    @Override
    public final int getItemCount() {
        return this.matchList.size();
    }
}
