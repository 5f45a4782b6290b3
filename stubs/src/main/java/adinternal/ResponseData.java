// Stand-in for a Google Mobile Ads internal class (R8 name kept) named by animation/KeyframeCallback;
// the SDK is not available here. Only the members that file uses.
package adinternal;

public class ResponseData {
}
