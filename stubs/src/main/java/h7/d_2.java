// Stand-in for a Firebase type that R8 renamed (com.google.firebase.platforminfo.LibraryVersion), as app/insets/TargetSdkProvider
// uses it; Firebase is not in the build. Only the members it uses.
package h7;

public abstract class d_2 {
}
