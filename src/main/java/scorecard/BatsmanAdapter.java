/*
 * Binds a list of BatsmanScore rows to scorecard_batsman_item rows in a RecyclerView.
 * onCreateViewHolder inflates a row, and BatsmanHolder looks up its seven text views once.
 * onBindViewHolder then copies the fields of the row at the given position into those views. The
 * adapter keeps the list it was handed, so whoever changes that list must call
 * notifyDataSetChanged afterwards, as ScoreCardFragment does.
 */
package scorecard;

import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import android.view.LayoutInflater;
import com.pelnovel.live_sports_tv.R;

import java.util.ArrayList;

import model.BatsmanScore;

public final class BatsmanAdapter extends RecyclerView.Adapter<BatsmanAdapter.BatsmanHolder> {
    /**
     * This is the same list object the constructor received, not a copy, and getItemCount and
     * onBindViewHolder read it live.
     */
    public ArrayList<BatsmanScore> batsmanRows;

    /**
     * Caches the row's text views, so rebinding a recycled row does no findViewById lookups.
     */
    public static final class BatsmanHolder extends RecyclerView.ViewHolder {
        public TextView balls;
        public TextView fours;
        public TextView howOut;
        public TextView playerName;
        public TextView runs;
        public TextView sixes;
        public TextView strikeRate;

        public BatsmanHolder(View view) {
            super(view);
            this.playerName = (TextView) view.findViewById(R.id.fragment_recyclerview_scoreBoard_playerName);
            this.runs = (TextView) view.findViewById(R.id.fragment_recyclerview_scoreBoard_r);
            this.balls = (TextView) view.findViewById(R.id.fragment_recyclerview_scoreBoard_b);
            this.fours = (TextView) view.findViewById(R.id.fragment_recyclerview_scoreBoard_4s);
            this.sixes = (TextView) view.findViewById(R.id.fragment_recyclerview_scoreBoard_6s);
            this.strikeRate = (TextView) view.findViewById(R.id.fragment_recyclerview_scoreBoard_sr);
            this.howOut = (TextView) view.findViewById(R.id.fragment_recyclerview_scoreBoard_how_out);
        }
    }

    public BatsmanAdapter(ArrayList<BatsmanScore> arrayList) {
        this.batsmanRows = arrayList;
    }

    @Override
    public final void onBindViewHolder(BatsmanHolder batsmanHolder, int i) {
        BatsmanScore batsmanScore = this.batsmanRows.get(i);
        // Html.fromHtml turns markup and entities into text, and String.valueOf drops any styling
        // spans, so a name such as "A &amp; B" shows as "A & B".
        batsmanHolder.playerName.setText(String.valueOf(Html.fromHtml(batsmanScore.playerName)));
        batsmanHolder.howOut.setText(batsmanScore.howOut);
        batsmanHolder.runs.setText(batsmanScore.runs);
        batsmanHolder.balls.setText(batsmanScore.balls);
        batsmanHolder.fours.setText(batsmanScore.fours);
        batsmanHolder.sixes.setText(batsmanScore.sixes);
        batsmanHolder.strikeRate.setText(batsmanScore.strikeRate);
    }

    @Override
    public final BatsmanHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // lets the row's XML layout params apply.
        return new BatsmanHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.scorecard_batsman_item, parent, false));
    }

    @Override
    public final int getItemCount() {
        // An empty list gives zero rows, so the recycler shows nothing.
        return this.batsmanRows.size();
    }
}
