package series.adapters;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnovel.live_sports_tv.R;

import java.util.List;

import models.SeriesItem;

/**
 * Home preview list that binds exactly five series, with a header on the first row and a load-more
 * button on the last.
 */
public final class SeriesAdapter extends RecyclerView.Adapter
{
	public Context context;
	public List<SeriesItem> items;
	public  SeriesCallback listener;

    public SeriesAdapter(Context context, List<SeriesItem> items, SeriesCallback listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    // Always shows a fixed preview of five series
    @Override
	public final int getItemCount() {
		// Fixed at five, so items must hold at least five entries or onBindViewHolder throws
		// IndexOutOfBoundsException.
		return 5;
	}

    @Override
	public final void onBindViewHolder(RecyclerView.ViewHolder holder, int pos)
	{
		MoreViewHolder viewHolder = (MoreViewHolder)holder;
		SeriesItem item = items.get(pos);

		// Visibility is only ever set to VISIBLE here, never reset, so a recycled holder can keep
		// a header or load-more view from another position.
		if (pos == 0) {
			viewHolder.head.setVisibility(View.VISIBLE);
		}

		// Position 4 is the last row only because getItemCount returns 5; changing the count means
		// changing this index.
		if (pos == 4) {
			viewHolder.loadMore.setVisibility(View.VISIBLE);
		}

		viewHolder.title.setText(Html.fromHtml(item.title));
		viewHolder.date.setText(Html.fromHtml(item.date));
		viewHolder.itemView.setOnClickListener(new SeriesOpenListener(SeriesAdapter.this, item));

		viewHolder.moreButton.setOnClickListener(new SeriesStartListener(SeriesAdapter.this));
	}

    @Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int p2) {
		View v = LayoutInflater.from(context).inflate(R.layout.home_series_item, parent, false);
		return new MoreViewHolder(v);
	}

    public final class MoreViewHolder extends RecyclerView.ViewHolder {

		public TextView title;
		public TextView date;
		public LinearLayout head;
		public RelativeLayout loadMore;
		public Button moreButton;

        public MoreViewHolder(View v) {
            super(v);

            title = v.findViewById(R.id.tvtxt);
			date = v.findViewById(R.id.tvdate);
			head = v.findViewById(R.id.head);
			loadMore = v.findViewById(R.id.loadmore);
			moreButton = v.findViewById(R.id.morebtn);
		}
	}

    /**
     * Marker type with no methods; click listeners cast it to the concrete handler they expect.
     */
    public interface SeriesCallback {
	}
}
