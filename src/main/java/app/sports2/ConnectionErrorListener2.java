package app.sports2;

/**
 * Logs the stack trace only. The type checks change nothing, and no error is shown to the user.
 */
public final class ConnectionErrorListener2 implements s2.q_2.a_2 {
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
