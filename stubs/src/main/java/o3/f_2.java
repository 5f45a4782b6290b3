// Stand-in for a Glide type that R8 renamed (com.bumptech.glide.request.RequestCoordinator), as o3/k_2 (Glide's
// ThumbnailRequestCoordinator kept under that name) uses it; only the members it uses.
package o3;

public interface f_2 {
    /** isAnyResourceSet. */
    boolean a();

    /** onRequestFailed. */
    void c(d_2 request);

    /** canSetImage. */
    boolean d(d_2 request);

    /** canNotifyStatusChanged. */
    boolean g(d_2 request);

    /** getRoot. */
    f_2 h();

    /** canNotifyCleared. */
    boolean j(d_2 request);

    /** onRequestSuccess. */
    void l(d_2 request);
}
