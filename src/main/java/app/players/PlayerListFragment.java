/*
 * Fragment that shows two team rosters behind a pair of tab buttons. onCreateView binds the views,
 * creates both name lists and their adapters, then posts a JSON request through Volley.
 * PlayerListResponseListener fills the lists, names the buttons and attaches the adapters, while
 * PlayerListErrorListener shows the error layout. The buttons switch which roster panel is visible
 * and swap their colors.
 */
package app.players;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.misc.SportsUrls;
import com.pelnovel.live_sports_tv.R;
import settings.AppSettings;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

public class PlayerListFragment extends Fragment {
    public PlayerListAdapter adapter;
    public Button btn1;
    public Button btn2;
    public RelativeLayout content1;
    public RelativeLayout content2;
    public RecyclerView rv1;
    public RecyclerView rv2;

    /**
     * Raw lists shared with the adapters and filled by PlayerListResponseListener; they hold
     * PlayerItem and OtherPlayerItem objects.
     */
    public ArrayList players;
    public ArrayList others;

    public OtherPlayerListAdapter otherAdapter;
    public ProgressBar progressBar;

    /**
     * Set in onCreateView to the page address sent inside the request body.
     */
    public String url = "";
    public RelativeLayout errorLay;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_player_list, container, false);
        this.content1 = (RelativeLayout) rootView.findViewById(R.id.content1);
        this.content2 = (RelativeLayout) rootView.findViewById(R.id.content2);

        this.rv1 = (RecyclerView) rootView.findViewById(R.id.rv1);
        this.rv2 = (RecyclerView) rootView.findViewById(R.id.rv2);

        this.btn1 = (Button) rootView.findViewById(R.id.teambtn1);
        this.btn2 = (Button) rootView.findViewById(R.id.teambtn2);

        this.progressBar = (ProgressBar) rootView.findViewById(R.id.progress);
        this.errorLay = (RelativeLayout) rootView.findViewById(R.id.errorLay);

        // Created before the adapters so each adapter keeps the same list instance that the
        // response listener fills.
        this.players = new ArrayList();
        this.others = new ArrayList();

        // Both rosters run vertically in the fragment's context.
        this.rv1.setLayoutManager(new LinearLayoutManager(getContext()));
        this.rv2.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapters are not attached here; the response listener sets them on rv1 and rv2 after
        // the lists are filled.
        this.adapter = new PlayerListAdapter(getContext(), this.players);
        this.otherAdapter = new OtherPlayerListAdapter(getContext(), this.others);

        JSONObject jsonRequest = new JSONObject();
        // A JSONException is only printed, so the request below is still sent with whatever fields
        // were put before it.
        try {
            this.url = "https://www.cricketworld.com" + AppSettings.playersUrl;
            // The body carries a key from SportsUrls and the target page url.
            jsonRequest.put("key", SportsUrls.PLACEHOLDER_CODE);
            jsonRequest.put("url", this.url);
            Log.d("playerlist", this.url);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Success and failure callbacks both update this fragment's views.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, SportsUrls.PLAYER_API_URL, jsonRequest, new PlayerListResponseListener (this), new PlayerListErrorListener (this));
        // A new request queue is created on every call to onCreateView.
        Volley.newRequestQueue(getContext()).add(request);

        // Selecting the first tab highlights btn1, resets btn2 to green, and shows only the first
        // roster panel.
        this.btn1.setOnClickListener(view -> {
            this.btn1.setBackgroundColor(getResources().getColor(R.color.tabIndecator));
            this.btn1.setTextColor(getResources().getColor(R.color.white));
            this.btn2.setBackgroundColor(getResources().getColor(R.color.green));
            this.btn2.setTextColor(getResources().getColor(R.color.white));
            this.content1.setVisibility(View.VISIBLE);
            this.content2.setVisibility(View.GONE);
        });
        // Mirrors btn1; this click is what makes content2 visible, as the response listener only
        // reveals content1.
        this.btn2.setOnClickListener(view -> {
            this.btn2.setBackgroundColor(getResources().getColor(R.color.tabIndecator));
            this.btn2.setTextColor(getResources().getColor(R.color.white));
            this.btn1.setBackgroundColor(getResources().getColor(R.color.green));
            this.btn1.setTextColor(getResources().getColor(R.color.white));
            this.content2.setVisibility(View.VISIBLE);
            this.content1.setVisibility(View.GONE);
        });

        return rootView;
    }
}
