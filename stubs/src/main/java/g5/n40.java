// Stand-in for a Google Mobile Ads internal class (R8 name kept) named by o4/b_2;
// the SDK is not available here. Only the members that file uses.
// The query information generator: no query information is ever generated.
package g5;

import android.content.Context;
import androidx.fragment.app.u_2;
import y3.b_2;

public class n40 {
    public n40(Context context, b_2 format, Object request) {
    }

    public void a(u_2 callback) {
    }
}
