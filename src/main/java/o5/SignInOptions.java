package o5;

import java.util.Arrays;

import y4.l_2;

public final class SignInOptions implements w4.a_2.c_2 {
    /** Shared instance of this class. */
    public static final SignInOptions DEFAULT = new SignInOptions();

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SignInOptions)) {
            return false;
        }

        return l_2.a(null, null)
                && l_2.a(null, null)
                && l_2.a(null, null)
                && l_2.a(null, null)
                && l_2.a(null, null);
    }

    @Override
    public final int hashCode() {
        // The hash is computed from a constant array, so all instances hash alike, matching equals
        // for same-type objects.
        return Arrays.hashCode(
                new Object[] {
                    false,
                    false,
                    null,
                    false,
                    false,
                    null,
                    null,
                    null,
                    null
                });
    }
}
