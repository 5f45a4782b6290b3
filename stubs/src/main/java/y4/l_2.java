// Stand-in for Play Services' com.google.android.gms.common.internal.Objects (R8 name kept), as
// o5/a_2 uses it; Play Services is not in the build.
package y4;

public final class l_2 {
    private l_2() {
    }

    /** Whether the two are equal, two nulls included. */
    public static boolean a(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
