// Stand-in for a Google Mobile Ads internal class (R8 name kept) that R8 merged into
// app/misc/SportsUrls; the SDK is not available here. Only the members that file uses.
// A boolean flag key; a holds its value.
package g5;

public class vq {
    public final Object a;

    public vq(Object a) {
        this.a = a;
    }
}
