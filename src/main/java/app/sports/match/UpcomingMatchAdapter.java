/*
 * Binds UpcomingMatch items into rows of the finished_item_view layout. Each row shows the
 * description with the series name, the venue, a start time from a seconds timestamp and two team
 * flags loaded by Glide. The adapter has one view type and sets no click listeners. The context
 * captured in onCreateViewHolder is the one Glide uses in later binds.
 */
package app.sports.match;

import android.view.LayoutInflater;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import model.UpcomingMatch;
import androidx.core.util.Preconditions;

import com.bumptech.glide.Glide;
import com.pelnovel.live_sports_tv.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public final class UpcomingMatchAdapter extends RecyclerView.Adapter<UpcomingMatchAdapter.UpcomingViewHolder> {
    public Context context;
    public List<UpcomingMatch> matchList;

    public final class UpcomingViewHolder extends RecyclerView.ViewHolder {
        public TextView nameDescTv;
        public TextView team1NameTv;
        public ImageView team1Image;
        public TextView team2NameTv;
        public ImageView team2Image;
        public TextView timeAndDateTv;

        public TextView dateTv;

        /**
         * The textView4 lookup is kept only in a local, so only the other views are reachable from
         * the holder.
         */
        public UpcomingViewHolder(View view) {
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
     * Keeps the list by reference; its size and items are read on every call.
     */
    public UpcomingMatchAdapter(List<UpcomingMatch> list, Context context) {
        this.matchList = list;
        this.context = context;
    }

    @Override
    public final void onBindViewHolder(UpcomingViewHolder upcomingViewHolder, int position) {
        UpcomingMatch match = this.matchList.get(position);
        // For example, matchDesc "Final" and seriesName "Cup" show "Final Cup"; the venue goes
        // into dateTv.
        upcomingViewHolder.nameDescTv.setText(match.matchDesc + " " + match.seriesName);
        upcomingViewHolder.dateTv.setText(match.venue);
        TextView textView = upcomingViewHolder.timeAndDateTv;
        StringBuilder sb = new StringBuilder("Start At \n");

        // Seconds become milliseconds; a non-numeric startTime throws NumberFormatException after
        // the name and venue are already set.
        long millis = Long.parseLong(match.startTime) * 1000;
        int d = Integer.parseInt(new SimpleDateFormat("dd").format(new Date(millis)));
        // d comes from formatting a real Date, so it lies in 1..31 and the check passes.
        Preconditions.checkArgument(d >= 1 && d <= 31, "illegal d of month: " + d);

        if (d < 11 || d > 13) {
            int lastDigit = d % 10;
        }

        new SimpleDateFormat("dd").format(new Date(millis));
        // The text is "Start At", a line break, then the start time as formatted here in the
        // default time zone.
        textView.setText(sb.append(new SimpleDateFormat("").format(new Date(millis))).toString());
        upcomingViewHolder.team1NameTv.setText(match.team1Name);
        upcomingViewHolder.team2NameTv.setText(match.team2Name);
        // Both flags use the flag drawable as a placeholder while loading.
        Glide.with(this.context).load(match.team1Image).placeholder(R.drawable.flag).into(upcomingViewHolder.team1Image);
        Glide.with(this.context).load(match.team2Image).placeholder(R.drawable.flag).into(upcomingViewHolder.team2Image);
    }

    @Override
    public final UpcomingViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.finished_item_view, viewGroup, false);
        // Stored so that Glide in onBindViewHolder uses the inflating context.
        this.context = viewGroup.getContext();
        return new UpcomingViewHolder(inflate);
    }

    @Override
    public final int getItemCount() {
        return this.matchList.size();
    }
}
