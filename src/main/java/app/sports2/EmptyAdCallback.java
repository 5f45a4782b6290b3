package app.sports2;

/**
 * A completion callback with no body, passed where initialisation requires a listener.
 */
public final class EmptyAdCallback implements d4.b_2 {
    public EmptyAdCallback() {
    }

    @Override
    public final void a() {
    }
}
