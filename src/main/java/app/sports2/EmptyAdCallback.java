/*
 * A completion listener for MobileAds.initialize that ignores the returned status. NewsFragment
 * passes it so initialization can start with no follow-up work.
 */
package app.sports2;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

public final class EmptyAdCallback implements OnInitializationCompleteListener {
    public EmptyAdCallback() {
    }

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
    }
}
