// Stand-in for a Glide type that R8 renamed (com.bumptech.glide.request.Request), as o3/k_2 (Glide's
// ThumbnailRequestCoordinator kept under that name) uses it; only the members it uses.
package o3;

public interface d_2 {
    /** isAnyResourceSet. */
    boolean a();

    /** pause. */
    void b();

    void clear();

    /** isCleared. */
    boolean e();

    /** isEquivalentTo. */
    boolean f(d_2 other);

    /** begin. */
    void i();

    boolean isRunning();

    /** isComplete. */
    boolean k();
}
