package app.ui.listeners;

import d4.b_2;

public final class EmptyAdListener implements b_2 {

    @Override
    public final void a() {
    }
}
