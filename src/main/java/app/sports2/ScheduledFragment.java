/*
 * Shows the matches scheduled for one date, starting with today, and lets the user pick another
 * date from a dialog opened by the calendar icon or the date text. The date is formatted as
 * day-month-year and sent as the url field of a POST to the schedule address. The answer replaces
 * the rows of matchList, and then either the list or the empty view is shown. setupScheduleList
 * rebuilds the list and adapter for a date and rebinds pull-to-refresh to that date, while
 * ScheduleErrorListener handles failures through this fragment's public fields.
 */
package app.sports2;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.pelnovel.live_sports_tv.R;

import app.sports.match.MatchStatusAdapter;
import app.misc.SportsUrls;
import model.UpcomingMatch;

import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ScheduledFragment extends Fragment {
    /**
     * Raw list of UpcomingMatch rows; each setupScheduleList call replaces it together with its
     * adapter.
     */
    public ArrayList matchList;
    /**
     * A single queue, created in onCreateView before the first load, carries every schedule
     * request.
     */
    public RequestQueue requestQueue;
    public MatchStatusAdapter adapter;

    public RecyclerView recycler;

    public SwipeRefreshLayout refreshLayout;

    public LinearLayout emptyView;

    public ImageView datePickerButton;
    /**
     * month holds Calendar's zero-based value, as the date picker takes and gives it; the text is
     * formatted with the one-based month.
     */
    public int year,month,day;
    /**
     * The last formatted date, as sent to the server and shown in dateLabel.
     */
    public String dateText;
    /**
     * Assigned after the click listeners are set. Those listeners read this field only when
     * tapped, so the dialog still receives it.
     */
    public DatePickerDialog.OnDateSetListener dateSetListener;
    public TextView dateLabel;

    public ShimmerFrameLayout shimmerLayout;


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view =  inflater.inflate(R.layout.fragment_scheduled, container, false);
        refreshLayout = view.findViewById(R.id.swipe_live);
        recycler = view.findViewById(R.id.fexRecyclerView);
        emptyView = view.findViewById(R.id.notfound);
        datePickerButton = view.findViewById(R.id.datepick);
        dateLabel = view.findViewById(R.id.date_tv);
        shimmerLayout = view.findViewById(R.id.shimmer_view_container);
        shimmerLayout.setDuration(1000);

        // Today's date from the default calendar fills the fields, so both the first load and the
        // first dialog use it.
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);

        // The day is zero-padded when it is below 10, but the month is padded only when both it
        // and the day are single digits. For example, month index 2 with day 5 gives "05-03-",
        // then the year; day 15 gives "15-3-", then the year; month index 10 with day 5 gives
        // "05-11-", then the year.
        if(month+1 == 1 || month+1 == 2 || month+1 == 3 || month+1 == 4 || month+1 == 5 || month+1 == 6 || month+1 == 7 || month+1 == 8 || month+1 == 9) {
            if(day == 1 || day == 2 || day == 3 || day == 4 || day == 5 || day == 6 || day == 7 || day == 8 || day == 9) {
                dateText = 0+""+day+"-0"+(month+1)+"-"+year;
                dateLabel.setText(dateText);
            }else {
                dateText = day+"-"+(month+1)+"-"+year;
                dateLabel.setText(dateText);
            }
        }else if (day == 1 || day == 2 || day == 3 || day == 4 || day == 5 || day == 6 || day == 7 || day == 8 || day == 9) {
            dateText = 0+""+day+"-"+(month+1)+"-"+year;
            dateLabel.setText(dateText);
        }else {
            dateText = day+"-"+(month+1)+"-"+year;
            dateLabel.setText(dateText);
        }

        datePickerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog opens on the fields' current year, month and day, so after a pick it
                // starts on the last chosen date; its window background is made transparent.
                Dialog dialog = new DatePickerDialog(getContext(), android.R.style.Theme_Holo_Light_Dialog_MinWidth, dateSetListener, year, month, day);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.show();
            }
        });

        // Tapping the date text opens the same dialog as the icon.
        dateLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog dialog = new DatePickerDialog(getContext(), android.R.style.Theme_Holo_Light_Dialog_MinWidth, dateSetListener, year, month, day);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.show();
            }
        });

        dateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int years, int monthOfYear, int dayOfMonth) {
                // The field month keeps the picker's zero-based value for the next dialog, while
                // the local month below shadows it with the one-based value used in the text.
                day = dayOfMonth;
                ScheduledFragment.this.month = monthOfYear;
                // The one-based month for the text below.
                int month = monthOfYear+1;
                year = years;

                // The same padding rules as the first text apply, and each branch also reloads.
                // For example, day 9 in month index 11 sends "09-12-", then the year.
                if(month == 1 || month == 2 || month == 3 || month == 4 || month == 5 || month == 6 || month == 7 || month == 8 || month == 9) {
                    if(day == 1 || day == 2 || day == 3 || day == 4 || day == 5 || day == 6 || day == 7 || day == 8 || day == 9) {
                        dateText = 0+""+day+"-0"+month+"-"+year;
                        dateLabel.setText(dateText);
                        setupScheduleList(dateText);
                    }else {
                        dateText = day+"-"+month+"-"+year;
                        dateLabel.setText(dateText);
                        setupScheduleList(dateText);
                    }
                }else if (day == 1 || day == 2 || day == 3 || day == 4 || day == 5 || day == 6 || day == 7 || day == 8 || day == 9) {
                    dateText = 0+""+day+"-"+month+"-"+year;
                    dateLabel.setText(dateText);
                    setupScheduleList(dateText);
                }else {
                    dateText = day+"-"+month+"-"+year;
                    dateLabel.setText(dateText);
                    setupScheduleList(dateText);
                }
            }
        };

        // The queue must exist before setupScheduleList below, because loadScheduledMatches adds
        // to it at once.
        requestQueue = Volley.newRequestQueue(getContext());

        setupScheduleList(dateText);


        return view;
    }

    /**
     * The shimmer animation runs only while the fragment is resumed.
     */
    @Override
    public final void onPause() {
        super.onPause();
        shimmerLayout.stopShimmerAnimation();
    }

    @Override
    public final void onResume() {
        super.onResume();
        shimmerLayout.startShimmerAnimation();
    }

    /**
     * Replaces the rows of matchList with the matches of the given date.
     */
    public final void loadScheduledMatches(String date) {
        JSONObject params = new JSONObject();
        try {
            params.put("key", SportsUrls.PLACEHOLDER_CODE);
            // The chosen date is sent in the url field alongside the key.
            params.put("url", date);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, SportsUrls.SCHEDULED_URL, params,
                new Response.Listener() {
                    @Override
                    public void onResponse(Object object) {
                        JSONObject response = (JSONObject) object;
                        try {
                            // A missing array or field throws into the catch, which only prints
                            // the error. The list keeps whatever was added before the failure, and
                            // neither the spinner nor the shimmer is stopped.
                            JSONArray array = response.getJSONArray("upcoming");
                            // The answer replaces the rows, so a refresh of the same date shows
                            // each match once.
                            matchList.clear();
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject element = array.getJSONObject(i);
                                String status = element.getString("status");
                                String matchDay = element.getString("day");
                                String vanue = element.getString("vanue");
                                String subtitle = element.getString("subtitle");
                                String title = element.getString("series_name");
                                String time = element.getString("time");
                                String localTime = element.getString("localTime");
                                String startat = element.getString("startat");
                                String image1 = element.getString("image1");
                                String teamFrom = element.getString("teamName1");
                                String image2 = element.getString("image2");
                                String teamto = element.getString("teamName2");
                                // UpcomingMatch takes nine values. vanue, time and localTime are
                                // not passed, yet reading them makes each one a required field.
                                matchList.add(new UpcomingMatch(status, matchDay, subtitle, title, startat,
                                        image1, teamFrom, image2, teamto));
                            }
                            // Setting the adapter on every answer binds the recycler to the
                            // adapter from the latest setupScheduleList call.
                            recycler.setLayoutManager(new LinearLayoutManager(getActivity(),
                                    LinearLayoutManager.VERTICAL,
                                    false));
                            recycler.setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                            refreshLayout.setRefreshing(false);
                            shimmerLayout.stopShimmerAnimation();
                            shimmerLayout.setVisibility(View.GONE);

                            // An empty array shows the empty view instead of the list.
                            if (matchList.size()>0) {
                                emptyView.setVisibility(View.GONE);
                                recycler.setVisibility(View.VISIBLE);
                            }else {
                                emptyView.setVisibility(View.VISIBLE);
                                recycler.setVisibility(View.GONE);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },
                        new ScheduleErrorListener(this));
        requestQueue.add(request);
    }

    /**
     * Must run after requestQueue exists. Each call creates a new list and adapter, starts the
     * load and replaces the refresh listener. That listener captures date, so a pull reloads the
     * date on screen rather than today.
     */
    public final void setupScheduleList(String date) {
        matchList = new ArrayList();
        adapter = new MatchStatusAdapter(matchList, getContext());

        loadScheduledMatches(date);

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull shows the shimmer and hides the list; both the response handler and
                // ScheduleErrorListener hide the shimmer again.
                shimmerLayout.startShimmerAnimation();
                shimmerLayout.setVisibility(View.VISIBLE);
                recycler.setVisibility(View.GONE);
                loadScheduledMatches(date);
            }
        });
    }

}
