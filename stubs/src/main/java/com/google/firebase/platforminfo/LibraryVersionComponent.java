// Stand-in for Firebase's com.google.firebase.platforminfo.LibraryVersionComponent, as
// app/insets/TargetSdkProvider uses it; Firebase is not in the build. Only the members it uses.
package com.google.firebase.platforminfo;

public final class LibraryVersionComponent {
    private LibraryVersionComponent() {
    }

    public interface VersionExtractor {
        String extract(Object context);
    }
}
