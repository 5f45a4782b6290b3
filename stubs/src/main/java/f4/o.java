// Stand-in for a Google Mobile Ads internal class (R8 name kept) that R8 merged into
// app/misc/SportsUrls; the SDK is not available here. Only the members that file uses.
// The flag store: a flag reads as the value its key holds.
package f4;

import g5.vq;

public final class o {
    public static final o d = new o();

    public final Flags c = new Flags();

    public static final class Flags {
        public Object a(vq key) {
            return key.a;
        }
    }
}
