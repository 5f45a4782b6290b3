// Stand-in for a Google Mobile Ads internal class (R8 name kept; part of the ExoPlayer copy inside
// the SDK) named by app/misc/SportsUrls; the SDK is not available here.
// An extractor.
package g5;

public interface mw2 {
}
