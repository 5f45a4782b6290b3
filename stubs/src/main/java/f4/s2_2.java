// Stand-in for a Google Mobile Ads internal class (R8 name kept) named by o4/QueryInfo;
// the SDK is not available here. Only the members that file uses.
// The internal query information.
package f4;

public class s2_2 {
}
