/*
 * Shows a list of women's all-rounder players for either the ODI or the T20 set, fetched over the
 * network. onCreateView binds the views, builds one Volley queue, hooks both tab buttons to
 * listeners that call back into loadAllRounders, and starts with the ODI set. Each load clears the
 * shared player list and posts a JSON request. Its response callback reads the "index" array for a
 * serial threshold, then copies matching "all-rounder" entries into the list the adapter displays.
 * loadAllRounders uses the views, list, adapter and queue that onCreateView assigns, so it must
 * not run before it.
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
 * The fields are public because the tab listener classes read the tab views and call
 * loadAllRounders through the fragment reference.
 */
public class WomanAllRoundersFragment extends Fragment {

    public ProgressBar progressBar;
    public RecyclerView recyclerView;
    public PlayerListAdapter adapter;
    /**
     * This is the same list object the adapter was built with; the load and response code change
     * it in place and then notify the adapter.
     */
    public ArrayList<PlayerItem> players;
    public TextView errorText;
    /**
     * These hold the serial_id strings of the first and second "index" entries from the latest
     * response; as fields they keep their values between loads.
     */
    public String firstSerial;
    public String secondSerial;
    public RequestQueue requestQueue;


    public LinearLayout odiTabBackground;
    public LinearLayout t20TabBackground;

    public TextView odiTabLabel;
    public TextView t20TabLabel;
    public ConstraintLayout odiButton;
    public ConstraintLayout t20Button;
    public View rootView;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment's container attaches the returned view
        // itself.
        this.rootView = layoutInflater.inflate(R.layout.fragment_woman_all_rounders, viewGroup, false);
        this.progressBar =  this.rootView.findViewById(R.id.progressBar);
        this.errorText =  this.rootView.findViewById(R.id.errorMy);

        this.t20Button = this.rootView.findViewById(R.id.testBtnClick);
        this.odiButton = this.rootView.findViewById(R.id.odiBtnClick);
        this.t20TabLabel =  this.rootView.findViewById(R.id.testT);
        this.odiTabLabel = this.rootView.findViewById(R.id.myhT);
        this.t20TabBackground =  this.rootView.findViewById(R.id.testBg);
        this.odiTabBackground =  this.rootView.findViewById(R.id.odiBg);

        // One request queue per fragment, built from the host activity's context.
        if (this.requestQueue == null)
        this.requestQueue = Volley.newRequestQueue(getActivity());

        this.recyclerView =  this.rootView.findViewById(R.id.rvCategory);
        ArrayList arrayList = new ArrayList();
        this.players = arrayList;
        // The adapter keeps this list, so later clear and add calls on players show up after
        // notifyDataSetChanged without a new adapter.
        this.adapter = new PlayerListAdapter(arrayList);
        // The context-only constructor gives the default vertical, top-to-bottom list.
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        this.recyclerView.setAdapter(this.adapter);
        // Each listener recolours both tabs before it reloads, so the highlight follows the last
        // click.
        this.t20Button.setOnClickListener(new AllRounderT20TabListener(this));
        this.odiButton.setOnClickListener(new AllRounderOdiTabListener(this));
        // The first load uses the ODI set; the tab colours stay as the layout defines them until a
        // tab is clicked.
        loadAllRounders("ODI");
        return this.rootView;
    }

    /**
     * type is matched case-sensitively against "ODI" and "T20" in the response callback; any other
     * value still sends the request but adds no players.
     */
    public final void loadAllRounders(String type) {
        this.progressBar.setVisibility(View.VISIBLE);
        this.errorText.setVisibility(View.GONE);
        // Emptying the list and notifying first keeps the previous set off screen while the new
        // request is in flight.
        this.players.clear();
        this.adapter.notifyDataSetChanged();
        this.recyclerView.removeAllViews();
        this.recyclerView.removeAllViewsInLayout();

        JSONObject payload = new JSONObject();
        try {
            // If put throws, the exception is only printed and the request is still sent with the
            // payload as built.
            payload.put("key", SportsUrls.PLACEHOLDER_CODE);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        WomanAllRoundersRequest allRounderRequest = new WomanAllRoundersRequest(SportsUrls.WOMEN_ALL_ROUNDER_URL, payload,
                new Response.Listener() {
                    @Override
                    public void onResponse(Object object) {
                        JSONObject jsonObject = (JSONObject) object;
                        try {
                            // Only the first two index entries are kept; later ones are just
                            // logged.
                            JSONArray jsonArray = jsonObject.getJSONArray("index");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject indexEntry = jsonArray.getJSONObject(i);
                                String serialId = indexEntry.getString("serial_id");
                                Log.d("SERIAL_ID_TEAMS", serialId);
                                if (i == 0) {
                                    WomanAllRoundersFragment.this.firstSerial = serialId;
                                }
                                if (i == 1) {
                                    WomanAllRoundersFragment.this.secondSerial = serialId;
                                }
                            }
                            int initial = Integer.parseInt(WomanAllRoundersFragment.this.firstSerial);
                            // The second index serial is the split point: with index serials "1"
                            // and "51", for example, the threshold is 51.
                            int threshold = Integer.parseInt(WomanAllRoundersFragment.this.secondSerial);

                            // Players below the second index serial belong to ODI, the rest to T20
                            JSONArray allRounders = jsonObject.getJSONArray("all-rounder");
                            for (int j = 0; j < allRounders.length(); j++) {
                                JSONObject player = allRounders.getJSONObject(j);
                                String serialId = player.getString("serial_id");
                                // With threshold 51, serial 30 passes the ODI test below, while
                                // serial 51 or 80 passes the T20 test.
                                int serial = Integer.parseInt(serialId);

                                if (type.equals("ODI") && serial < threshold) {
                                    String id = player.getString("id");
                                    String image = player.getString("image");
                                    String country = player.getString("country");
                                    String name = player.getString("name");
                                    String link = player.getString("link");
                                    String rating = player.getString("rating");
                                    // The constructor's argument order is name, image, country,
                                    // rating, id, link, which differs from the order in which the
                                    // fields are read.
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
                            // One notify after the whole loop redraws the list once rather than
                            // once per player.
                            adapter.notifyDataSetChanged();
                            progressBar.setVisibility(View.GONE);
                        } catch (JSONException e) {
                            // A missing key or wrong type stops the loop at that entry; players
                            // already added stay in the list and are shown by the notify below.
                            e.printStackTrace();
                            adapter.notifyDataSetChanged();
                            progressBar.setVisibility(View.GONE);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        volleyError.printStackTrace();
                        progressBar.setVisibility(View.GONE);
                        // The error text is shown until the next load starts.
                        errorText.setVisibility(View.VISIBLE);
                        // If no branch matches, message stays null and setText leaves the error
                        // view empty.
                        String message = null;
                        // The first matching instanceof test picks the text, so the order of these
                        // checks decides the message.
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
        allRounderRequest.setTag(this);
        // The cancel runs before the add, so the new request, although already tagged, is not yet
        // in the queue and is not cancelled.
        requestQueue.cancelAll(this);
        requestQueue.add(allRounderRequest);

    }


}
