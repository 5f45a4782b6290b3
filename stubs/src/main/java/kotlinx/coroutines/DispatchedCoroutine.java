// Stand-in for kotlinx-coroutines' kotlinx.coroutines.DispatchedCoroutine, as app/misc/CollectionViewUtils
// uses it; kotlinx-coroutines is not in the build. Only the members it uses.
package kotlinx.coroutines;

import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

public abstract class DispatchedCoroutine implements CoroutineStackFrame {
}
