// Stand-in for a Google Mobile Ads internal class (R8 name kept) that R8 merged into
// app/misc/SportsUrls; the SDK is not available here. Only the members that file uses.
// A loaded ad: a holds its parts, b its listener.
package g5;

public class po1 {
    public Object a;
    public Object b;
}
