/*
 * Startup screen that waits for a network connection, then sends two Volley requests. One fetches
 * ad settings and the other posts a key to the live-matches URL. While started, the activity
 * listens for connectivity broadcasts. On each broadcast it checks every network and, if one is
 * connected, calls fetchData and hides the error text and retry button; otherwise it shows them.
 * The retry button calls fetchData directly. The callbacks built around the activity receive the
 * responses.
 */
package com.pelnovel.live_sports_tv.Activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pelnovel.live_sports_tv.R;
import com.startapp.sdk.adsbase.StartAppAd;

import base.HostActivity;

import java.util.ArrayList;
import java.util.Objects;

import ads.PrefsStore;

import app.misc.SportsUrls;

import app.ui.listeners.NoOpErrorCallback;
import app.ui.listeners.SplashAdsConfigCallback;
import app.ui.listeners.SplashErrorCallback;
import app.ui.listeners.SplashLiveCountCallback;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import requests.AdSettingsRequest;
import com.android.volley.toolbox.Volley;

public class SplashActivity extends HostActivity {
    public TextView statusText;
    public Button retryButton;
    public PrefsStore prefsStore;
    /**
     * Registered in onStart and unregistered in onStop, so it reacts only while the activity is
     * started.
     */
    public ConnectivityReceiver connectivityReceiver = new ConnectivityReceiver();

    public String status = "0";
    public Handler handler = new Handler();
    public int delayMillis = 500;
    /**
     * Cleared on every fetchData call, before the live request is queued.
     */
    public ArrayList pendingRequests = new ArrayList();

    public final class ConnectivityReceiver extends BroadcastReceiver {
        @Override
        public final void onReceive(Context context, Intent intent) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // Connected as soon as any network reports the CONNECTED state
            Boolean isConnected = false;
            if (connectivityManager != null) {
                NetworkInfo[] allNetworkInfo = connectivityManager.getAllNetworkInfo();
                if (allNetworkInfo != null) {
                    for (int i = 0; i < allNetworkInfo.length; i++) {
                        if (allNetworkInfo[i].getState() == NetworkInfo.State.CONNECTED) {
                            isConnected = true;
                            break;
                        }
                    }
                }
            }
            // Every broadcast that finds a connection calls fetchData again, so repeated
            // broadcasts send repeated pairs of requests.
            if (isConnected) {
                fetchData(SplashActivity.this);
                SplashActivity.this.statusText.setVisibility(View.GONE);
                SplashActivity.this.retryButton.setVisibility(View.GONE);
            } else {
                SplashActivity.this.statusText.setVisibility(View.VISIBLE);
                SplashActivity.this.retryButton.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Static and driven by the activity argument, so both the receiver and the retry button can
     * call it. Each call creates two new request queues.
     */
    public static void fetchData(SplashActivity activity) {
        Objects.requireNonNull(activity);
        // Errors from the ad-settings request are passed to NoOpErrorCallback.
        AdSettingsRequest request = new AdSettingsRequest(new SplashAdsConfigCallback(activity), new NoOpErrorCallback());
        Volley.newRequestQueue(activity).add(request);
        activity.pendingRequests.clear();
        JSONObject payload = new JSONObject();
        try {
            payload.put("key", SportsUrls.PLACEHOLDER_CODE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The live request posts the same key, and its errors go to SplashErrorCallback, which
        // receives this activity.
        JsonObjectRequest liveRequest = new JsonObjectRequest(Request.Method.POST, SportsUrls.LIVE_URL, payload, new SplashLiveCountCallback(activity), new SplashErrorCallback(activity));
        Volley.newRequestQueue(activity).add(liveRequest);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        this.retryButton = (Button) findViewById(R.id.error);
        this.statusText = (TextView) findViewById(R.id.textView2);
        RoundedImageView imageView = (RoundedImageView) findViewById(R.id.imageView);

        // Turns off StartApp's own splash ad on this screen.
        StartAppAd.disableSplash();
        this.retryButton.setOnClickListener(view -> SplashActivity.fetchData(SplashActivity.this));
    }

    @Override
    public final void onStart() {
        registerReceiver(this.connectivityReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        super.onStart();
    }

    @Override
    public final void onStop() {
        // Must stay paired with the registration in onStart, since unregistering a receiver that
        // is not registered throws IllegalArgumentException.
        unregisterReceiver(this.connectivityReceiver);
        super.onStop();
    }
}
