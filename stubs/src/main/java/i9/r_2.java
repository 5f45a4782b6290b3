// Stand-in for the kotlinx-coroutines helpers that R8 merged under this name (DebugStringsKt
// and an Intrinsics helper), as b9/ uses them; kotlinx-coroutines is not in the build.
package i9;

public final class r_2 {
    private r_2() {
    }

    /** DebugStringsKt.getClassSimpleName. */
    public static String h(Object value) {
        return value.getClass().getSimpleName();
    }

    /** Intrinsics.areEqual. */
    public static boolean c(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
