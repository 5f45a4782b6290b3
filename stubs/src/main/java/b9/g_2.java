// Stand-in for a kotlin-stdlib reflection type that R8 renamed (kotlin.jvm.internal.PackageReference), as the kept
// kotlin.jvm.internal copies in b9/ use it; only the members they use.
// It holds the Java class of the package facade.
package b9;

public final class g_2 implements f9.c_2 {
    public final Class a;

    public g_2(Class jClass) {
        this.a = jClass;
    }
}
