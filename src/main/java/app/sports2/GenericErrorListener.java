package app.sports2;

/**
 * Logs the stack trace only. The chain of type checks has no effect.
 */
public final class GenericErrorListener implements s2.q_2.a_2 {
    @Override
    public final void a(s2.u_2 volleyError) {
        volleyError.printStackTrace();
        // the error type is checked but not acted on
        if (!(volleyError instanceof s2.k_2)) {
            if (!(volleyError instanceof s2.s_2)) {
                if (!(volleyError instanceof s2.a_2)) {
                    if (!(volleyError instanceof s2.n_2)) {
                        if (!(volleyError instanceof s2.m)) {
                            boolean z = volleyError instanceof s2.t_2;
                        }
                    }
                }
            }
        }
    }
}
