/*
 * Switches the details fragment to its point-table tab: it restyles both tabs, puts the screen
 * into loading state, creates a new pointsList with a PointTableAdapter over it, and posts the
 * point-table request. Replies go to PointTableResponseListener and failures to
 * DetailsErrorListener, both of which update the same fragment's views and lists.
 */
package app.sports;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.toolbox.Volley;

import com.pelnovel.live_sports_tv.R;

import settings.AppSettings;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import app.misc.SportsUrls;

import series.adapters.PointTableAdapter;

public final class PointTableTabClickListener implements View.OnClickListener {
    public final DetailsFragment fragment;

    public PointTableTabClickListener(DetailsFragment fragment) {
        this.fragment = fragment;
    }

    public final void onClick(View view) {
        this.fragment.fixturesTab.setBackground(this.fragment.getResources().getDrawable(R.drawable.unselect_tab));
        this.fragment.firstTabText.setTextColor(this.fragment.getResources().getColor(R.color.white));

        this.fragment.pointTableTab.setBackground(this.fragment.getResources().getDrawable(R.drawable.nselect_tab));
        this.fragment.secondTabText.setTextColor(this.fragment.getResources().getColor(R.color.black));

        this.fragment.progressBar.setVisibility(View.VISIBLE);
        this.fragment.recyclerView.setVisibility(View.GONE);
        this.fragment.notFoundLayout.setVisibility(View.GONE);
        // The adapter built below shares this list instance, which the response listener fills
        // later.
        this.fragment.pointsList=new ArrayList();
        // Default: RecyclerView.VERTICAL.
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this.fragment.getContext());
        this.fragment.recyclerView.setLayoutManager(linearLayoutManager);
        this.fragment.pointsAdapter=new PointTableAdapter(this.fragment.getContext(), this.fragment.pointsList);
        JSONObject requestBody = new JSONObject();
        // the point table URL is derived from the fixtures URL
        String pointsUrl=AppSettings.link.replace("fixtures","points");

        try {
            // Same body as the fixtures request except for url. Example: a link containing
            // "fixtures" is sent with every "fixtures" replaced by "points"; a link without that
            // word is sent unchanged.
            requestBody.put("key", SportsUrls.PLACEHOLDER_CODE);
            requestBody.put("url", pointsUrl);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        PointTableRequest pointTableRequest=new PointTableRequest(requestBody, new PointTableResponseListener(this.fragment), new DetailsErrorListener(this.fragment));
        // A new Volley queue is created for each tap.
        Volley.newRequestQueue(this.fragment.getContext()).add(pointTableRequest);
    }
}
