// Stand-in for Google Mobile Ads' com.google.android.gms.ads.query.QueryInfoGenerationCallback, as
// o4/QueryInfoGenerateTask uses it; the SDK is not available here. Only the members that file uses.
package com.google.android.gms.ads.query;

public abstract class QueryInfoGenerationCallback {
}
