/*
 * Shows a list of women bowlers split into ODI and T20 views, fetched by a POST request through a
 * Volley queue. onCreateView binds the views, builds an adapter over the items list, attaches the
 * two tab listeners and loads the ODI view. loadBowlers empties the list, sends the request, and
 * in the response listener adds bowlers from the "bowling" array whose serial id falls on the
 * chosen side of a threshold read from the "index" array. Every load reuses the same items list,
 * adapter and queue, and tags its request with the fragment so that a newer load cancels an older
 * one.
 */
package app.cricket.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnovel.live_sports_tv.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.misc.SportsUrls;
import model.PlayerItem;
import adapters.PlayerListAdapter;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.ServerError;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;

public class WomanBowlersFragment extends Fragment {
    // serial id of the second "index" entry; bowlers below it are ODI, the rest T20
    public String thresholdSerialId;

    public View rootView;

    public ProgressBar progressBar;

    public TextView errorText;

    public ConstraintLayout t20Button, odiButton;
    public TextView t20TabLabel, odiTabLabel;
    public LinearLayout t20TabBackground, odiTabBackground;

    public static final int INITIAL_INDEX = 0;

    /**
     * Created once per fragment instance, so every request tagged with this fragment stays in one
     * queue where cancelAll can reach it.
     */
    public RequestQueue requestQueue;

    public RecyclerView categoryList;
    public ArrayList items;
    public PlayerListAdapter adapter;
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_woman_bowlers, container, false);
        progressBar = rootView.findViewById(R.id.progressBar);
        errorText = rootView.findViewById(R.id.errorMy);
        t20Button = rootView.findViewById(R.id.testBtnClick);
        odiButton = rootView.findViewById(R.id.odiBtnClick);
        t20TabLabel = rootView.findViewById(R.id.testT);
        odiTabLabel = rootView.findViewById(R.id.myhT);
        t20TabBackground = rootView.findViewById(R.id.testBg);
        odiTabBackground = rootView.findViewById(R.id.odiBg);
        // The null check keeps the existing queue when the view is inflated again for the same
        // fragment instance.
        if (requestQueue == null)
        requestQueue = Volley.newRequestQueue(getActivity());

        categoryList = rootView.findViewById(R.id.rvCategory);
        items = new ArrayList();
        adapter = new PlayerListAdapter(items);
        // Vertical by default
        categoryList.setLayoutManager(new LinearLayoutManager(getActivity()));
        categoryList.setAdapter(adapter);

        t20Button.setOnClickListener(new BowlerT20TabListener(this));

        odiButton.setOnClickListener(new BowlerOdiTabListener(this));

        // The screen opens on the ODI list. The type must be exactly "ODI" or "T20", because any
        // other string matches neither branch and leaves the list empty.
        loadBowlers("ODI");
        return rootView;
    }
    public final void loadBowlers(final String type) {
        progressBar.setVisibility(View.VISIBLE);
        errorText.setVisibility(View.GONE);
        // The list is cleared before the request is sent, so a tab switch empties the screen at
        // once. Two quick switches cancel the first request, so only one response adds into the
        // list.
        items.clear();
        adapter.notifyDataSetChanged();
        categoryList.removeAllViews();
        categoryList.removeAllViewsInLayout();
        JSONObject body = new JSONObject();
        try {
            // The body is a JSON object with one "key" field taken from SportsUrls. A failure here
            // is only logged, and the request is still sent.
            body.put("key", SportsUrls.PLACEHOLDER_CODE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        WomanBowlersRequest jsonObjectRequest = new WomanBowlersRequest(SportsUrls.WOMEN_BOWLING_URL, body, new Response.Listener() {

            @Override
            public void onResponse(Object response) {
                JSONObject data = (JSONObject) response;

                try {
                    // The response must contain an "index" array. Its entries are walked only to
                    // log their serial ids and to keep the one at position 1 as the threshold.
                    JSONArray index = data.getJSONArray("index");
                    for (int j = 0; j < index.length(); j++) {
                        JSONObject indexEntry = index.getJSONObject(j);
                        String serialId = indexEntry.getString("serial_id");

                        Log.d("SERIAL_ID_TEAMS", serialId);

                        if (j == 1) {
                            thresholdSerialId = serialId;
                        }
                    }

                    // If the index has fewer than two entries and no threshold was kept from an
                    // earlier response, nothing is added and the progress bar stays visible.
                    if (thresholdSerialId != null) {
                        // Example: index serial ids "1" and "11" give a threshold of 11, so a
                        // bowler with serial_id "7" is listed under ODI and one with "11" or "15"
                        // under T20.
                        int threshold = Integer.parseInt(thresholdSerialId);
                        JSONArray bowling = data.getJSONArray("bowling");
                        for (int i = 0; i < bowling.length(); i++) {
                            JSONObject bowler = bowling.getJSONObject(i);
                            String serialId = bowler.getString("serial_id");
                            int iSerialId = Integer.parseInt(serialId);
                            // Both type checks run for every bowler, but at most one can match, so
                            // each bowler is added at most once per load.
                            if (type.equals("ODI")) {
                                if (iSerialId < threshold) {
                                    String id = bowler.getString("id");
                                    String playerImageUrl = bowler.getString("image");
                                    String country = bowler.getString("country");
                                    String name = bowler.getString("name");
                                    String link = bowler.getString("link");
                                    String rating = bowler.getString("rating");
                                    items.add(new PlayerItem(name, playerImageUrl, country, rating, id, link));
                                }
                            }
                            if(type.equals("T20")) {
                                if (iSerialId >= threshold) {
                                    String id = bowler.getString("id");
                                    String playerImageUrl = bowler.getString("image");
                                    String country = bowler.getString("country");
                                    String name = bowler.getString("name");
                                    String link = bowler.getString("link");
                                    String rating = bowler.getString("rating");
                                    items.add(new PlayerItem(name, playerImageUrl, country, rating, id, link));
                                }
                            }
                        }
                        adapter.notifyDataSetChanged();
                        progressBar.setVisibility(View.GONE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    adapter.notifyDataSetChanged();
                    progressBar.setVisibility(View.GONE);
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                progressBar.setVisibility(View.GONE);
                errorText.setVisibility(View.VISIBLE);
                // The types are tested in order, and the first class that matches sets the text.
                // An error that matches none leaves message null, so the error view shows no text.
                String message = null;
                if (error instanceof NetworkError) {
                    message = "Cannot connect to Internet...Please check your connection!";
                } else if (error instanceof ServerError) {
                    message = "The server could not be found. Please try again after some time!!";
                } else if (error instanceof AuthFailureError) {
                    message = "Auth Fail Error!";
                } else if (error instanceof ParseError) {
                    message = "Parsing error! Please try again after some time!!";
                } else if (error instanceof NoConnectionError) {
                    message = "API Connection Error or Forbidden !!";
                } else if (error instanceof TimeoutError) {
                    message = "Connection TimeOut! Please check your internet connection.";
                }
                errorText.setText(message);

            }

        });
        // The order matters. The request is tagged first, then all requests with that tag are
        // cancelled, and only then is the new one added. This way the new request is not cancelled
        // itself, and an earlier tab choice cannot deliver its response.
        jsonObjectRequest.setTag(this);
        requestQueue.cancelAll(this);
        requestQueue.add(jsonObjectRequest);

    }
}
