// Stand-in for Google Mobile Ads' com.google.android.gms.ads.AdFormat, as o4/QueryInfoGenerateTask
// uses it; the SDK is not available here. Only the members that file uses.
package com.google.android.gms.ads;

public enum AdFormat {
    BANNER
}
