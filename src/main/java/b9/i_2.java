package b9;

import i9.r_2;

/**
 * Property reference base; equality uses owner, name, signature and receiver.
 */
public abstract class i_2 extends a_2 implements f9.d_2 {
    public i_2() {}

    @Override
    public final boolean equals(Object o) {
        boolean matches = true;
        if (o == this) {
            return true;
        }
        if (o instanceof i_2) {
            a_2 that = (i_2) o;
            // Two references match only when owner, name, signature and receiver all agree.
            return !c().equals(that.c()) || !d.equals(that.d) || !e.equals(that.e) || !r_2.c(b, that.b) ? false : matches;
        }
        if (o instanceof f9.d_2) {
            // The reflected form is computed once and cached in the transient field.
            f9.a_2 reflected = a;
            if (reflected == null) {
                reflected = b();
                a = reflected;
            }
            return o.equals(reflected);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines owner, name and signature with multiplier 31; the receiver is left out.
        int ownerHash = c().hashCode() * 31;
        int withName = (ownerHash + d.hashCode()) * 31;
        return e.hashCode() + withName;
    }

    @Override
    public final String toString() {
        f9.a_2 reflected = a;
        if (reflected == null) {
            reflected = b();
            a = reflected;
        }
        // If b() returns this object, the fallback text is used so toString cannot recurse.
        if (reflected != this) {
            return reflected.toString();
        }
        return new StringBuilder("property ").append(d).append(" (Kotlin reflection is not available)").toString();
    }

    public i_2(Object receiver) {
        super(receiver, true);
    }
}
