package app.sports2;

/**
 * Error listener for the finished matches request; it logs only, so the shimmer and refresh
 * indicator stay active after a failure.
 */
public final class FinishedErrorListener implements s2.q_2.a_2 {
    @Override
    public void a(s2.u_2 volleyError) {
        volleyError.printStackTrace();
        // the error type is checked but not reported
        if (!(volleyError instanceof s2.k_2)) {
            if (!(volleyError instanceof s2.s_2)) {
                if (!(volleyError instanceof s2.a_2)) {
                    if (!(volleyError instanceof s2.n_2)) {
                        if (!(volleyError instanceof s2.m)) {
                            // The result is never used.
                            boolean timedOut = volleyError instanceof s2.t_2;
                        }
                    }
                }
            }
        }
    }
}
