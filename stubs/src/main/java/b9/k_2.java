// Stand-in for a kotlin-stdlib reflection type that R8 renamed (kotlin.jvm.internal.ReflectionFactory), as the kept
// kotlin.jvm.internal copies in b9/ use it; only the members they use.
package b9;

public class k_2 {
    public k_2() {
    }
}
