// Stand-in for a kotlin-stdlib reflection type that R8 renamed (kotlin.reflect.KDeclarationContainer), as the kept
// kotlin.jvm.internal copies in b9/ use it; only the members they use.
package f9;

public interface c_2 {
}
