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
 * Home preview list that binds up to five series, with a header on the first row and a load-more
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

    // Shows a preview of the first five series, or all of a shorter list
    @Override
	public final int getItemCount() {
		return Math.min(items.size(), 5);
	}

    @Override
	public final void onBindViewHolder(RecyclerView.ViewHolder holder, int pos)
	{
		MoreViewHolder viewHolder = (MoreViewHolder)holder;
		SeriesItem item = items.get(pos);

		// Only the first row shows the header and only the last the load-more view, so a recycled
		// holder hides what its last position showed.
		if (pos == 0) {
			viewHolder.head.setVisibility(View.VISIBLE);
		}
		else viewHolder.head.setVisibility(View.GONE);

		if (pos == getItemCount() - 1) {
			viewHolder.loadMore.setVisibility(View.VISIBLE);
		}
		else viewHolder.loadMore.setVisibility(View.GONE);

		viewHolder.title.setText(Html.fromHtml(item.title));
		viewHolder.date.setText(Html.fromHtml(item.date));
		viewHolder.itemView.setOnClickListener(new SeriesOpenListener(SeriesAdapter.this, item));

		viewHolder.moreButton.setOnClickListener(new SeriesStartListener(SeriesAdapter.this));
	}

    @Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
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
