// Stand-in for a Google Mobile Ads internal class (R8 name kept) named by ads/BannerAdView;
// the SDK is not available here. Only the members that file uses.
// The SDK's client logger.
package adinternal;

import android.util.Log;

public final class Logger {
    private static final String TAG = "Ads";

    private Logger() {
    }

    public static void e(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }
}
