/*
 * Fills a NewsFragment from a response's "espn_news" array. Each entry becomes a NewsArticle
 * appended to fragment.newsList. The adapter is then attached and refreshed, and the shimmer gives
 * way to the list. Nothing here clears newsList, so a second response adds to the existing
 * entries.
 */
package app.sports2;

import android.view.View;

import com.android.volley.Response;

import model.NewsArticle;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class NewsResponseListener implements Response.Listener {
    public final NewsFragment fragment;

    @Override
    public void onResponse(Object response) {
        JSONObject data = (JSONObject) response;
        try {
            JSONArray jsonArray = data.getJSONArray("espn_news");

            for (int i = 0; i < jsonArray.length(); i++) {

                JSONObject jsonObject = jsonArray.getJSONObject(i);

                String title = jsonObject.getString("title");
                String image = jsonObject.getString("image");
                String pubdate = jsonObject.getString("pubdate");
                // All four keys must be present. A missing key goes to the catch, which only logs,
                // so the shimmer keeps running and the adapter is not told about rows already
                // appended.
                String guid = jsonObject.getString("guid");

                fragment.newsList.add(new NewsArticle(title, image, pubdate, guid));


            }
            // The adapter is attached only after every entry is parsed, so the list first appears
            // fully filled.
            fragment.recyclerView.setAdapter(fragment.adapter);
            fragment.adapter.notifyDataSetChanged();
            fragment.shimmerView.stopShimmerAnimation();
            fragment.shimmerView.setVisibility(View.GONE);
            fragment.recyclerView.setVisibility(View.VISIBLE);


        } catch (JSONException jsonException) {
            jsonException.printStackTrace();
        }
    }

    public NewsResponseListener(NewsFragment fragment) {
        this.fragment = fragment;
    }
}
