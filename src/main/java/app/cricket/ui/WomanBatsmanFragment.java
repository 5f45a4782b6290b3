/*
 * Shows women's batting players for either the ODI or the T20 set, loaded from a network request.
 * onCreateView binds the views, creates the Volley queue, attaches the two tab listeners that call
 * loadBatsmen, and begins with ODI. loadBatsmen clears the shared list and posts a JSON body. The
 * response callback takes a threshold from the second "index" entry and copies "batting" entries
 * on the chosen side of it into the list behind the adapter. The threshold step is guarded:
 * without a second serial, no players are read. onCreateView has to run first, since loadBatsmen
 * uses the views, list, adapter and queue it sets.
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

import adapters.PlayerListAdapter;
import app.misc.SportsUrls;
import model.PlayerItem;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;

/**
 * Its public fields are reached directly by BatsmanT20TabListener and BatsmanOdiTabListener.
 */
public class WomanBatsmanFragment extends Fragment {

    public ProgressBar progressBar;
    public RecyclerView recyclerView;
    public PlayerListAdapter adapter;
    /**
     * This backing list is shared with the adapter; it is cleared at the start of each load and
     * filled in the response callback.
     */
    public ArrayList<PlayerItem> players;
    public TextView errorText;
    /**
     * The index serial_id values are stored as fields. Once a response with two index entries has
     * arrived, later responses with fewer entries keep the older values, so the null checks below
     * only apply until then.
     */
    public String firstSerial;
    public String secondSerial;
    /**
     * The queue is built once in onCreateView and reused; every request this fragment adds to it
     * carries the fragment as its tag.
     */
    public RequestQueue requestQueue;

    public ConstraintLayout odiButton;

    public TextView odiTabLabel;

    public LinearLayout odiTabBackground;

    public ConstraintLayout t20Button;
    public View rootView;

    public LinearLayout t20TabBackground;
    public TextView t20TabLabel;


    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.rootView = layoutInflater.inflate(R.layout.fragment_woman_batsman, viewGroup, false);
        this.progressBar = this.rootView.findViewById(R.id.progressBar);
        this.errorText = this.rootView.findViewById(R.id.errorMy);

        this.t20Button = this.rootView.findViewById(R.id.testBtnClick);
        this.odiButton = this.rootView.findViewById(R.id.odiBtnClick);
        this.t20TabLabel =  this.rootView.findViewById(R.id.testT);
        this.odiTabLabel = this.rootView.findViewById(R.id.myhT);


        this.t20TabBackground =  this.rootView.findViewById(R.id.testBg);
        this.odiTabBackground =  this.rootView.findViewById(R.id.odiBg);

        // One request queue per fragment, built from the host activity's context.
        if (this.requestQueue == null)
        this.requestQueue = Volley.newRequestQueue(getActivity());
        this.recyclerView = this.rootView.findViewById(R.id.rvCategory);
        ArrayList arrayList = new ArrayList();
        this.players = arrayList;
        // The adapter holds this exact list, so changes to players appear once
        // notifyDataSetChanged is called.
        this.adapter = new PlayerListAdapter(arrayList);

        // The context-only constructor gives the default vertical, top-to-bottom list.
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        this.recyclerView.setAdapter(this.adapter);
        this.t20Button.setOnClickListener(new BatsmanT20TabListener(this));
        this.odiButton.setOnClickListener(new BatsmanOdiTabListener(this));
        // The screen starts on the ODI set, with the same call the ODI tab makes.
        loadBatsmen("ODI");

