package app.ui.listeners;

import android.view.View;

import com.pelnovel.live_sports_tv.Activity.SplashActivity;

import s2.a_2;
import s2.k_2;
import s2.m;
import s2.n_2;
import s2.q_2;
import s2.s_2;
import s2.t_2;
import s2.u_2;

public final class SplashErrorCallback implements q_2.a_2 {
    public final SplashActivity activity;

    public SplashErrorCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(u_2 error) {
        {
            error.printStackTrace();
            // The error type is checked, but every case shows the same retry controls
            if (error instanceof k_2) {
            } else if (error instanceof s_2) {
            } else if (error instanceof a_2) {
            } else if (error instanceof n_2) {
            } else if (error instanceof m) {
            } else if (error instanceof t_2) {
            }
            {
                activity.statusText.setVisibility(View.VISIBLE);
                activity.retryButton.setVisibility(View.VISIBLE);
            }
        }
    }
}
