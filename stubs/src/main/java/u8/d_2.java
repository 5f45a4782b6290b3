// Stand-in for a kotlin-stdlib type that R8 renamed (kotlin.coroutines.Continuation), as app/misc/CollectionViewUtils
// uses it; only the members it uses.
package u8;

public interface d_2 {
}
