/*
 * Shows a ranked list of batsmen for one of three cricket formats: TEST, ODI or T20. onCreateView
 * binds the views, keeps one Volley queue, builds the adapter over the shared items list, gives
 * each tab button a listener that receives this fragment, and loads TEST. loadBatsmen clears the
 * list and posts a BatsmanRequest. The response holds an "index" array whose first three serial
 * ids mark where the ODI and T20 blocks begin in the "batting" array, and only rows in the chosen
 * format's range are added. A failed request hides the spinner and shows a message in errorText
 * and in a toast.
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

import com.pelnovel.live_sports_tv.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ranking.PlayerRankingAdapter;
import app.misc.SportsUrls;
import model.PlayerItem;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.RequestQueue;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.toolbox.Volley;

public class BatsmanFragment extends Fragment {

    public ConstraintLayout testTabButton,odiTabButton,t20TabButton;
    public TextView testTabText,odiTabText,t20TabText,errorText;
    public LinearLayout testTabBackground,odiTabBackground,t20TabBackground;
    public RecyclerView recyclerView;
    public PlayerRankingAdapter adapter;
    /**
     * Raw list of PlayerItem rows shared with the adapter. loadBatsmen clears and refills this
     * same instance, so the adapter must be notified after each change.
     */
    public ArrayList items;
    public RequestQueue requestQueue;
    /**
     * Serial ids read from the first three "index" entries. They persist across loads and are
     * overwritten only when a response has that many entries.
     */
    public String testSerialId,odiSerialId,t20SerialId;
    public ProgressBar progressBar;
    public View rootView;

    public BatsmanFragment() {
    }


    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container,
             Bundle savedInstanceState
    ) {
        rootView = inflater.inflate(R.layout.fragment_batsman, container, false);

        progressBar=rootView.findViewById(R.id.progressBar);

        errorText=rootView.findViewById(R.id.errorMy);

        testTabButton = rootView.findViewById(R.id.testBtnClick);
        odiTabButton = rootView.findViewById(R.id.odiBtnClick);
        t20TabButton = rootView.findViewById(R.id.t20BtnClick);

        testTabText = rootView.findViewById(R.id.testT);
        odiTabText = rootView.findViewById(R.id.myhT);
        t20TabText = rootView.findViewById(R.id.t20MyT);

        testTabBackground = rootView.findViewById(R.id.testBg);
        odiTabBackground = rootView.findViewById(R.id.odiBg);
        t20TabBackground = rootView.findViewById(R.id.t20bg);


        // The queue is made once per fragment instance and reused if the view is created again,
        // while items and adapter are rebuilt every time.
        if (requestQueue == null)
        requestQueue = Volley.newRequestQueue(getActivity());
        items=new ArrayList();

        recyclerView = rootView.findViewById(R.id.rvCategory);

        adapter = new PlayerRankingAdapter(items);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);



        testTabButton.setOnClickListener(new TestFilterClickListener(this));
        odiTabButton.setOnClickListener(new OdiFilterClickListener(this));
        t20TabButton.setOnClickListener(new T20FilterClickListener(this));

        // Loads the TEST rankings as soon as the view exists, before any tab is tapped.
        loadBatsmen("TEST");



        return rootView;

    }


    /**
     * The chosen format is "TEST", "ODI" or "T20". Any other string still sends the request, but
     * no row matches it, so the list stays empty. The method shows the spinner and empties the
     * list at once. The list is then filled later in the response callback, which Volley delivers
     * on the main thread.
     */
    public final void loadBatsmen(final String format) {

        progressBar.setVisibility(View.VISIBLE);
        errorText.setVisibility(View.GONE);
        items.clear();
        adapter.notifyDataSetChanged();
        // Drops the child views already laid out, so rows from the previous format are not left on
        // screen while the new request runs.
        recyclerView.removeAllViews();
        recyclerView.removeAllViewsInLayout();
        JSONObject params = new JSONObject();

        try {
            // The request body is a JSON object with a single "key" field.
            params.put("key", SportsUrls.PLACEHOLDER_CODE);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        BatsmanRequest jsonRequest = new BatsmanRequest(SportsUrls.MEN_BATTING_URL, params,
                responseObject -> {

                    // BatsmanRequest takes a raw Response.Listener, so the response arrives as
                    // Object and is cast back to the JSONObject that Volley parsed.
                    JSONObject response = (JSONObject) responseObject;

                    try {


                        JSONArray index = response.getJSONArray("index");
                        // Entry 0 gives the TEST id, entry 1 the ODI id and entry 2 the T20 id.
                        // Entries past the third are read but not stored.
                        for (int i = 0; i < index.length(); i++){



                            JSONObject object = index.getJSONObject(i);
                            String serialId = object.getString("serial_id");
                            if(i==0){
                                testSerialId=serialId;
                            }
                            if(i==1){
                                odiSerialId=serialId;
                            }
                            if(i==2){
                                t20SerialId=serialId;
                            }


                        }

                        if (testSerialId!=null) {
                            int testId = Integer.parseInt(testSerialId);

                        }
                        // Rows are added only when both the ODI and T20 boundaries are known. If
                        // either is missing, nothing is added, the adapter is not notified here
                        // and the spinner stays visible.
                        if (odiSerialId!=null && t20SerialId!=null){
                            int odiId = Integer.parseInt(odiSerialId);
                            int t20Id = Integer.parseInt(t20SerialId);

                            // Example: with index serial ids "1", "101" and "201", odiId is 101
                            // and t20Id is 201. TEST then keeps rows with serial_id below 101, ODI
                            // keeps 101 to 200, and T20 keeps 201 and above. The TEST check has no
                            // lower bound, so it does not use testSerialId.
                            JSONArray batting = response.getJSONArray("batting");

                                for (int i = 0; i < batting.length(); i++) {

                                    JSONObject object = batting.getJSONObject(i);
                                    int serialId = Integer.parseInt(object.getString("serial_id"));

                                          if (format.equals("TEST")){
                                              if (serialId < odiId){
                                                  String id = object.getString("id");
                                                  String image = object.getString("image");
                                                  String country = object.getString("country");
                                                  String name = object.getString("name");
                                                  String link = object.getString("link");
                                                  String rating = object.getString("rating");
                                                  // The constructor takes name, image, country,
                                                  // rating, id, link, which is not the order the
                                                  // fields are read above.
                                                  items.add(new PlayerItem(name,image,country,rating,id,link));

                                              }
                                          }
                                          if (format.equals("ODI")){
                                              if (serialId < t20Id && serialId >= odiId){
                                                  String id = object.getString("id");
                                                  String image = object.getString("image");
                                                  String country = object.getString("country");
                                                  String name = object.getString("name");
                                                  String link = object.getString("link");
                                                  String rating = object.getString("rating");
                                                  items.add(new PlayerItem(name,image,country,rating,id,link));
                                              }
                                          }
                                          if (format.equals("T20")){
                                              if (serialId >= t20Id){
                                                  String id = object.getString("id");
                                                  String image = object.getString("image");
                                                  String country = object.getString("country");
                                                  String name = object.getString("name");
                                                  String link = object.getString("link");
                                                  String rating = object.getString("rating");
                                                  items.add(new PlayerItem(name,image,country,rating,id,link));
                                              }
                                     }

                                }


                            adapter.notifyDataSetChanged();
                            progressBar.setVisibility(View.GONE);
                        }


                    } catch (final JSONException e) {
                        e.printStackTrace();
                        // The exception message is shown in a toast. The adapter is still notified
                        // so that the cleared list is drawn.
                        // No toast once the screen is gone.
                        if (getActivity() != null)
                        Toast.makeText(getActivity(),""+e.getMessage(),Toast.LENGTH_SHORT).show();
                        adapter.notifyDataSetChanged();
                        progressBar.setVisibility(View.GONE);


                    }

                },
                error -> {

                    // On a Volley error the spinner is hidden and errorText is shown, with a
                    // message chosen by the error's class. The cleared list stays empty.
                    error.printStackTrace();
                    progressBar.setVisibility(View.GONE);

                    errorText.setVisibility(View.VISIBLE);
                    String message = null;
                    // The instanceof checks run in order and the first match wins, so a subclass
                    // of an earlier type gets that earlier message.
                    if (error instanceof NetworkError) {

                        message="Cannot connect to Internet...Please check your connection!";

                    } else if (error instanceof ServerError) {

                        message="The server could not be found. Please try again after some time!!";

                    } else if (error instanceof AuthFailureError) {

                        message="Auth Fail Error!";

                    } else if (error instanceof ParseError) {

                        message="Parsing error! Please try again after some time!!";

                    } else if (error instanceof NoConnectionError) {

                        message="API Connection Error or Forbidden !!";

                    } else if (error instanceof TimeoutError) {

                        message="Connection TimeOut! Please check your internet connection.";

                    }

                    errorText.setText(message);
                    if (getActivity() != null)
                    Toast.makeText(getActivity(),""+message,Toast.LENGTH_SHORT).show();

                });

        // Only the latest load fills the list: an earlier one still in flight is cancelled.
        jsonRequest.setTag(this);
        requestQueue.cancelAll(this);
        requestQueue.add(jsonRequest);

    }

}
