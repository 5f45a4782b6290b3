// Stand-in for a kotlinx-coroutines type that R8 renamed (kotlinx.coroutines.UndispatchedCoroutine), as app/misc/CollectionViewUtils
// uses it; only the members it uses.
package i9;

import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

public abstract class x0 implements CoroutineStackFrame {
}
