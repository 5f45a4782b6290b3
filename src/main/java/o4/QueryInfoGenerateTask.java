/*
 * Runnable that holds a context, an ad request and a callback, always with the banner ad format.
 * When run, it passes the context, format and request to a new n40 and hands the callback to that
 * object's a method.
 */
package o4;

import android.content.Context;

import g5.n40;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

public final class QueryInfoGenerateTask implements Runnable {
    public final Context context;
    public final AdFormat adFormat;
    public final AdRequest request;
    public final QueryInfoGenerationCallback callback;

    public QueryInfoGenerateTask(Context context, AdRequest request, QueryInfoGenerationCallback callback) {
        // The format is fixed to BANNER here, so callers cannot choose another.
        AdFormat banner = AdFormat.BANNER;
        this.context = context;
        this.adFormat = banner;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // The request is passed on as it is, null included.
        new n40(this.context, this.adFormat, this.request).a(this.callback);
    }
}
