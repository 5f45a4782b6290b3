package app.sports2;

/**
 * Logs the error only. Any loading UI is left unchanged.
 */
public final class PrintStackErrorListener implements s2.q_2.a_2 {
    @Override
    public final void a(s2.u_2 error) {
        error.printStackTrace();
    }
}
