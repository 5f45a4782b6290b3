package app.sports2;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

/**
 * Logs schedule request errors; the type checks take no further action.
 */
public final class ScheduleErrorListener implements Response.ErrorListener {
    public ScheduleErrorListener() {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        if (error instanceof NetworkError || error instanceof ServerError || error instanceof AuthFailureError || error instanceof ParseError || error instanceof NoConnectionError) {

        } else {
            boolean z = error instanceof TimeoutError;
        }
    }
}
