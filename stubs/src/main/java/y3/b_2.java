// Stand-in for a Google Mobile Ads internal class (R8 name kept) named by o4/b_2;
// the SDK is not available here. Only the members that file uses.
// The ad format (AdFormat).
package y3;

public enum b_2 {
    BANNER
}
