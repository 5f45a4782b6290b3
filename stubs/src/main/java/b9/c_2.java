// Stand-in for a kotlin-stdlib reflection type that R8 renamed (kotlin.jvm.internal.ClassReference), as the kept
// kotlin.jvm.internal copies in b9/ use it; only the members they use.
// It holds the Java class.
package b9;

public final class c_2 implements f9.b_2 {
    public final Class a;

    public c_2(Class jClass) {
        this.a = jClass;
    }
}
