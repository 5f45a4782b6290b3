package app.ui.listeners;

import org.json.JSONObject;

public final class JsonPostRequest extends t2.h_2 {
  public JsonPostRequest(String url, JSONObject body, s2.q_2.b_2 listener, s2.q_2.a_2 errorListener) {
    // Method code 1 is POST in this request library.
    super(1, url, body, listener, errorListener);
  }

  @Override
  public final String g() {
    // Overrides the body content type so the server reads the body as UTF-8 JSON.
    return "application/json; charset=utf-8";
  }
}
