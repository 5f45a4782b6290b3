package app.sports2;

/**
 * Error listener for the T20 request. It logs the stack trace and changes no UI, so the progress
 * bar stays visible after a failure.
 */
public final class T20ErrorListener implements s2.q_2.a_2 {
    @Override
    public final void a(s2.u_2 error) {
        error.printStackTrace();
        // the error type is checked but not acted on
        if (!(error instanceof s2.k_2)) {
            if (!(error instanceof s2.s_2)) {
                if (!(error instanceof s2.a_2)) {
                    if (!(error instanceof s2.n_2)) {
                        if (!(error instanceof s2.m)) {
                            boolean z = error instanceof s2.t_2;
                        }
                    }
                }
            }
        }
    }
}
