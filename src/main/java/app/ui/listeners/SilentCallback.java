package app.ui.listeners;

/**
 * Callback that deliberately does nothing.
 */
public final class SilentCallback implements d4.b_2 {
  @Override
  public final void a() {
    // No-op
  }
}
