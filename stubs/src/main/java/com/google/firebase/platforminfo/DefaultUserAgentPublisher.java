// Stand-in for Firebase's com.google.firebase.platforminfo.DefaultUserAgentPublisher, as
// app/insets/TargetSdkProvider uses it; Firebase is not in the build. Only the members it uses.
package com.google.firebase.platforminfo;

import java.util.Set;

public class DefaultUserAgentPublisher {
    public final Set libraryVersions;
    public final GlobalLibraryVersionRegistrar registrar;

    public DefaultUserAgentPublisher(Set libraryVersions, GlobalLibraryVersionRegistrar registrar) {
        this.libraryVersions = libraryVersions;
        this.registrar = registrar;
    }
}
