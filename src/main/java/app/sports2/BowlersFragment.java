/*
 * Shows men's bowling rankings in Test, ODI and T20 tabs, all from one endpoint. onCreateView
 * binds the views, backs the list with `players`, attaches a click listener to each tab and loads
 * the Test tab. loadBowlers resets the list and posts a keyed JSON request. The response's "index"
 * array gives the serial ids where the ODI and T20 rankings start, and each bowler is kept only if
 * its serial falls in the range for the chosen category. A network failure shows a message in
 * errorText instead of rows.
 */
package app.sports2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.misc.SportsUrls;
import model.PlayerItem;
import ranking.PlayerRankingAdapter;

import com.pelnovel.live_sports_tv.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

public class BowlersFragment extends Fragment {
    public ProgressBar progressBar;
    public RequestQueue requestQueue;
    public RecyclerView recyclerView;
    /**
     * The adapter is built over this same list object, so loadBowlers clears and refills it in
     * place and the adapter sees every change.
     */
    public ArrayList<PlayerItem> players;
    public TextView errorText;
    public ConstraintLayout testButton, odiButton, t20Button;
    public TextView testTitle, odiTitle, t20Title;
    public LinearLayout testBackground, odiBackground, t20Background;
    public View view;
    public PlayerRankingAdapter adapter;
    /**
     * Set from the "index" array of each response and kept on the fragment between loads.
     */
    public String odiSerial, t20Serial;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        view = layoutInflater.inflate(R.layout.fragment_bowlers, viewGroup, false);
        progressBar = view.findViewById(R.id.progressBar);
        errorText = view.findViewById(R.id.errorMy);

        testButton = view.findViewById(R.id.testBtnClick);
        odiButton = view.findViewById(R.id.odiBtnClick);
        t20Button = view.findViewById(R.id.t20BtnClick);

        testTitle = view.findViewById(R.id.testT);
        odiTitle = view.findViewById(R.id.myhT);
        t20Title = view.findViewById(R.id.t20MyT);

        testBackground = view.findViewById(R.id.testBg);
        odiBackground = view.findViewById(R.id.odiBg);
        t20Background = view.findViewById(R.id.t20bg);

