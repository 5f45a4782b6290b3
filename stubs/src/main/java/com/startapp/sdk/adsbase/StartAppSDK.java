// Stand-in for StartApp's com.startapp.sdk.adsbase.StartAppSDK (the SDK is not available here):
// initialisation has nothing to do.
package com.startapp.sdk.adsbase;

import android.content.Context;

public final class StartAppSDK {
    private StartAppSDK() {
    }

    public static void init(Context context, String appId) {
    }
}
