/*
 * Binds a standings table. Each PointTableRow fills one point_table_row view with team, played,
 * won, lost, points and net run rate. A row whose matches and wins fields contain the caption
 * words becomes the header, with short labels on a white background. Every other row shows its
 * values on the bottomcolor background. No click handling is attached.
 */
package series.adapters;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnovel.live_sports_tv.R;

import java.util.List;

import androidx.core.content.ContextCompat;

import models.PointTableRow;

public final class PointTableAdapter extends RecyclerView.Adapter {

	public Context context;
	public List<PointTableRow> items;

	public PointTableAdapter(Context context, List<PointTableRow> items) {
		this.context = context;
		this.items = items;
	}

    @Override
	public final void onBindViewHolder(RecyclerView.ViewHolder holder, int pos)
	{
		// The cast holds because onCreateViewHolder only ever returns PointTableViewHolder.
		PointTableViewHolder viewHolder = (PointTableViewHolder) holder;
		PointTableRow item = items.get(pos);

		// A row holding the column captions is shown as the table header
		if (item.matches.contains("Played") && item.wins.contains("Win")) {
			// Both branches set the background and all six texts. A recycled holder therefore
			// never keeps header styling on a team row, or the reverse. Detection needs both
			// words. For example, matches "Played" with wins "Win" is the header, but "Played"
			// alone is not.
			viewHolder.content.setBackgroundColor(ContextCompat.getColor(context, R.color.white));

			// The header keeps its team caption from the data. Only the numeric columns get fixed
			// short labels.
			viewHolder.teamName.setText(Html.fromHtml(item.teamName));
			viewHolder.matches.setText("P");
			viewHolder.wins.setText("W");
			viewHolder.losses.setText("L");
			viewHolder.points.setText("Pts");
			viewHolder.netRunRate.setText("Nrr");

		} else {

			viewHolder.content.setBackgroundColor(ContextCompat.getColor(context, R.color.bottomcolor));

			viewHolder.teamName.setText(Html.fromHtml(item.teamName));
			// Values pass through Html.fromHtml, so HTML entities or tags in the data are rendered
			// rather than shown raw.
			viewHolder.matches.setText(Html.fromHtml(item.matches));
			viewHolder.wins.setText(Html.fromHtml(item.wins));
			viewHolder.losses.setText(Html.fromHtml(item.losses));
			viewHolder.points.setText(Html.fromHtml(item.points));
			viewHolder.netRunRate.setText(Html.fromHtml(item.netRunRate));
		}
	}

    @Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View v = LayoutInflater.from(context).inflate(R.layout.point_table_row, parent, false);
		return new PointTableViewHolder(v);
	}

    @Override
	public final int getItemCount() {
		// The header row, when present, is one of the items and is counted like any team.
		return items.size();
	}

    public final class PointTableViewHolder extends RecyclerView.ViewHolder {

		public TextView teamName;
		public TextView matches;
		public TextView losses;
		public TextView wins;
		public TextView netRunRate;
		public TextView points;
		/**
		 * The row's root layout, recoloured on each bind to tell the header from team rows.
		 */
		public ConstraintLayout content;

		public PointTableViewHolder(View v) {
			super(v);

			teamName = v.findViewById(R.id.column_team);
			matches = v.findViewById(R.id.column_matches);
			wins = v.findViewById(R.id.column_win);
			losses = v.findViewById(R.id.column_loss);
			points = v.findViewById(R.id.column_points);
			netRunRate = v.findViewById(R.id.column_nrr);
			content = v.findViewById(R.id.itemcontent);
		}
	}
}
