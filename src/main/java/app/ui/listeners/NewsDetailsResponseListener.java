/*
 * Handles the Volley response for a news article: it appends each "desc" in the "details" array to
 * the activity's items as a NewsParagraph, then sets up the recycler view with a new adapter,
 * shows the scroll view and stops and hides the shimmer.
 */
package app.ui.listeners;

import com.android.volley.Response;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.sports.match.NewsDetailsAdapter;

import com.pelnovel.live_sports_tv.Activity.NewsViewActivity;

import models.NewsParagraph;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class NewsDetailsResponseListener implements Response.Listener {
  public final NewsViewActivity activity;

  public NewsDetailsResponseListener(NewsViewActivity newsViewActivity) {
    this.activity = newsViewActivity;
  }

  @Override
  public final void onResponse(Object obj) {
    try {
      JSONObject response = (JSONObject) obj;
      // getJSONArray throws JSONException when "details" is missing or not an array; the catch
      // only prints it, so the shimmer keeps running.
      JSONArray details = response.getJSONArray("details");
      // An empty array leaves the list, recycler view and shimmer untouched.
      if (details != null && details.length() > 0) {
        for (int i = 0; i < details.length(); i++) {
          // An entry without "desc" throws and ends the loop; paragraphs added before it stay in
          // items, but no adapter is set.
          String desc = details.getJSONObject(i).getString("desc");
          activity.items.add(new NewsParagraph(desc));
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setStackFromEnd(true);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Reverse layout puts item 0 at the bottom, so paragraphs appear in reverse of their JSON
        // order.
        layoutManager.setReverseLayout(true);
        activity.recyclerView.setLayoutManager(layoutManager);
        // items is never cleared here, so a second response appends to the first and gets a fresh
        // adapter over the whole list.
        activity.newsAdapter = new NewsDetailsAdapter(activity.items);
        activity.recyclerView.setAdapter(activity.newsAdapter);
        activity.newsAdapter.notifyDataSetChanged();
        activity.scrollView.setVisibility(View.VISIBLE);
        activity.shimmerView.stopShimmerAnimation();
        activity.shimmerView.setVisibility(View.GONE);
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }
}