        // One request queue per fragment, built from the host context; requests added before
        // the view exists would fail here.
        if (requestQueue == null)
        requestQueue = Volley.newRequestQueue(getActivity());
        // A fresh list and adapter are created each time the view is built, so rows from an
        // earlier view are not carried over.
        players = new ArrayList<>();
        recyclerView = view.findViewById(R.id.rvCategory);
        adapter = new PlayerRankingAdapter(players);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);


        testButton.setOnClickListener(new BowlersTestTabClickListener(this));
        odiButton.setOnClickListener(new BowlersOdiTabClickListener(this));
        t20Button.setOnClickListener(new BowlersT20TabClickListener(this));

        // The category strings must be exactly "TEST", "ODI" or "T20". Any other value matches
        // none of the branches in the response handler and yields an empty list.
        loadBowlers("TEST");

        return view;
    }

    /**
     * Rows come from one shared response, and the category only chooses which serial range is
     * kept.
     */
    public final void loadBowlers(String category){
        progressBar.setVisibility(View.VISIBLE);
        errorText.setVisibility(View.GONE);
        // The old rows are dropped and the adapter is told before the request is sent. This way
        // the previous tab's rows are gone while the spinner shows.
        players.clear();
        adapter.notifyDataSetChanged();
        recyclerView.removeAllViews();
        recyclerView.removeAllViewsInLayout();

        JSONObject jsonObject = new JSONObject();
        try {
            // The request body carries a single field named "key".
            jsonObject.put("key", SportsUrls.PLACEHOLDER_CODE);
        } catch (JSONException e) {
            e.printStackTrace();
        }


        // BowlersRequest sends this body as a POST with a JSON content type.
        JsonObjectRequest jsonRequest = new BowlersRequest(SportsUrls.MEN_BOWLING_URL, jsonObject, new Response.Listener() {
            @Override
            public void onResponse(Object response) {
                JSONObject data = (JSONObject) response;
                try {
                    // index entries 1 and 2 hold the first serial ids of the ODI and T20 rankings
                    JSONArray jsonArray = data.getJSONArray("index");
                    for(int i = 0; i < jsonArray.length(); i++){
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        String serial_id = jsonObject.getString("serial_id");

                        if(i == 0){
                        }
                        if(i == 1){
                            odiSerial = serial_id;
                        }
                        if(i == 2){
                            t20Serial = serial_id;
                        }


                    }

                    // If the index has fewer than three entries and no earlier load set the
                    // bounds, no rows are built and the progress bar is not hidden. Values left
                    // from an earlier load are reused.
                    if(odiSerial!=null && t20Serial!=null){
                        // Example: serial_id "11" at index 1 and "21" at index 2 give odiStart 11
                        // and t20Start 21.
                        int odiStart = Integer.parseInt(odiSerial);
                        int t20Start = Integer.parseInt(t20Serial);


                        JSONArray bowling = data.getJSONArray("bowling");
                        for(int j = 0; j < bowling.length(); j++){
                            JSONObject bowlingObject = bowling.getJSONObject(j);
                            String serialId = bowlingObject.getString("serial_id");
                            int serial = Integer.parseInt(serialId);
                            if(category.equals("TEST")){


                                // With odiStart 11, the Test tab keeps serials below 11, such as 1
                                // to 10.
                                if(serial < odiStart){
                                    String id = bowlingObject.getString("id");
                                    String image = bowlingObject.getString("image");
                                    String country = bowlingObject.getString("country");
                                    String name = bowlingObject.getString("name");
                                    String link = bowlingObject.getString("link");
                                    String rating = bowlingObject.getString("rating");

                                    players.add(new PlayerItem(name, image, country, rating, id, link));

                                }

                            }else if(category.equals("ODI")){

                                // With bounds 11 and 21, the ODI tab keeps serials 11 to 20.
                                if(serial < t20Start && serial >= odiStart){
                                    String id = bowlingObject.getString("id");
                                    String image = bowlingObject.getString("image");
                                    String country = bowlingObject.getString("country");
                                    String name = bowlingObject.getString("name");
                                    String link = bowlingObject.getString("link");
                                    String rating = bowlingObject.getString("rating");


                                    players.add(new PlayerItem(name, image, country, rating, id, link));
                                }
                            }else if(category.equals("T20")){

                                // With t20Start 21, the T20 tab keeps every serial from 21 upward.
                                if(serial >= t20Start){
                                    String id = bowlingObject.getString("id");
                                    String image = bowlingObject.getString("image");
                                    String country = bowlingObject.getString("country");
                                    String name = bowlingObject.getString("name");
                                    String link = bowlingObject.getString("link");
                                    String rating = bowlingObject.getString("rating");


                                    players.add(new PlayerItem(name, image, country, rating, id, link));
                                }
                            }
                        }

                        // On success errorText stays hidden, as loadBowlers left it.
                        adapter.notifyDataSetChanged();
                        progressBar.setVisibility(View.GONE);
                    }


                } catch (JSONException e) {
                    e.printStackTrace();

                    // Any missing key aborts the loop, but rows already added are still shown.
                    // No toast once the screen is gone.
                    if (getActivity() != null)
                    Toast.makeText(getActivity(), ""+e.getMessage(), Toast.LENGTH_SHORT).show();
                    adapter.notifyDataSetChanged();
                    progressBar.setVisibility(View.GONE);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();

                // The spinner is hidden and errorText is made visible before the branches pick a
                // message, so every failure shows the error area.
                progressBar.setVisibility(View.GONE);
                errorText.setVisibility(View.VISIBLE);
                // In Volley NoConnectionError extends NetworkError, so a no-connection failure
                // takes this first branch.
                if (error instanceof NetworkError){

                    String message = "Cannot connect to Internet...Please check your connection!";
                    errorText.setText(message);

                }
                else if (error instanceof ServerError){
                    String message = "The server could not be found. Please try again after some time!!";
                    errorText.setText(message);

                }
                else if (error instanceof AuthFailureError){
                    String message = "Auth Fail Error!";
                    errorText.setText(message);

                }
                else if (error instanceof ParseError){
                    String message = "Parsing error! Please try again after some time!!";
                    errorText.setText(message);

                }
                else if (error instanceof NoConnectionError){
                    String message = "API Connection Error or Forbidden !!";
                    errorText.setText(message);

                }
                else if (error instanceof TimeoutError){
                    String message = "Connection TimeOut! Please check your internet connection.";
                    errorText.setText(message);

                }
                else {
                    // Any other error type leaves errorText visible but with no text.
                    errorText.setText(null);
                }


            }
        });

        // Only the latest load fills the list: an earlier one still in flight is cancelled.
        jsonRequest.setTag(this);
        requestQueue.cancelAll(this);
        requestQueue.add(jsonRequest);
    }
}
