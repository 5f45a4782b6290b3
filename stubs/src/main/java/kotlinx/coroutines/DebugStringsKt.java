// Stand-in for kotlinx-coroutines' kotlinx.coroutines.DebugStringsKt, as b9/ uses it;
// kotlinx-coroutines is not in the build.
package kotlinx.coroutines;

public final class DebugStringsKt {
    private DebugStringsKt() {
    }

    public static String getClassSimpleName(Object value) {
        return value.getClass().getSimpleName();
    }
}
