/*
 * Receives the Mobile Ads initialization-complete signal and ignores it; the status is not read
 * and no state changes.
 */
package app.ui.listeners;

import com.google.android.gms.ads.initialization.InitializationStatus;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class EmptyAdCallback implements OnInitializationCompleteListener {

    public EmptyAdCallback() {
    }

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
    }
}
