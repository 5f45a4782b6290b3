/*
 * Ignores the Mobile Ads initialization-complete callback; the status passed in is never examined
 * and nothing is stored.
 */
package app.ui.listeners;

import com.google.android.gms.ads.initialization.InitializationStatus;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class EmptyAdListener implements OnInitializationCompleteListener {

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
    }
}
