package o3;

/** Coordinates a primary request ({@code c}) and a thumbnail request ({@code d}) under one lock. */
public final class k_2 implements f_2, d_2 {
    /**
     * Primary request; it decides completion, the running state and the parent notifications.
     */
    public volatile d_2 c;
    public volatile d_2 d;
    public boolean g;
    // State codes: 1 running, 3 cleared (initial state), 4 complete.
    public int e = 3;
    /**
     * Thumbnail request state, using the same codes as the primary.
     */
    public int f = 3;
    public final Object b;
    public final f_2 a;

    public k_2(Object lock, f_2 parent) {
        this.b = lock;
        this.a = parent;
    }

    @Override
    public final boolean a() {
        synchronized (b) {
            // Reports true if either request reports true, checking the thumbnail first.
            return d.a() || c.a();
        }
    }

    @Override
    public final void b() {
        synchronized (b) {
            // Each request is only told to move to state 2 when e_2.a rejects its current state.
            if (!e_2.a(f)) {
                f = 2;
                d.b();
            }
            if (!e_2.a(e)) {
                e = 2;
                c.b();
            }
        }
    }

    @Override
    public final void c(d_2 request) {
        synchronized (b) {
            // Any request other than the primary only marks the thumbnail as 5, and the parent is
            // not told.
            if (!request.equals(c)) {
                f = 5;
                return;
            }
            e = 5;
            if (a != null) {
                a.c(this);
            }
        }
    }

    @Override
    public final void clear() {
        synchronized (b) {
            // Resets both states to cleared before clearing the requests, so a later i() starts
            // both again.
            g = false;
            e = 3;
            f = 3;
            d.clear();
            c.clear();
        }
    }

    @Override
    public final boolean d(d_2 request) {
        synchronized (b) {
            boolean parentAllows = a == null || a.d(this);
            // A non-primary request is refused once the primary is complete (state 4).
            return parentAllows && (request.equals(c) || e != 4);
        }
    }

    @Override
    public final boolean e() {
        synchronized (b) {
            return e == 3;
        }
    }

    @Override
    public final boolean f(d_2 other) {
        // Compares field by field, and only against another k_2; any other type is unequal.
        if (other instanceof k_2) {
            k_2 that = (k_2) other;
            return (c == null ? that.c == null : c.f(that.c))
                    && (d == null ? that.d == null : d.f(that.d));
        }
        return false;
    }

    @Override
    public final boolean g(d_2 request) {
        synchronized (b) {
            boolean parentAllows = a == null || a.g(this);
            // This is only allowed for the primary, and only while neither request reports true
            // from a().
            return parentAllows && request.equals(c) && !a();
        }
    }

    @Override
    public final f_2 h() {
        synchronized (b) {
            // Walks up to the topmost parent; an instance without a parent is its own root.
            return a != null ? a.h() : this;
        }
    }

    @Override
    public final void i() {
        synchronized (b) {
            // The flag is true only for the duration of this call, and finally resets it even if a
            // request throws.
            g = true;
            try {
                // The thumbnail is started first and skipped once the primary is complete. The
                // primary is started second.
                if (e != 4 && f != 1) {
                    f = 1;
                    d.i();
                }
                if (g && e != 1) {
                    e = 1;
                    c.i();
                }
            } finally {
                g = false;
            }
        }
    }

    @Override
    public final boolean isRunning() {
        synchronized (b) {
            return e == 1;
        }
    }

    @Override
    public final boolean j(d_2 request) {
        synchronized (b) {
            boolean parentAllows = a == null || a.j(this);
            return parentAllows && request.equals(c) && e != 2;
        }
    }

    @Override
    public final boolean k() {
        synchronized (b) {
            return e == 4;
        }
    }

    @Override
    public final void l(d_2 request) {
        synchronized (b) {
            // Completion of the thumbnail only records state 4. It does not notify the parent.
            if (request.equals(d)) {
                f = 4;
                return;
            }
            e = 4;
            if (a != null) {
                a.l(this);
            }
            // Once the primary is complete, the thumbnail is cleared unless e_2.a accepts its
            // state.
            if (!e_2.a(f)) {
                d.clear();
            }
        }
    }
}
