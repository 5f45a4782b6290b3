// Stand-in for Firebase's com.google.firebase.platforminfo.GlobalLibraryVersionRegistrar, as
// app/insets/TargetSdkProvider uses it; Firebase is not in the build. Only the members it uses.
// INSTANCE is the shared instance, set on first use.
package com.google.firebase.platforminfo;

public class GlobalLibraryVersionRegistrar {
    public static volatile GlobalLibraryVersionRegistrar INSTANCE;

    public GlobalLibraryVersionRegistrar() {
    }
}
