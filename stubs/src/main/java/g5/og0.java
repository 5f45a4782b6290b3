// Stand-in for a Google Mobile Ads internal class (R8 name kept) that R8 merged into
// app/misc/SportsUrls; the SDK is not available here. Only the members that file uses.
package g5;

public class og0 {
    public final int a;

    public og0(int a) {
        this.a = a;
    }
}
