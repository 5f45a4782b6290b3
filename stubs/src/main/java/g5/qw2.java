// Stand-in for a Google Mobile Ads internal class (R8 name kept; part of the ExoPlayer copy inside
// the SDK) named by app/misc/SportsUrls; the SDK is not available here.
// An extractors factory.
package g5;

import android.net.Uri;
import java.util.Map;

public interface qw2 {
    mw2[] a(Uri uri, Map map);
}
