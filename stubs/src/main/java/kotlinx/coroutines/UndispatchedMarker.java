// Stand-in for a kotlinx-coroutines type that R8 renamed (kotlinx.coroutines.UndispatchedMarker), as app/misc/CollectionViewUtils
// uses it; only the members it uses.
// a is the marker key.
package i9;

import kotlin.coroutines.CoroutineContext;

public final class y0_2 implements CoroutineContext.Key {
    public static final y0_2 a = new y0_2();

    private y0_2() {
    }
}
