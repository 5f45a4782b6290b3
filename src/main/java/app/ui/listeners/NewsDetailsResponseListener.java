package app.ui.listeners;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import adapters.NewsAdapter;

import com.pelnovel.live_sports_tv.Activity.NewsViewActivity;

import models.NewsItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class NewsDetailsResponseListener implements s2.q_2.b_2 {
  public final NewsViewActivity activity;

  public NewsDetailsResponseListener(NewsViewActivity newsViewActivity) {
    this.activity = newsViewActivity;
  }

  @Override
  public final void a(Object obj) {
    try {
      JSONObject response = (JSONObject) obj;
      JSONArray details = response.getJSONArray("details");
      // If the array is empty, nothing changes and the shimmer stays visible.
      if (details != null && details.length() > 0) {
        for (int i = 0; i < details.length(); i++) {
          // A missing "desc" throws JSONException, and items added before it remain in the list.
          String desc = details.getJSONObject(i).getString("desc");
          activity.items.add(new NewsItem(desc));
        }
        // Orientation 1 is vertical.
        LinearLayoutManager wrapperLayoutManager = new LinearLayoutManager(1);
        wrapperLayoutManager.l1(true);
        wrapperLayoutManager.j1(1);
        wrapperLayoutManager.k1(true);
        activity.recyclerView.setLayoutManager(wrapperLayoutManager);
        activity.newsAdapter = new NewsAdapter(activity.items);
        activity.recyclerView.setAdapter(activity.newsAdapter);
        activity.newsAdapter.d();
        activity.scrollView.setVisibility(View.VISIBLE);
        // The shimmer is stopped before it is hidden, so it does not keep animating while out of
        // view.
        activity.shimmerView.e();
        activity.shimmerView.setVisibility(View.GONE);
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }
}
