/*
 * Binds the full list of series. Each row shows a series' title and date, decoded from HTML. A tap
 * is handled by FragmentOpenListener, which writes the series into AppSettings and swaps in
 * DetailsFragment. The listener passed in is only stored. That click handler casts it and uses its
 * fragment to reach the activity's fragment manager.
 */
package series.adapters;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnovel.live_sports_tv.R;

import java.util.List;

import models.SeriesItem;

public final class SeriesListAdapter extends RecyclerView.Adapter
{
	public Context context;
	public List<SeriesItem> items;
	public  SeriesListCallback listener;

    public SeriesListAdapter(Context context, List<SeriesItem> items,SeriesListCallback listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
	public final void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {

		SeriesListViewHolder viewHolder = (SeriesListViewHolder) holder;
		SeriesItem item = items.get(pos);

		viewHolder.title.setText(Html.fromHtml(item.title));
		viewHolder.date.setText(Html.fromHtml(item.date));
		// A fresh listener on every bind ties a recycled row to the item it now shows.
		viewHolder.itemView.setOnClickListener(new FragmentOpenListener(SeriesListAdapter.this, item));

	}

    @Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// The views tvtxt and tvdate must exist in series_item, or the holder gets nulls and
		// binding fails.
		View v = LayoutInflater.from(context).inflate(R.layout.series_item, parent, false);
		return new SeriesListViewHolder(v);
	}

    @Override
	public final int getItemCount() {
		// Every series in the list is shown, unlike SeriesAdapter, which caps its preview at five.
		return items.size();
	}

	public final class SeriesListViewHolder extends RecyclerView.ViewHolder {

		public TextView title;
		public TextView date;

		public SeriesListViewHolder(View v) {
			super(v);

			title = v.findViewById(R.id.tvtxt);
			date = v.findViewById(R.id.tvdate);
		}
	}

	/**
	 * Marker type with no methods; FragmentOpenListener casts it to
	 * SeriesMainFragment.SeriesClickHandler.
	 */
	public interface SeriesListCallback {
	}
}
