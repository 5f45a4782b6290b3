// Stand-in for a Google Mobile Ads internal class (R8 name kept) that R8 merged into
// app/misc/SportsUrls; the SDK is not available here. Only the members that file uses.
package g5;

public class kl1 {
    public final Object a;
    public final Object b;

    public kl1(Object a, Object b) {
        this.a = a;
        this.b = b;
    }
}
