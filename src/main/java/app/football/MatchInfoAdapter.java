package app.football;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnovel.live_sports_tv.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import app.model.InfoRow;

/**
 * Binds label/value rows; a row whose title contains "Date / Time" is split and its time
 * converted, all others render their title and value as HTML.
 */
public final class MatchInfoAdapter extends RecyclerView.Adapter {

    public Context context;

    public List<InfoRow> rows;

    public MatchInfoAdapter(Context context, List<InfoRow> rows) {
        this.context = context;
        this.rows = rows;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        InfoViewHolder viewHolder = (InfoViewHolder) holder;

        InfoRow matchInfo = rows.get(pos);

        // Matched by substring, so any title containing this text takes the conversion path and
        // shows the fixed label.
        if (matchInfo.title.contains("Date / Time")) {
            viewHolder.titleText.setText("Date / Time");

            // Expects "date,time"; a value without a comma makes index 1 throw outside the try
            // below, so the row fails to bind.
            String date = matchInfo.value.split(",")[0];
            // Only the text after the first comma is used; anything after a second comma is
            // dropped.
            String time = matchInfo.value.split(",")[1];
            String bdTime = "";

            try {
                // Parses the time as UTC and formats it in the device's time zone
                DateFormat sdf1 = new SimpleDateFormat("HH:mm");
                sdf1.setTimeZone(TimeZone.getTimeZone("UTC"));

                // Only hours and minutes are parsed, so the result is that clock time on the epoch
                // day in UTC; it is shown with the zone's offset of today, daylight saving included.
                Date dateObject = sdf1.parse(time);

                DateFormat sdf2 = new SimpleDateFormat("hh:mm aa");

                // For example "18:30" in UTC with a device zone six hours ahead formats as "12:30
                // AM", on the 12-hour clock.
                TimeZone timeZone = Calendar.getInstance().getTimeZone();
                System.out.println(timeZone.getDisplayName());
                sdf2.setTimeZone(new SimpleTimeZone(timeZone.getOffset(System.currentTimeMillis()), timeZone.getID()));

                bdTime = sdf2.format(dateObject);

            } catch (Exception e) {

                e.printStackTrace();
            }

            // On a parse failure bdTime stays empty and the row shows the date followed by ", ".
            viewHolder.valueText.setText(Html.fromHtml(date + ", " + bdTime));

        } else {
            viewHolder.titleText.setText(Html.fromHtml(matchInfo.title));
            viewHolder.valueText.setText(Html.fromHtml(matchInfo.value));
        }

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.match_info_item, parent, false);

        return new InfoViewHolder(v);
    }


    @Override
    public final int getItemCount() {
        return rows.size();
    }

    public final class InfoViewHolder extends RecyclerView.ViewHolder {

        public TextView titleText, valueText;

        public InfoViewHolder(View itemView) {
            super(itemView);

            titleText = itemView.findViewById(R.id.col_1);
            valueText = itemView.findViewById(R.id.col_2);
        }
    }
}
