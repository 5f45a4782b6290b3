/*
 * Shows a list of news articles behind a shimmer loading effect. onCreateView reads the "ads_key"
 * preference to prepare one kind of interstitial ad and builds the adapter with a
 * NewsClickCallback pointing back here. It then posts a key to the news URL, handing the reply to
 * NewsResponseListener and errors to StackTraceErrorListener. The shimmer runs only between
 * onResume and onPause. loadInterstitialAd keeps the loaded interstitial in a field that stays
 * null until a load succeeds.
 */
package app.sports2;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.pelnovel.live_sports_tv.R;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import ads.AdManager;
import app.misc.SportsUrls;
import model.NewsArticle;
import app.sports.match.NewsListAdapter;

public class NewsFragment extends Fragment {

    public RecyclerView recyclerView;
    public ArrayList<NewsArticle> newsList;
    public NewsListAdapter adapter;
    public RequestQueue requestQueue;
    public ShimmerFrameLayout shimmerView;
    public int pageIndex;
    /**
     * The ad network choice comes from preferences. An unset preference gives the empty default,
     * which matches no branch below, so no ads are prepared.
     */
    public String adType="";

    public NewsFragment() {
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container,
             Bundle savedInstanceState
    ) {

        View rootView = inflater.inflate(R.layout.fragment_news, container, false);

        recyclerView=rootView.findViewById(R.id.recycleview);
        shimmerView=rootView.findViewById(R.id.shimmer_view_container);
        // One shimmer cycle lasts 1000 milliseconds.
        shimmerView.setDuration(1000);
        // A new queue is created each time the view is built.
        requestQueue = Volley.newRequestQueue(getContext());

        adType = PreferenceManager.getDefaultSharedPreferences(getContext()).getString("ads_key", "");

        if (adType.equals("admob")){
            MobileAds.initialize(getContext(), new EmptyAdCallback());
            loadInterstitialAd();
        }else if (adType.equals("startapp")){

        }else if (adType.equals("facebook")){
            // The shared AdManager interstitial is loaded only when none is held or the held one
            // reports it is not loaded, so a ready ad is reused.
            if (AdManager.interstitialAd == null || !AdManager.interstitialAd.isAdLoaded()) {
                AdManager.load(getContext());
            }
        }

        newsList=new ArrayList<>();

        // The adapter is built over the still-empty newsList and is not attached to recyclerView
        // in this method.
        adapter = new NewsListAdapter(getContext(),newsList, new NewsClickCallback(this));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        JSONObject params = new JSONObject();

        try {
            params.put("key", SportsUrls.PLACEHOLDER_CODE);
        } catch (JSONException e) {
            e.printStackTrace();
        }


        JsonObjectRequest jsonRequest = new JsonObjectRequest(Request.Method.POST, SportsUrls.NEWS_URL, params, new NewsResponseListener(this), new StackTraceErrorListener());

        requestQueue.add(jsonRequest);


        return rootView;
    }

    @Override
    public final void onPause() {
        // The shimmer animates only while the fragment is resumed: it stops here and restarts in
        // onResume.
        shimmerView.stopShimmerAnimation();
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        shimmerView.startShimmerAnimation();
    }

    public InterstitialAd interstitialAd;

    public final void loadInterstitialAd(){
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequestConfig = builder.build();

        // The ad unit id comes from the admob_interstitial string resource. The result arrives
        // later through the callback, so interstitialAd stays null until then.
        InterstitialAd.load(getContext(), getString(R.string.admob_interstitial), adRequestConfig, new InterstitialAdLoadCallback() {
            @Override
            public final void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d("FadeMove", loadAdError.toString());
                // Reset to null on failure so anything reading the field finds no usable ad.
                interstitialAd=null;
            }

            @Override
            public final void onAdLoaded(InterstitialAd ad) {
                interstitialAd=ad;
                Log.i("FadeMove","onAdLoaded");
            }
        });
    }
}
