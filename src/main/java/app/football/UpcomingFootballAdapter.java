/*
 * Binds upcoming football matches into RecyclerView rows that all use one item layout, each held
 * by an UpcomingViewHolder that looks up its child views once. onBindViewHolder copies the series
 * and team names from the UpcomingMatch at the same index. It also turns the match's UTC start
 * string into a local 12-hour time for the time field. Each bind attaches new collapse and expand
 * listeners that share the holder and toggle its container and buttons.
 */
package app.football;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnovel.live_sports_tv.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;


public final class UpcomingFootballAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    /**
     * The adapter reads this list by index and size and does not copy it, so the caller's changes
     * appear only after a notify call.
     */
    public List<UpcomingMatch> matches;


    public UpcomingFootballAdapter(Context context, List<UpcomingMatch> matches) {
        this.context = context;
        this.matches = matches;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        LayoutInflater inflater = LayoutInflater.from(context);
        view = inflater.inflate(R.layout.upcoming_football_item, parent, false);
        return new UpcomingViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        UpcomingViewHolder holder = (UpcomingViewHolder) viewHolder;

        final UpcomingMatch match = matches.get(position);
        holder.seriesNameDesc.setText(Html.fromHtml( match.seriesNameDesc));
        holder.team1Name.setText(Html.fromHtml( match.team1Name));
        holder.team2Name.setText(Html.fromHtml( match.team2Name));

        // Converts the UTC start time to the device's time zone.
        String output = "";
        // Any failure, such as a string outside the input pattern or a null date, is caught and
        // leaves output empty. The row then shows a blank time instead of crashing.
        try {

            // The input must begin with month/day/year followed by a 24-hour time. parse reads
            // from the start and ignores any trailing text.
            DateFormat in = new SimpleDateFormat("MM/dd/yyyy HH:mm");
            // Without this the string would be read in the device zone, and the conversion below
            // would not shift the time at all.
            in.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date = in.parse(match.date);

            // The 12-hour clock with an am/pm marker, so 18:30 UTC in a UTC+6 zone is shown as
            // "03/16/2024 12:30 AM".
            DateFormat out = new SimpleDateFormat("MM/dd/yyyy hh:mm aa");
            // Calendar.getInstance() uses the device's default zone, and looking that zone up
            // again by its ID gives the same zone.
            TimeZone tz = Calendar.getInstance().getTimeZone();
            // Writes the zone's display name to standard output on every bind, with no effect on
            // the text shown.
            System.out.println(tz.getDisplayName());
            out.setTimeZone(TimeZone.getTimeZone(tz.getID()));
            output = out.format(date);

        } catch (Exception e) {
            e.printStackTrace();
        }

        holder.minuteText.setText(output);

        // Replaced on each bind so the listeners act on this holder's own views.
        holder.hideButton.setOnClickListener(new UpcomingCollapseClickListener(holder));
        holder.unhideButton.setOnClickListener(new UpcomingExpandClickListener(holder));
    }

    @Override
    public final int getItemCount() {
        return matches.size();
    }


    /**
     * Holds the views one row needs; container is the part that the collapse and expand listeners
     * hide and show.
     */
    public final class UpcomingViewHolder extends RecyclerView.ViewHolder {
        public TextView seriesNameDesc;
        public TextView team1Name;
        public TextView team2Name;
        public TextView minuteText;
        public ImageView hideButton, unhideButton;
        public RelativeLayout container;

        public UpcomingViewHolder(View itemView) {
            super(itemView);
            RelativeLayout titleName = itemView.findViewById(R.id.titlename);
            seriesNameDesc = itemView.findViewById(R.id.seriesNameDescTv);
            hideButton = itemView.findViewById(R.id.hide);
            unhideButton = itemView.findViewById(R.id.unhide);
            team1Name = itemView.findViewById(R.id.team1NameTv);
            team2Name = itemView.findViewById(R.id.team2NameTv);
            minuteText = itemView.findViewById(R.id.minutetv);
            container = itemView.findViewById(R.id.container);
        }


    }

}
