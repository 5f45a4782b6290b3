// Stand-in for a Google Mobile Ads internal class (R8 name kept) that R8 merged into
// app/misc/SportsUrls; the SDK is not available here. Only the members that file uses.
package g5;

public class nl1 {
    public final ml1 a;

    public nl1(ml1 a) {
        this.a = a;
    }
}
