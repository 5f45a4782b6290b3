/*
 * Shows a list of matches, all using one row layout, and styles each row from keywords in its
 * status. "Completed" rows get a red "Finish" badge. "Scheduled" rows get an "Upcoming" badge and
 * a local start time that formatTime converts from the note. "Live" rows get a green badge. Flags
 * load through Glide. Every bound row gets a MatchClickListener. That listener, not this adapter,
 * casts the stored listener and reacts to taps.
 */
package series.adapters;

import android.content.Context;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnovel.live_sports_tv.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import androidx.core.content.ContextCompat;

import models.MatchItem;

public final class MatchAdapter extends RecyclerView.Adapter
{
	public Context context;
	public List<MatchItem> items;
	/**
	 * Only stored here. MatchClickListener casts it to DetailsFragment.MatchClickHandler when a
	 * row is tapped.
	 */
	public MatchCallback listener;


    public MatchAdapter(Context context, List<MatchItem> items, MatchCallback listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

	@Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        MatchViewHolder viewHolder = (MatchViewHolder)holder;
        MatchItem item = items.get(pos);

		// The three status checks are separate ifs, not else-ifs, and each uses case-sensitive
		// contains. A status matching none of them leaves the recycled holder's previous colour,
		// texts and flags. A status containing two keywords is bound twice, and the later block's
		// values remain.
		if(item.status.contains("Completed")){
			
			viewHolder.statusLayout.setBackgroundColor(ContextCompat.getColor(this.context, R.color.red));
			viewHolder.statusText.setText("Finish");
			viewHolder.dateText.setText(Html.fromHtml(item.date + " " + item.time));
			// placeholder and error both supply the flag drawable as the image shown when a flag is missing or
			// fails to load.
			com.bumptech.glide.Glide.with(this.context).load(item.flag1).placeholder(this.context.getDrawable(R.drawable.flag)).error(this.context.getDrawable(R.drawable.flag)).into(viewHolder.flag1);

			com.bumptech.glide.Glide.with(this.context).load(item.flag2).placeholder(this.context.getDrawable(R.drawable.flag)).error(this.context.getDrawable(R.drawable.flag)).into(viewHolder.flag2);
			viewHolder.team1Name.setText(Html.fromHtml(item.team1Name));
			viewHolder.team2Name.setText(Html.fromHtml(item.team2Name));
			viewHolder.score1.setText(Html.fromHtml(item.score1));
			viewHolder.score2.setText(Html.fromHtml(item.score2));
			viewHolder.note.setText(Html.fromHtml(item.note));
		}

		// The note is split on single spaces. A scheduled note with fewer than three words throws
		// ArrayIndexOutOfBoundsException while this row binds.
		if (item.status.contains("Scheduled")) {

			// The third word of the note holds the UTC start time
			String time = item.note.split(" ")[2];

			viewHolder.statusLayout.setBackgroundColor(ContextCompat.getColor(this.context, R.color.maincolor));
			viewHolder.statusText.setText("Upcoming");
			viewHolder.dateText.setText(Html.fromHtml(item.date + " " + item.time));

			com.bumptech.glide.Glide.with(this.context).load(item.flag1).placeholder(this.context.getDrawable(R.drawable.flag)).error(this.context.getDrawable(R.drawable.flag)).into(viewHolder.flag1);

			com.bumptech.glide.Glide.with(this.context).load(item.flag2).placeholder(this.context.getDrawable(R.drawable.flag)).error(this.context.getDrawable(R.drawable.flag)).into(viewHolder.flag2);
			viewHolder.team1Name.setText(Html.fromHtml(item.team1Name));
			viewHolder.team2Name.setText(Html.fromHtml(item.team2Name));
			viewHolder.score1.setText(Html.fromHtml(item.score1));
			viewHolder.score2.setText(Html.fromHtml(item.score2));
			// Joining the prefix with the Spanned result turns it into plain text. A failed
			// conversion leaves just "Starts at ". Example: note word "14:30" on a device at
			// UTC+5:30 gives "Starts at 08:00 PM".
			viewHolder.note.setText("Starts at " + Html.fromHtml(formatTime(time)));
			Log.d("Upcomingtag", formatTime(time));
		}

		if (item.status.contains("Live")) {
			
			viewHolder.statusLayout.setBackgroundColor(ContextCompat.getColor(this.context, R.color.green));
			viewHolder.statusText.setText("Live");
			viewHolder.dateText.setText(Html.fromHtml(item.date + " " + item.time));
			com.bumptech.glide.Glide.with(this.context).load(item.flag1).placeholder(this.context.getDrawable(R.drawable.flag)).error(this.context.getDrawable(R.drawable.flag)).into(viewHolder.flag1);

			com.bumptech.glide.Glide.with(this.context).load(item.flag2).placeholder(this.context.getDrawable(R.drawable.flag)).error(this.context.getDrawable(R.drawable.flag)).into(viewHolder.flag2);
			viewHolder.team1Name.setText(Html.fromHtml(item.team1Name));
			viewHolder.team2Name.setText(Html.fromHtml(item.team2Name));
			viewHolder.score1.setText(Html.fromHtml(item.score1));
			viewHolder.score2.setText(Html.fromHtml(item.score2));
			viewHolder.note.setText(Html.fromHtml(item.note));
			
		}

        // The listener is replaced on every bind, so a recycled view reports the item now at this
        // position rather than the one it showed before.
        viewHolder.itemView.setOnClickListener(new MatchClickListener(MatchAdapter.this, item));

	}

