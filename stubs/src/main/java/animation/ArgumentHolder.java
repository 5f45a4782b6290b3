// Stand-in for Lottie's LottieFrameInfo as animation/KeyframeCallback uses it (R8 kept it under
// this name; the file needs only its two fields).
package animation;

public class ArgumentHolder<T> {
    public T first;
    public T second;
}
