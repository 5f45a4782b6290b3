// Stand-in for a kotlinx-coroutines type that R8 renamed (kotlinx.coroutines.DispatchedCoroutine), as app/misc/CollectionViewUtils
// uses it; only the members it uses.
package i9;

import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

public abstract class w_2 implements CoroutineStackFrame {
}
