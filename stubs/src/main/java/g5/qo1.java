// Stand-in for a Google Mobile Ads internal class (R8 name kept) that R8 merged into
// app/misc/SportsUrls; the SDK is not available here. Only the members that file uses.
// The ad loader.
package g5;

import android.content.Context;

public interface qo1 {
    po1 a(ho1 format, Context context, bo1 request, nn0 callback);
}
