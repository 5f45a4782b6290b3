package app.ui.listeners;

import d4.b_2;

public final class EmptyAdCallback implements b_2 {

    public EmptyAdCallback() {
    }

    @Override
    public final void a() {
    }
}
