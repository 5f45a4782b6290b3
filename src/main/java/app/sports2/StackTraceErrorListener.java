package app.sports2;

/**
 * Error listener that only logs the failure.
 */
public final class StackTraceErrorListener implements s2.q_2.a_2 {
    @Override
    public void a(s2.u_2 volleyError) {
        volleyError.printStackTrace();
    }
}
