package app.ui.listeners;

public final class NoOpErrorListener implements s2.q_2.a_2 {
  /**
   * Errors are dropped, so a failed request leaves the UI unchanged.
   */
  @Override
  public final void a(s2.u_2 volleyError) {
    // Errors are ignored.
  }
}
