/*
 * Binds a list of BowlerScore rows to scorecard_bowling_item rows in a RecyclerView. BowlerHolder
 * caches six text views when a row is inflated, and onBindViewHolder fills them from the row at
 * each position. The list is held by reference, so its owner must notify the adapter after
 * changing it.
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

import model.BowlerScore;

public final class BowlerAdapter extends RecyclerView.Adapter<BowlerAdapter.BowlerHolder> {
    /**
     * This is the caller's list itself; clearing or filling it from outside changes what is shown
     * once the adapter is notified.
     */
    public ArrayList<BowlerScore> bowlerRows;

    public static final class BowlerHolder extends RecyclerView.ViewHolder {
        public TextView economy;
        public TextView maidens;
        public TextView overs;
        public TextView playerName;
        public TextView runs;
        public TextView wickets;

        public BowlerHolder(View view) {
            super(view);
            this.playerName = (TextView) view.findViewById(R.id.fragment_recyclerview_scoreBoard_playerName);
            this.runs = (TextView) view.findViewById(R.id.fragment_recyclerview_scoreBoard_r);
            // The bowling layout reuses the batting column ids. Economy goes into the b view,
            // wickets into 4s, maidens into 6s and overs into sr, so any layout edit must keep
            // these ids.
            this.economy = (TextView) view.findViewById(R.id.fragment_recyclerview_scoreBoard_b);
            this.wickets = (TextView) view.findViewById(R.id.fragment_recyclerview_scoreBoard_4s);
            this.maidens = (TextView) view.findViewById(R.id.fragment_recyclerview_scoreBoard_6s);
            this.overs = (TextView) view.findViewById(R.id.fragment_recyclerview_scoreBoard_sr);
        }
    }

    public BowlerAdapter(ArrayList<BowlerScore> arrayList) {
        this.bowlerRows = arrayList;
    }

    @Override
    public final void onBindViewHolder(BowlerHolder bowlerHolder, int i) {
        BowlerScore bowlerScore = this.bowlerRows.get(i);
        // The name goes through Html.fromHtml and is flattened to plain text, the same way as in
        // the batting rows.
        bowlerHolder.playerName.setText(String.valueOf(Html.fromHtml(bowlerScore.playerName)));
        bowlerHolder.runs.setText(bowlerScore.runs);
        bowlerHolder.economy.setText(bowlerScore.economy);
        bowlerHolder.wickets.setText(bowlerScore.wickets);
        bowlerHolder.maidens.setText(bowlerScore.maidens);
        bowlerHolder.overs.setText(bowlerScore.overs);
    }

    @Override
    public final BowlerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with parent for its layout params but is not attached, because
        // RecyclerView adds it itself.
        return new BowlerHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.scorecard_bowling_item, parent, false));
    }

    @Override
    public final int getItemCount() {
        return this.bowlerRows.size();
    }
}
