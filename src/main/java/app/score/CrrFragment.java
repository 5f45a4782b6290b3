/*
 * Builds the live scorecard screen: it inflates the layout, sets up vertical lists for batsmen and
 * bowlers backed by the fragment's own lists, then POSTs a JSON body naming the match page to a
 * live-score endpoint. The response and error listeners both receive this fragment and read its
 * public fields, so the lists, adapters, recyclers, text views and container must all be assigned
 * before the request is queued. The progress bar is shown here and stays visible until the
 * response listener hides it.
 */
package app.score;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import settings.AppSettings;
import app.misc.SportsUrls;
import app.model.BatsmanScore;
import app.model.BowlerScore;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import com.pelnovel.live_sports_tv.R;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class CrrFragment extends Fragment {
    /**
     * Public so CrrResponseListener can append parsed rows; the batsmen adapter wraps this same
     * list.
     */
    public ArrayList<BatsmanScore> batsmen;
    public BatsmenAdapter batsmenAdapter;
    public RecyclerView batsmenRecycler;
    public ArrayList<BowlerScore> bowlers;
    public BowlersAdapter bowlersAdapter;
    public RecyclerView bowlersRecycler;
    public TextView crrText;
    public LinearLayout container;
    public RequestQueue mRequestQueue;
    public ProgressBar progressBar;
    public TextView partnershipText;
    /**
     * Page path appended to the site prefix, copied from AppSettings.liveUrl on each view
     * creation.
     */
    public String matchPath;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_point_table, container, false);
        this.progressBar = (ProgressBar) rootView.findViewById(R.id.prog);
        this.container = (LinearLayout) rootView.findViewById(R.id.container);
        this.batsmenRecycler = (RecyclerView) rootView.findViewById(R.id.fragment_my_score_batsmen_recyclerview);
        this.bowlersRecycler = (RecyclerView) rootView.findViewById(R.id.fragment_my_score_bowlering_recyclerview);
        this.partnershipText = (TextView) rootView.findViewById(R.id.fragment_my_score_current_partnership);
        this.crrText = (TextView) rootView.findViewById(R.id.fragment_my_score_crr);
        // The request queue is created on the first view creation and kept for the fragment.
        if (this.mRequestQueue == null)
        this.mRequestQueue = Volley.newRequestQueue(getContext());
        this.progressBar.setVisibility(View.VISIBLE);
        // Fresh lists and adapters are made on every view creation, so a recreated view starts
        // with no rows; because the adapters hold these list objects, rows the listener appends
        // show up after notifyDataSetChanged.
        this.batsmen = new ArrayList();
        this.bowlers = new ArrayList();
        this.batsmenAdapter = new BatsmenAdapter(this.batsmen);
        this.bowlersAdapter = new BowlersAdapter(this.bowlers);
        this.batsmenRecycler.setHasFixedSize(true);
        this.bowlersRecycler.setHasFixedSize(true);
        // Both lists run vertically in the fragment's context.
        this.batsmenRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        this.bowlersRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        this.batsmen.clear();
        this.bowlers.clear();
        // The request url is the fixed site prefix followed by matchPath, so a liveUrl of "/abc"
        // yields the prefix with "/abc" on the end.
        StringBuilder sb = new StringBuilder("https://www.cricketworld.com");
        this.matchPath = AppSettings.liveUrl;
        final String url = sb.append(this.matchPath).toString();
        // With no activity no request is sent, so the progress bar stays shown and neither
        // listener runs.
        if (getActivity() != null) {
            JSONObject requestBody = new JSONObject();
            try {
                requestBody.put("url", url);
                requestBody.put("key", SportsUrls.PLACEHOLDER_CODE);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The POST sends the url and key as a JSON body to the live score endpoint; both
            // listeners keep a reference to this fragment.
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, SportsUrls.LIVE_SCORE_URL, requestBody, new CrrResponseListener(this), new CrrErrorListener(this));

            // Volley delivers the result to the listeners on the main thread, which lets them
            // touch views directly.
            this.mRequestQueue.add(request);
        }
        return rootView;
    }
}
