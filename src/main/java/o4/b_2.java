package o4;

import android.content.Context;

import androidx.fragment.app.u_2;

import g5.n40;

import com.google.android.gms.ads.AdRequest;

public final class b_2 implements Runnable {
    public final Context a;
    public final y3.b_2 b;
    public final AdRequest c;
    public final u_2 d;

    public b_2(Context context, AdRequest request, u_2 host) {
        // The ad size is always BANNER; callers cannot choose it.
        y3.b_2 banner = y3.b_2.BANNER;
        this.a = context;
        this.b = banner;
        this.c = request;
        this.d = host;
    }

    @Override
    public final void run() {
        // The request is passed on as it is, null included.
        new n40(this.a, this.b, this.c).a(this.d);
    }
}
