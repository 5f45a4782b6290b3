// Stand-in for a Google Mobile Ads internal class (R8 name kept) that R8 merged into
// app/misc/SportsUrls; the SDK is not available here. Only the members that file uses.
// The parts of a loaded ad.
package g5;

public class eo1 {
    public Parts b;

    public static final class Parts {
        public Object g;
    }
}
