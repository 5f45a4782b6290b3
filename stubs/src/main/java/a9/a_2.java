// Stand-in for a kotlin-stdlib reflection type that R8 renamed (kotlin.jvm.functions.Function0), as the kept
// kotlin.jvm.internal copies in b9/ use it; only the members they use.
package a9;

public interface a_2 {
    Object a();
}
