package app.sports2;

/**
 * Error listener that logs the failure and changes no view state.
 */
public final class ConnectionErrorListener implements s2.q_2.a_2 {
    @Override
    public void a(s2.u_2 error) {
        error.printStackTrace();
        // the error type is checked but not reported
        if (!(error instanceof s2.k_2)) {
            if (!(error instanceof s2.s_2)) {
                if (!(error instanceof s2.a_2)) {
                    if (!(error instanceof s2.n_2)) {
                        if (!(error instanceof s2.m)) {
                            // The result is never used.
                            boolean timedOut = error instanceof s2.t_2;
                        }
                    }
                }
            }
        }
    }
}
