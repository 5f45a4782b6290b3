// Stand-in for a kotlin-stdlib reflection type that R8 renamed (kotlin.reflect.KClass), as the kept
// kotlin.jvm.internal copies in b9/ use it; only the members they use.
package f9;

public interface b_2 extends c_2 {
}