    @Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// viewType is ignored. Every status uses this one layout, and binding recolours and
		// relabels it.
		View v = LayoutInflater.from(context).inflate(R.layout.series_match_upcoming, parent, false);
		return new MatchViewHolder(v);
	}

	// Converts a UTC "HH:mm" time to the device's time zone in 12-hour format
	public final String formatTime(String time) {
		// The empty string is returned when parsing throws, for example on a word that is not a
		// time. The exception is only printed.
		String output = "";
		try {
			// A pattern holding only hours and minutes parses to that time on 1 January 1970 UTC.
			// The device zone's offset is therefore taken for that date, not for today.
			SimpleDateFormat inputFormat = new SimpleDateFormat("HH:mm");  
			inputFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
			Date date = inputFormat.parse(time);

			// "hh" gives hours 01 to 12, and "aa" gives the default locale's AM/PM marker.
			// Example: 20:00 local formats as "08:00 PM".
			SimpleDateFormat outputFormat = new SimpleDateFormat("hh:mm aa");

			Calendar cal = Calendar.getInstance();
			TimeZone tz = cal.getTimeZone();

			// Writes the zone's display name to standard output only. The returned value does not
			// depend on it.
			System.out.println(tz.getDisplayName());
			// The device's default zone, read through a Calendar, is looked up again by its ID.
			// The output is therefore rendered in the device's current zone.
			outputFormat.setTimeZone(TimeZone.getTimeZone(tz.getID()));
			output = outputFormat.format(date);

		} catch (Exception e) {
			e.printStackTrace();
		}
		return output;
	}

	@Override
	public final int getItemCount() {
		// Every match in the list gets a row. The list must not be null.
		return items.size();
	}


    /**
     * Finds all ten child views once, when the holder is created, so binding only sets their
     * contents. Each ID must exist in series_match_upcoming, or findViewById yields null and
     * binding fails.
     */
    public final class MatchViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout statusLayout;
        public TextView statusText;
        public TextView dateText;
        public ImageView flag1;
        public ImageView flag2;
        public TextView team1Name;
        public TextView team2Name;
        public TextView note;
        public TextView score1;
        public TextView score2;

        public MatchViewHolder(View v) {

            super(v);

            statusLayout = v.findViewById(R.id.status);
            statusText = v.findViewById(R.id.livetxt);
            dateText = v.findViewById(R.id.datetxt);
            flag1 = v.findViewById(R.id.team_image1);
            flag2 = v.findViewById(R.id.team_image2);
            team1Name = v.findViewById(R.id.teamname1);
            team2Name = v.findViewById(R.id.teamname2);
            note = v.findViewById(R.id.note);
            score1 = v.findViewById(R.id.team1score);
            score2 = v.findViewById(R.id.team2score);
        }
    }

    /**
     * Declares no methods. Any implementation other than DetailsFragment.MatchClickHandler makes
     * MatchClickListener's cast throw on the first tap.
     */
    public interface MatchCallback {
	}
}
