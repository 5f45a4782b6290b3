// Stand-in for a Google Mobile Ads internal class (R8 name kept) that R8 merged into
// app/misc/SportsUrls; the SDK is not available here. Only the members that file uses.
// The flags: the app-open ad flags are off and its count is 0.
package g5;

public final class fr {
    public static final vq N4 = new vq(Boolean.FALSE);
    public static final vq M4 = new vq(Boolean.FALSE);
    public static final wq d5 = new wq(0);

    private fr() {
    }
}
