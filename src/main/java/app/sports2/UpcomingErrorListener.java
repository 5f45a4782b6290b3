package app.sports2;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.Response;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

/**
 * Error listener for the upcoming request; it only prints the stack trace.
 */
public final class UpcomingErrorListener  implements Response.ErrorListener {
    @Override
    public void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        // Every branch is empty, so all error types are treated the same and the UI is not
        // updated.
        if(error instanceof NoConnectionError) {}
        else if (error instanceof ServerError) {}
        else if (error instanceof AuthFailureError) {}
        else if (error instanceof NetworkError) {}
        else if (error instanceof ParseError) {}
        else if (error instanceof TimeoutError) {}
    }
}
