// Stand-in for a Google Mobile Ads internal class (R8 name kept) that R8 merged into
// app/misc/SportsUrls; the SDK is not available here. Only the members that file uses.
// The remote configuration; it holds no ad configuration.
package h4;

import g5.y80;

public class j1 {
    public final Object a = new Object();
    public y80 p;

    public y80 U() {
        synchronized (a) {
            return p;
        }
    }
}
