// Stand-in for a kotlin-stdlib type that R8 renamed (kotlin.coroutines.jvm.internal.CoroutineStackFrame), as app/misc/CollectionViewUtils
// uses it; only the members it uses.
// a() gives the caller frame, or null.
package w8;

public interface d_2 {
    d_2 a();
}
