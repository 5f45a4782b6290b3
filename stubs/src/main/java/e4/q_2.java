// Stand-in for a Google Mobile Ads internal class (R8 name kept) that R8 merged into
// app/misc/SportsUrls; the SDK is not available here. Only the members that file uses.
// The SDK singleton; g.c() gives the remote configuration.
package e4;

import h4.j1;

public final class q_2 {
    public static final q_2 C = new q_2();

    public final Provider g = new Provider();

    public static final class Provider {
        private final j1 config = new j1();

        public Object c() {
            return config;
        }
    }
}
