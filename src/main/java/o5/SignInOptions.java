/*
 * Optional options type for the sign-in API that holds no per-instance state. Equality and the
 * hash code come from fixed values, so any two instances are equal and share one hash code.
 */
package o5;

import java.util.Arrays;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.Objects;

public final class SignInOptions implements Api.ApiOptions.Optional {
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

        // Each comparison is between two nulls and is therefore true, so any SignInOptions
        // reaching this line is equal.
        return Objects.equal(null, null)
                && Objects.equal(null, null)
                && Objects.equal(null, null)
                && Objects.equal(null, null)
                && Objects.equal(null, null);
    }

    @Override
    public final int hashCode() {
        // Hashes a constant array, giving every instance the same value, which keeps hashCode
        // consistent with equals.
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
