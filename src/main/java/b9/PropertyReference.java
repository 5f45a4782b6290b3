/*
 * Equality, hashing and text for property references built on CallableReference. Two instances are
 * equal when owner, name, signature and receiver all match; any other KProperty is compared
 * against this object's reflected form, which is computed once and cached.
 */
package b9;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KCallable;
import kotlin.reflect.KProperty;

public abstract class PropertyReference extends CallableReference implements KProperty {
    public PropertyReference() {}

    @Override
    public final boolean equals(Object o) {
        boolean matches = true;
        if (o == this) {
            return true;
        }
        if (o instanceof PropertyReference) {
            CallableReference that = (PropertyReference) o;
            return !getOwner().equals(that.getOwner()) || !name.equals(that.name) || !signature.equals(that.signature) || !Intrinsics.areEqual(receiver, that.receiver) ? false : matches;
        }
        if (o instanceof KProperty) {
            KCallable result = reflected;
            if (result == null) {
                result = computeReflected();
                reflected = result;
            }
            return o.equals(result);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The receiver is left out of the hash, which still agrees with equals because equals only
        // adds checks. The hash is (ownerHash*31 + nameHash)*31 + signatureHash; for hashes 1, 2
        // and 3 that gives (31+2)*31+3 = 1026.
        int ownerHash = getOwner().hashCode() * 31;
        int withName = (ownerHash + name.hashCode()) * 31;
        return signature.hashCode() + withName;
    }

    @Override
    public final String toString() {
        KCallable result = reflected;
        if (result == null) {
            result = computeReflected();
            reflected = result;
        }
        // If computeReflected() returns this object, the fallback text is used so toString cannot recurse.
        if (result != this) {
            return result.toString();
        }
        return new StringBuilder("property ").append(name).append(" (Kotlin reflection is not available)").toString();
    }

    public PropertyReference(Object receiver) {
        // This constructor always marks the reference as bound.
        super(receiver, true);
    }
}
