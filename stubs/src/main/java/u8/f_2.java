// Stand-in for a kotlin-stdlib type that R8 renamed (kotlin.coroutines.CoroutineContext), as app/misc/CollectionViewUtils
// uses it; only the members it uses.
// get(key) gives the element stored under the key, or null.
package u8;

public interface f_2 {
    Object get(Object key);
}
