// Stand-in for a Google Mobile Ads internal class (R8 name kept) named by o4/b_2;
// the SDK is not available here. Only the members that file uses.
// R8 merged QueryInfoGenerationCallback with FullScreenContentCallback under this name; o4/b_2
// uses it as QueryInfoGenerationCallback, which is what this stands in for. (The app's full-screen
// callbacks use com.google.android.gms.ads.FullScreenContentCallback.)
package androidx.fragment.app;

public abstract class u_2 {
}
