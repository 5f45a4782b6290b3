package app.sports2;

import network.AuthFailureError;
import network.NetworkError;
import network.NetworkRequests;
import network.NoConnectionError;
import network.ParseError;
import network.ServerError;
import network.TimeoutError;
import network.VolleyError;

/**
 * Error listener for the upcoming request; it only prints the stack trace.
 */
public final class UpcomingErrorListener  implements NetworkRequests.ErrorListener {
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
