// Stand-in for the kotlinx-coroutines helper that R8 kept under this name (DebugStringsKt), as b9/
// uses it; kotlinx-coroutines is not in the build.
package i9;

public final class r_2 {
    private r_2() {
    }

    /** DebugStringsKt.getClassSimpleName. */
    public static String h(Object value) {
        return value.getClass().getSimpleName();
    }
}
