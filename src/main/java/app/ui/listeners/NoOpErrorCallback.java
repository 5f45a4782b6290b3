package app.ui.listeners;

import s2.q_2;
import s2.u_2;

public final class NoOpErrorCallback implements q_2.a_2 {

    public NoOpErrorCallback() {
    }

    @Override
    public final void a(u_2 error) {
    }
}