        return this.rootView;
    }



    /**
     * type must be exactly "ODI" or "T20". Other strings still trigger the request, but no entry
     * passes either filter, and the list ends up empty.
     */
    public final void loadBatsmen(String type) {

        this.progressBar.setVisibility(View.VISIBLE);
        this.errorText.setVisibility(View.GONE);
        // The old set is removed and the adapter is told before the request goes out, so stale
        // players are not shown during loading.
        this.players.clear();
        this.adapter.notifyDataSetChanged();
        this.recyclerView.removeAllViews();
        this.recyclerView.removeAllViewsInLayout();

        JSONObject payload = new JSONObject();
        try {
            // A JSONException here is printed and ignored; the request is sent anyway.
            payload.put("key", SportsUrls.PLACEHOLDER_CODE);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        WomanBatsmanRequest batsmanRequest = new WomanBatsmanRequest(SportsUrls.WOMEN_BATTING_URL, payload,
                new Response.Listener() {
                    @Override
                    public void onResponse(Object object) {
                        JSONObject jsonObject = (JSONObject) object;
                        try {
                            // Entries 0 and 1 of index are stored; other entries are only logged.
                            JSONArray jsonArray = jsonObject.getJSONArray("index");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject indexEntry = jsonArray.getJSONObject(i);
                                String serialId = indexEntry.getString("serial_id");
                                Log.d("SERIAL_ID_TEAMS", serialId);
                                if (i == 0) {
                                    WomanBatsmanFragment.this.firstSerial = serialId;
                                }
                                if (i == 1) {
                                    WomanBatsmanFragment.this.secondSerial = serialId;
                                }
                            }

                            // initial and threshold default to 0 when the matching index entry was
                            // never seen.
                            int initial = 0;

                            if (WomanBatsmanFragment.this.firstSerial != null) {
                                initial = Integer.parseInt(WomanBatsmanFragment.this.firstSerial);
                            }
                            int threshold = 0;
                            // Players are read only inside this block, so a response without a
                            // second index serial leaves the list empty but still hides the
                            // progress bar.
                            if (WomanBatsmanFragment.this.secondSerial != null) {
                                // For example, index serials "1" and "26" give a threshold of 26.
                                threshold = Integer.parseInt(WomanBatsmanFragment.this.secondSerial);
                                // Players below the second index serial belong to ODI, the rest to T20
                                JSONArray batting = jsonObject.getJSONArray("batting");

                                for (int j = 0; j < batting.length(); j++) {
                                    JSONObject player = batting.getJSONObject(j);
                                    String serialId = player.getString("serial_id");
                                    // With threshold 26, serial 10 goes to ODI, and serials 26 and
                                    // above go to T20; each entry passes at most one of the two
                                    // tests.
                                    int serial = Integer.parseInt(serialId);

                                    if (type.equals("ODI") && serial < threshold) {
                                        String id = player.getString("id");
                                        String image = player.getString("image");
                                        String country = player.getString("country");
                                        String name = player.getString("name");
                                        String link = player.getString("link");
                                        String rating = player.getString("rating");
                                        players.add(new PlayerItem(name, image, country, rating, id, link));
                                    }

                                    if (type.equals("T20") && serial >= threshold) {
                                        String id = player.getString("id");
                                        String image = player.getString("image");
                                        String country = player.getString("country");
                                        String name = player.getString("name");
                                        String link = player.getString("link");
                                        String rating = player.getString("rating");
                                        players.add(new PlayerItem(name, image, country, rating, id, link));
                                    }

                                }
                            }
                            // The adapter is notified once after the loop, both on success and
                            // when no players were added.
                            adapter.notifyDataSetChanged();
                            progressBar.setVisibility(View.GONE);
                        } catch (JSONException e) {
                            // The catch also notifies, so entries parsed before the bad field stay
                            // visible and the spinner is hidden.
                            e.printStackTrace();
                            adapter.notifyDataSetChanged();
                            progressBar.setVisibility(View.GONE);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        // On failure, the spinner is hidden and an error text chosen by the
                        // error's class is shown.
                        volleyError.printStackTrace();
                        progressBar.setVisibility(View.GONE);
                        // The error text is shown until the next load starts.
                        errorText.setVisibility(View.VISIBLE);
                        // message stays null when the error is none of the listed classes, which
                        // leaves the error view empty.
                        String message = null;
                        if (volleyError instanceof NetworkError) {
                            message = "Cannot connect to Internet...Please check your connection!";
                        } else if (volleyError instanceof ServerError) {
                            message = "The server could not be found. Please try again after some time!!";
                        } else if (volleyError instanceof AuthFailureError) {
                            message = "Auth Fail Error!";
                        } else if (volleyError instanceof ParseError) {
                            message = "Parsing error! Please try again after some time!!";
                        } else if (volleyError instanceof NoConnectionError) {
                            message = "API Connection Error or Forbidden !!";
                        } else if (volleyError instanceof TimeoutError) {
                            message = "Connection TimeOut! Please check your internet connection.";
                        }

                        errorText.setText(message);
                    }
                }
        );

        // Only the latest load fills the list: an earlier one still in flight is cancelled.
        batsmanRequest.setTag(this);
        // The cancel runs before the add, so only earlier requests carrying this tag are dropped
        // and the new one goes ahead.
        requestQueue.cancelAll(this);
        requestQueue.add(batsmanRequest);

    }


}
