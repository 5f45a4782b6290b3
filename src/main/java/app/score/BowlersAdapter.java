/*
 * Binds a list of BowlerScore entries into a RecyclerView, with one my_score_bowler_item row per
 * bowler. BowlersViewHolder finds the six TextViews once when a row is inflated, and
 * onBindViewHolder copies the bowler at that position into them. The adapter keeps the caller's
 * list itself rather than a copy, so edits to that list appear only once the adapter is notified.
 */
package app.score;

import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnovel.live_sports_tv.R;

import java.util.ArrayList;

import app.model.BowlerScore;

public final class BowlersAdapter extends RecyclerView.Adapter {
    /**
     * Read directly by getItemCount and onBindViewHolder; position i indexes it as is.
     */
    public ArrayList<BowlerScore> bowlers;

    public BowlersAdapter(ArrayList<BowlerScore> arrayList) {
        this.bowlers = arrayList;
    }

    @Override
    public final int getItemCount() {
        // An empty list gives no rows; a null list throws NullPointerException.
        return this.bowlers.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false lets the row's layout params resolve without
        // attaching it, which RecyclerView does itself.
        return new BowlersViewHolder(
                android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.my_score_bowler_item, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        BowlersViewHolder viewHolder = (BowlersViewHolder) holder;
        BowlerScore bowler = this.bowlers.get(i);
        // Html.fromHtml turns entities into characters, e.g. "O&#39;Neil" becomes "O'Neil";
        // converting to String drops any styling spans.
        String name =
                String.valueOf(Html.fromHtml(bowler.name));
        viewHolder.nameText.setText(name);
        // Values are shown unchanged; no figure is computed here.
        viewHolder.oversText.setText(bowler.overs);
        viewHolder.maidensText.setText(bowler.maidens);
        // runsConceded goes into the runs column, whose view id ends in r_bowl.
        viewHolder.runsText.setText(bowler.runsConceded);
        viewHolder.wicketsText.setText(bowler.wickets);
        viewHolder.economyText.setText(bowler.economy);
    }

    public static final class BowlersViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public TextView oversText;
        public TextView maidensText;
        public TextView runsText;
        public TextView wicketsText;
        public TextView economyText;

        /**
         * The six views are looked up once per inflated row and reused on every later bind of that
         * holder.
         */
        public BowlersViewHolder(View view) {
            super(view);
            this.nameText =
                    view.findViewById(R.id.fragment_recyclerview_liveScore_bowlering);
            this.oversText =
                    view.findViewById(R.id.fragment_recyclerview_liveScore_o);
            this.maidensText =
                    view.findViewById(R.id.fragment_recyclerview_liveScore_m);
            this.runsText =
                    view.findViewById(R.id.fragment_recyclerview_liveScore_r_bowl);
            this.wicketsText =
                    view.findViewById(R.id.fragment_recyclerview_liveScore_w);
            this.economyText =
                    view.findViewById(R.id.fragment_recyclerview_liveScore_econ);
        }
    }
}
