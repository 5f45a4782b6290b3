// Stand-in for a Google Mobile Ads internal class (R8 name kept) named by app/misc/MathStringUtils;
// the SDK is not available here. Only the members that file uses.
// The SDK's client logger.
package g5;

import android.util.Log;

public final class k01 {
    private static final String TAG = "Ads";

    private k01() {
    }

    public static void e(String message, String detail) {
        Log.e(TAG, message + detail);
    }
}
