// Stand-in for a Glide type that R8 renamed (com.bumptech.glide.request.RequestCoordinator.RequestState), as o3/k_2 (Glide's
// ThumbnailRequestCoordinator kept under that name) uses it; only the members it uses. Glide has it
// as an enum; R8 made its values the int codes that k_2 keeps, so the real enum does not fit.
// The states are int codes: 1 running, 2 paused, 3 cleared, 4 success, 5 failed.
package o3;

public final class RequestStateCodes {
    private RequestStateCodes() {
    }

    /** Success or failed. */
    public static boolean isComplete(int state) {
        return state == 4 || state == 5;
    }
}
