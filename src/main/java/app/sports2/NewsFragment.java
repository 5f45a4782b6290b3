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

import app.ads.AdManager;
import app.misc.SportsUrls;
import app.models.NewsItem2;
import app.sports.match.NewsAdapter2;

/**
 * Loads the news list once per view creation and warms up an interstitial for the ad network named
 * in preferences.
 */
public class NewsFragment extends Fragment {

    public RecyclerView recyclerView;
    public ArrayList<NewsItem2> newsList;
    public NewsAdapter2 adapter;
    public s2.p_2 requestQueue;
    public ShimmerFrameLayout shimmerView;
    public int pageIndex;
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
        shimmerView.setDuration(1000);
        requestQueue = t2.n_2.a(l());

        // Reads the stored network name, defaulting to "". An unknown value loads no ad.
        adType = PreferenceManager.getDefaultSharedPreferences(l()).getString("ads_key", "");

        if (adType.equals("admob")){
            // The network is initialised before the first interstitial request.
            f1.e_2.g(l(), new EmptyAdCallback());
            loadInterstitialAd();
        }else if (adType.equals("startapp")){

        }else if (adType.equals("facebook")){
            // A shared Facebook interstitial is reused while it is loaded, which avoids a second
            // load for each new fragment.
            if (AdManager.facebookInterstitial == null || !AdManager.facebookInterstitial.isAdLoaded()) {
                AdManager.loadFacebookInterstitial(l());
            }
        }

        newsList=new ArrayList<>();

        // The adapter is built here, but it is not attached to the RecyclerView in this method.
        adapter = new NewsAdapter2(l(),newsList, new NewsClickCallback(this));
        recyclerView.setLayoutManager(new LinearLayoutManager(l()));

        JSONObject params = new JSONObject();

        try {
            params.put("key", SportsUrls.PLACEHOLDER_CODE);
        } catch (JSONException e) {
            e.printStackTrace();
        }


        // The response and errors go to separate listener classes. Errors are only logged.
        t2.h_2 jsonRequest = new t2.h_2(1, SportsUrls.NEWS_URL, params, new NewsResponseListener(this), new StackTraceErrorListener());

        requestQueue.a(jsonRequest);


        return rootView;
    }

    @Override
    public final void J() {
        shimmerView.e();
        L = true;
    }

    @Override
    public final void K() {
        L = true;
        shimmerView.d();
    }

    public i4.a_2 interstitialAd;

    /**
     * Replaces interstitialAd when the load completes. On failure it is set to null, so callers
     * must check for null before showing it.
     */
    public final void loadInterstitialAd(){
        y3.e_2.a_2 builder = new y3.e_2.a_2();
        y3.e_2 adRequestConfig = new y3.e_2(builder);

        i4.a_2.b(l(), x(R.string.admob_interstitial), adRequestConfig, new i4.b_2() {
            @Override
            public final void j(y3.j_2 loadAdError) {
                Log.d("FadeMove", loadAdError.toString());
                interstitialAd=null;
            }

            @Override
            public final void l(Object o) {
                i4.a_2 loadedAd = (i4.a_2)o;
                interstitialAd=loadedAd;
                Log.i("FadeMove","onAdLoaded");
            }
        });
    }
}
