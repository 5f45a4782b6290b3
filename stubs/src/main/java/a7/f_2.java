// Stand-in for a Firebase type that R8 renamed (com.google.firebase.components.ComponentFactory), as app/insets/TargetSdkProvider
// uses it; Firebase is not in the build. Only the members it uses.
package a7;

public interface f_2 {
    /** create. */
    Object a(d_2 container);
}
