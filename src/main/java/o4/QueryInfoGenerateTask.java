package o4;

import android.content.Context;

import androidx.fragment.app.u_2;

import g5.n40;

import com.google.android.gms.ads.AdRequest;

public final class QueryInfoGenerateTask implements Runnable {
    public final Context context;
    public final y3.b_2 adFormat;
    public final AdRequest request;
    public final u_2 callback;

    public QueryInfoGenerateTask(Context context, AdRequest request, u_2 callback) {
        // The ad size is always BANNER; callers cannot choose it.
        y3.b_2 banner = y3.b_2.BANNER;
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
