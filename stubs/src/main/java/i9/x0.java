// Stand-in for a kotlinx-coroutines type that R8 renamed (kotlinx.coroutines.UndispatchedCoroutine), as app/misc/CollectionViewUtils
// uses it; only the members it uses.
package i9;

public abstract class x0 implements w8.d_2 {
}
