/*
 * Turns a news response into NewsArticle rows on the HomeFragment. Each entry's title, image,
 * pubdate and guid strings are read in that order and appended to the fragment's shared newsList,
 * and then a HomeNewsAdapter built over that list replaces the recycler's adapter.
 */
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
    public final void onResponse(Object response) {
        JSONObject data = (JSONObject) response;
        // If any entry lacks one of the four keys, getString throws. Entries read before it stay
        // in newsList, but no adapter is attached for this response.
        try {
            JSONArray news = data.getJSONArray("espn_news");
            // newsList is not cleared first, so a second response appends after the rows of the
            // first.
            for (int i = 0; i < news.length(); i++) {
                JSONObject item = news.getJSONObject(i);
                String title = item.getString("title");
                String image = item.getString("image");
                String pubdate = item.getString("pubdate");
                String guid = item.getString("guid");
                fragment.newsList.add(new NewsArticle(title, image, pubdate, guid));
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
