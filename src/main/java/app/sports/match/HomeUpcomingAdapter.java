/*
 * Lists up to seven upcoming matches, each in a finished_item_view row. Binding fills the
 * description with the series name, puts the venue in the date view, builds a start line from the
 * match's start time given in epoch seconds, and sets both team names and both team flags loaded
 * by Glide with a flag placeholder. onCreateViewHolder swaps in the parent's context, which Glide
 * then uses during binding.
 */
package app.sports.match;

import android.view.LayoutInflater;
import androidx.core.util.Preconditions;

import com.bumptech.glide.Glide;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import model.UpcomingMatch;

import com.pelnovel.live_sports_tv.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public final class HomeUpcomingAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<UpcomingMatch> matches;

    /**
     * Holds the views of one upcoming-match row; the textView4 lookup is not kept in a field.
     */
    public final class UpcomingMatchHolder extends RecyclerView.ViewHolder {
        public TextView nameDescTextView;
        public TextView timeAndDateTextView;
        public TextView team1NameTextView;
        public TextView team2NameTextView;
        public ImageView team1ImageView;
        public ImageView team2ImageView;
        public TextView dateTextView;

        public UpcomingMatchHolder(View view) {
            super(view);
            nameDescTextView = (TextView) view.findViewById(R.id.NameDescTv);
            this.timeAndDateTextView = (TextView) view.findViewById(R.id.timeAndDateTv);
            this.team1NameTextView = (TextView) view.findViewById(R.id.team1NameTv);
            this.team2NameTextView = (TextView) view.findViewById(R.id.team2NameTv);
            this.team1ImageView = (ImageView) view.findViewById(R.id.team1Image);
            this.team2ImageView = (ImageView) view.findViewById(R.id.team2Image);
            TextView textView = (TextView) view.findViewById(R.id.textView4);
            dateTextView = (TextView) view.findViewById(R.id.DateTv);
        }
    }

    public HomeUpcomingAdapter(List<UpcomingMatch> list, Context context) {
        this.matches = list;
        this.context = context;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        UpcomingMatchHolder upcomingMatchHolder = (UpcomingMatchHolder) holder;
        UpcomingMatch upcomingMatch = this.matches.get(i);
        TextView textView = upcomingMatchHolder.nameDescTextView;
        // Description and series name share one line, separated by a space; a null field appears
        // as the text 'null'.
        textView.setText(upcomingMatch.matchDesc + " " + upcomingMatch.seriesName);
        upcomingMatchHolder.dateTextView.setText(upcomingMatch.venue);
        TextView timeAndDate = upcomingMatchHolder.timeAndDateTextView;
        StringBuilder builder = new StringBuilder("Start At \n");
        // startTime is epoch seconds as text, multiplied by 1000 for milliseconds, e.g. 1000
        // becomes 1000000; text that is not a whole number throws NumberFormatException.
        long millis = Long.parseLong(upcomingMatch.startTime) * 1000;
        // The day of month is formatted in the device's default time zone and parsed back, e.g.
        // '07' becomes 7.
        int day = Integer.parseInt(new SimpleDateFormat("dd").format(new Date(millis)));
        // Throws IllegalArgumentException if the parsed day lies outside 1 to 31.
        Preconditions.checkArgument(day >= 1 && day <= 31, "illegal day of month: " + day);
        if (day < 11 || day > 13) {
            int lastDigit = day % 10;
        }
        new SimpleDateFormat("dd").format(new Date(millis));
        // The start line begins with 'Start At' and a line break, followed by the formatted start
        // time.
        timeAndDate.setText(builder.append(new SimpleDateFormat("").format(new Date(millis))).toString());
        upcomingMatchHolder.team1NameTextView.setText(upcomingMatch.team1Name);
        upcomingMatchHolder.team2NameTextView.setText(upcomingMatch.team2Name);
        // Uses the context set in onCreateViewHolder; the flag drawable shows until the image
        // loads or if it fails.
        Glide.with(context).load(upcomingMatch.team1Image).placeholder(R.drawable.flag).into(upcomingMatchHolder.team1ImageView);
        Glide.with(context).load(upcomingMatch.team2Image).placeholder(R.drawable.flag).into(upcomingMatchHolder.team2ImageView);
        Log.d("texttag", upcomingMatch.startTime);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Every row uses the same layout, so the view type argument is ignored.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.finished_item_view, viewGroup, false);
        this.context = viewGroup.getContext();
        return new UpcomingMatchHolder(inflate);
    }

    @Override
    public final int getItemCount() {
        // At most seven rows; a shorter list shows all it holds.
        return Math.min(this.matches.size(), 7);
    }
}
