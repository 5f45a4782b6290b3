// Stand-in for StartApp's com.startapp.sdk.adsbase.model.AdPreferences (the SDK is not available
// here): it only keeps what it is given.
package com.startapp.sdk.adsbase.model;

import com.startapp.sdk.adsbase.Ad;

public class AdPreferences {
    private boolean hardwareAccelerated;
    private Ad.AdType type;

    public AdPreferences setHardwareAccelerated(boolean hardwareAccelerated) {
        this.hardwareAccelerated = hardwareAccelerated;
        return this;
    }

    public AdPreferences setType(Ad.AdType type) {
        this.type = type;
        return this;
    }
}
