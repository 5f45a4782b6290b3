/*
 * Binds a list of BatsmanScore entries into a RecyclerView, with one inflated
 * my_score_batsmen_item row per batsman. onCreateViewHolder inflates a row, and BatsmenViewHolder
 * looks up its six TextViews once. onBindViewHolder then fills those views from the batsman at
 * that position. The list is kept by reference, not copied, so changes the caller makes to it
 * appear only after the adapter is notified.
 */
package app.score;

import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnovel.live_sports_tv.R;

import java.util.ArrayList;

import app.model.BatsmanScore;

public final class BatsmenAdapter extends RecyclerView.Adapter {
    /**
     * Shared with the caller; item count and binding both read it directly.
     */
    public ArrayList<BatsmanScore> batsmen;

    public BatsmenAdapter(ArrayList<BatsmanScore> arrayList) {
        this.batsmen = arrayList;
    }

    @Override
    public final int getItemCount() {
        // A null list throws NullPointerException here; an empty list gives zero rows and no
        // binds.
        return this.batsmen.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the row's layout params resolve against it.
        return new BatsmenViewHolder(
                android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.my_score_batsmen_item, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        BatsmenViewHolder viewHolder = (BatsmenViewHolder) holder;
        BatsmanScore batsman = this.batsmen.get(i);
        // Html.fromHtml parses the name as HTML so entities become characters, e.g. "A &amp; B"
        // shows as "A & B"; String.valueOf keeps only the text and drops any styling.
        String name =
                String.valueOf(Html.fromHtml(batsman.name));
        viewHolder.nameText.setText(name);
        // Each stat is shown exactly as stored, with no formatting or calculation here.
        viewHolder.runsText.setText(batsman.runs);
        viewHolder.ballsText.setText(batsman.balls);
        viewHolder.foursText.setText(batsman.fours);
        viewHolder.sixesText.setText(batsman.sixes);
        viewHolder.strikeRateText.setText(batsman.strikeRate);
    }

    public static final class BatsmenViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public TextView runsText;
        public TextView ballsText;
        public TextView foursText;
        public TextView sixesText;
        public TextView strikeRateText;

        /**
         * The findViewById lookups run once per inflated row, so rebinding a recycled row costs no
         * lookups.
         */
        public BatsmenViewHolder(View view) {
            super(view);
            this.nameText =
                    view.findViewById(R.id.fragment_recyclerview_liveScore_batsmen);
            this.runsText =
                    view.findViewById(R.id.fragment_recyclerview_liveScore_r);
            this.ballsText =
                    view.findViewById(R.id.fragment_recyclerview_liveScore_b);
            this.foursText =
                    view.findViewById(R.id.fragment_recyclerview_liveScore_4s);
            this.sixesText =
                    view.findViewById(R.id.fragment_recyclerview_liveScore_6s);
            this.strikeRateText =
                    view.findViewById(R.id.fragment_recyclerview_liveScore_sr);
        }
    }
}
