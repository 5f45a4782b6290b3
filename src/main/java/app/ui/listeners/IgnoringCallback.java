/*
 * Receives the ads SDK's initialization-complete callback and discards the status; no code runs
 * once initialization finishes.
 */
package app.ui.listeners;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

public final class IgnoringCallback implements OnInitializationCompleteListener {
  @Override
  public final void onInitializationComplete(InitializationStatus status) {
    // No-op
  }
}
