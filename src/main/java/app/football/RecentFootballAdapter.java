/*
 * Shows recent football matches in a RecyclerView. Each row is inflated from one layout, its text
 * fields are filled from the match's HTML strings, and its buttons and row click get listeners
 * made for that holder and match. The listener given at construction is not called here;
 * RecentScoreClickListener reads it when a row is tapped.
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

import java.util.List;

import model.FootballMatch;

public final class RecentFootballAdapter extends RecyclerView.Adapter<RecentFootballAdapter.RecentViewHolder> {

    public ScoreListener listener;
    /**
     * Held as given, not copied, so changes the caller makes to the list appear in the rows after
     * a notify call.
     */
    public List<FootballMatch> items;
    public Context context;


     public RecentFootballAdapter(Context context, List<FootballMatch> items, ScoreListener scoreListener) {
        super();
        this.context = context;
        this.items = items;
        listener = scoreListener;
    }


    @Override
    public RecentViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        // Every row uses the same layout, so the view type argument is ignored. Passing the parent
        // with false gets its layout params while leaving attachment to the RecyclerView.
        View recentView = LayoutInflater.from(context).inflate(R.layout.recent_football_item, viewGroup, false);
        return new RecentViewHolder(recentView);
    }

    public final class RecentViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout container;
        public ImageView hideButton;
        public ImageView unhideButton;
        public TextView seriesNameDesc;
        public TextView team2Name;
        public TextView team1Score;
        public TextView team2Score;
        public TextView minuteText;
        public TextView team1Name;

        public RecentViewHolder( View itemView) {
            super(itemView);
            this.container = itemView.findViewById(R.id.container);

            this.hideButton = itemView.findViewById(R.id.hide);
            this.unhideButton = itemView.findViewById(R.id.unhide);
            this.seriesNameDesc = itemView.findViewById(R.id.seriesNameDescTv);
            this.team1Name = itemView.findViewById(R.id.team1NameTv);
            this.team1Score = itemView.findViewById(R.id.team1Score);
            this.team2Name = itemView.findViewById(R.id.team2NameTv);
            this.team2Score = itemView.findViewById(R.id.team2Score);
            this.minuteText = itemView.findViewById(R.id.minutetv);

        }
    }


    @Override
    public void onBindViewHolder(RecentViewHolder recentViewHolder, int i) {
        FootballMatch match = items.get(i);


        // A finished match shows a fixed label instead of its minute
        if (match.minute.contains("FT")) {
            recentViewHolder.minuteText.setText("Finish Time");
        } else {
            recentViewHolder.minuteText.setText(Html.fromHtml(match.minute));
        }
        recentViewHolder.seriesNameDesc.setText(Html.fromHtml(match.seriesNameDesc));
        recentViewHolder.team1Name.setText(Html.fromHtml(match.team1Name));
        recentViewHolder.team2Name.setText(Html.fromHtml(match.team2Name));
        recentViewHolder.team1Score.setText(Html.fromHtml(match.team1Score));
        recentViewHolder.team2Score.setText(Html.fromHtml(match.team2Score));


        // Listeners are made anew on each bind because holders are recycled; old ones would toggle
        // or open the match the holder showed before.
        recentViewHolder.hideButton.setOnClickListener(new RecentCollapseClickListener(recentViewHolder));
        recentViewHolder.unhideButton.setOnClickListener(new RecentExpandClickListener(recentViewHolder));
        recentViewHolder.itemView.setOnClickListener(new RecentScoreClickListener(this, match));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Marker type only; it declares no methods.
     */
    public interface ScoreListener {
    }
}
