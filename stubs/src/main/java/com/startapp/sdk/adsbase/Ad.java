// Stand-in for StartApp's com.startapp.sdk.adsbase.Ad (the SDK is not available here).
package com.startapp.sdk.adsbase;

public abstract class Ad {
    public enum AdType {
        NON_VIDEO
    }
}
