// Stand-in for Firebase's com.google.firebase.platforminfo.LibraryVersion, as
// app/insets/TargetSdkProvider uses it; Firebase is not in the build. Only the members it uses.
package com.google.firebase.platforminfo;

public abstract class LibraryVersion {
}
