package app.sports2;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.sports.match.HomeNewsAdapter;
import model.NewsArticle;

/**
 * Fills newsList from "espn_news" and attaches a new adapter to the recycler.
 */
public final class NewsListener implements Response.Listener {
    public final HomeFragment fragment;

    @Override
    public final void onResponse(Object obj) {
        JSONObject jSONObject = (JSONObject) obj;
        try {
            JSONArray jSONArray = jSONObject.getJSONArray("espn_news");
            for (int i = 0; i < jSONArray.length(); i++) {
                JSONObject jSONObject2 = jSONArray.getJSONObject(i);
                String string = jSONObject2.getString("title");
                String string2 = jSONObject2.getString("image");
                String string3 = jSONObject2.getString("pubdate");
                String string4 = jSONObject2.getString("guid");
                // The list is never cleared here, so repeated responses append duplicates.
                fragment.newsList.add(new NewsArticle(string, string2, string3, string4));
            }
            fragment.newsAdapter = new HomeNewsAdapter(fragment.getContext(), fragment.newsList);
            fragment.newsRecycler.setAdapter(fragment.newsAdapter);
            fragment.newsAdapter.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public NewsListener(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
