package b9;

import i9.r_2;

import java.io.Serializable;
import java.util.Objects;

/**
 * Base for callable references: receiver, owner class, name, signature and a bound flag.
 */
public abstract class a_2 implements f9.a_2, Serializable {
    public transient f9.a_2 a;
    public final Object b;
    public final Class c;
    public final String d;
    public final String e;
    public final boolean f;

    public a_2() {
        // The no-argument form stores a shared marker instead of a real receiver and leaves owner,
        // name and signature null.
        a_3 marker = a_3.a;
        b = marker;
        c = null;
        d = null;
        e = null;
        f = false;
    }

    public final f9.c_2 c() {
        Class owner = this.c;
        f9.c_2 container;
        // With no owner class there is no container to report.
        if (owner == null) {
            container = null;
        } else if (f) {
            Objects.requireNonNull(j_2.a);
            container = new g_2(owner);
        } else {
            container = j_2.a(owner);
        }
        return container;
    }

    public a_2(Object receiver, boolean bound) {
        this.b = receiver;
        // This form always names the same owner, name and JVM signature; only receiver and bound
        // vary.
        c = r_2.class;
        d = "classSimpleName";
        e = "getClassSimpleName(Ljava/lang/Object;)Ljava/lang/String;";
        this.f = bound;
    }

    public abstract f9.a_2 b();

    // Shared marker stored as the receiver by the no-argument constructor.
    public static final class a_3 implements Serializable {
        public static final a_3 a = new a_3();
    }
}
