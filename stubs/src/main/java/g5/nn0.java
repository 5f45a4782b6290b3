// Stand-in for a Google Mobile Ads internal class (R8 name kept) that R8 merged into
// app/misc/SportsUrls; the SDK is not available here. Only the members that file uses.
package g5;

public class nn0 {
    public final bl1 a;
    public final int b;

    public nn0(bl1 a, int b) {
        this.a = a;
        this.b = b;
    }
}
