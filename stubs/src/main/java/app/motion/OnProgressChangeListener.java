// Stand-in for the transition listener that the R8-kept MotionHelper copy in
// app/widget/ProgressHelper implements (ConstraintLayout 2's MotionHelper interface, stripped to the
// two members the file has); the build's constraintlayout 1.1.3 has no MotionLayout.
package app.motion;

public interface OnProgressChangeListener {
    void onStart();

    void onEnd();
}
