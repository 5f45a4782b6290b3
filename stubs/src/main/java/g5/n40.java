// Stand-in for a Google Mobile Ads internal class (R8 name kept) named by o4/QueryInfoGenerateTask;
// the SDK is not available here. Only the members that file uses.
// The query information generator: no query information is ever generated.
package g5;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

public class n40 {
    public n40(Context context, AdFormat format, Object request) {
    }

    public void a(QueryInfoGenerationCallback callback) {
    }
}
