package app.sports2;

/**
 * Logs schedule request errors; the type checks take no further action.
 */
public final class ScheduleErrorListener implements s2.q_2.a_2 {
    public ScheduleErrorListener() {
    }

    @Override
    public void a(s2.u_2 error) {
        error.printStackTrace();
        if (error instanceof s2.k_2 || error instanceof s2.s_2 || error instanceof s2.a_2 || error instanceof s2.n_2 || error instanceof s2.m) {

        } else {
            boolean z = error instanceof s2.t_2;
        }
    }
}
