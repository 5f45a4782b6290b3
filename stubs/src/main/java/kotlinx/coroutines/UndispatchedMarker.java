// Stand-in for kotlinx-coroutines' kotlinx.coroutines.UndispatchedMarker, as app/misc/CollectionViewUtils
// uses it; kotlinx-coroutines is not in the build. Only the members it uses.
// INSTANCE is the marker key.
package kotlinx.coroutines;

import kotlin.coroutines.CoroutineContext;

public final class UndispatchedMarker implements CoroutineContext.Key {
    public static final UndispatchedMarker INSTANCE = new UndispatchedMarker();

    private UndispatchedMarker() {
    }
}
