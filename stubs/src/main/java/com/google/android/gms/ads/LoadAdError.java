// Stand-in for Google Mobile Ads' com.google.android.gms.ads.LoadAdError (the SDK is not available
// here): the error every load reports, since no ad ever fills.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
