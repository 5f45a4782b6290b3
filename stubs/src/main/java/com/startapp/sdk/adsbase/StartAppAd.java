// Stand-in for StartApp's com.startapp.sdk.adsbase.StartAppAd (the SDK is not available here): a
// load reports "no fill" to the listener on the main looper; showing does nothing.
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
import com.startapp.sdk.adsbase.model.AdPreferences;

public class StartAppAd extends Ad {
    public enum AdMode {
        FULLPAGE
    }

    public StartAppAd(Context context) {
    }

    public boolean loadAd(AdMode adMode, AdPreferences adPreferences, final AdEventListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.onFailedToReceiveAd(StartAppAd.this);
                }
            });
        }
        return true;
    }

    public boolean showAd() {
        return false;
    }

    public static boolean showAd(Context context) {
        return false;
    }

    public static void disableSplash() {
    }
}
