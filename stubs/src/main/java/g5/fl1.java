// Stand-in for a Google Mobile Ads internal class (R8 name kept) that R8 merged into
// app/misc/SportsUrls; the SDK is not available here. Only the members that file uses.
// The app-open ad built from loaded parts.
package g5;

public class fl1 implements wl1 {
    public final nl1 a;
    public final kl1 b;
    public final Object c;
    public final Object d;
    public final Object e;

    public fl1(nl1 a, kl1 b, Object c, Object d, Object e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
