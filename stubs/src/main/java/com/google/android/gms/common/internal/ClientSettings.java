// Stand-in for Play Services' com.google.android.gms.common.internal.ClientSettings, as the kept
// sign-in classes in o5/ use it; Play Services is not in the build. Only the members they use.
package com.google.android.gms.common.internal;

public class ClientSettings {
}
