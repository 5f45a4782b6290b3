/*
 * Binds a list of goal rows to a RecyclerView. onCreateViewHolder inflates one item layout per row
 * and keeps its four TextViews in a GoalViewHolder, and onBindViewHolder fills them from the
 * GoalEvent at that position. The list is kept by reference, so a caller that changes it must
 * notify the adapter before the rows redraw.
 */
package app.football;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnovel.live_sports_tv.R;

import java.util.List;

import app.model.GoalEvent;

public final class GoalAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Kept as passed in. MatchFragment clears and refills this same list, and getItemCount reads
     * its current size.
     */
    public List<GoalEvent> goals;

    public GoalAdapter(Context context, List<GoalEvent> goals) {
        this.context = context;
        this.goals = goals;
    }


    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns a GoalViewHolder.
        GoalViewHolder goalViewHolder = (GoalViewHolder) holder;
        GoalEvent goal = goals.get(position);
        // Each column is parsed as HTML, so tags in the feed show as styled text and entities are
        // decoded.
        goalViewHolder.column1.setText(Html.fromHtml(goal.col1));
        goalViewHolder.column2.setText(Html.fromHtml(goal.col2));
        goalViewHolder.column3.setText(Html.fromHtml(goal.col3));
        goalViewHolder.column4.setText(Html.fromHtml(goal.col4));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.goal_dtl_item, parent, false);
        return new GoalViewHolder(view);
    }

    @Override
    public final int getItemCount() {
        return goals.size();
    }

    public final class GoalViewHolder extends RecyclerView.ViewHolder {
        public TextView column1;
        public TextView column2;
        public TextView column3;
        public TextView column4;

        public GoalViewHolder(View itemView) {
            super(itemView);
            // The four lookups run once per inflated row, and the holder is reused as rows scroll.
            this.column1 = itemView.findViewById(R.id.col1);
            this.column2 = itemView.findViewById(R.id.col2);
            this.column3 = itemView.findViewById(R.id.col3);
            this.column4 = itemView.findViewById(R.id.col4);
        }
    }
}
