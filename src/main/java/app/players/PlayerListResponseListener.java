/*
 * Volley success callback that turns the roster response into list items for the fragment. It puts
 * two team names from namedata on the tab buttons, builds PlayerItem entries from playerlist1 and
 * OtherPlayerItem entries from playerlist2, and attaches each adapter after its list is filled.
 * Any exception during parsing switches the fragment to its error layout.
 */
package app.players;

import android.text.Html;
import android.util.Log;
import android.view.View;

import org.json.JSONArray;
import org.json.JSONObject;

import com.android.volley.Response;

public final class PlayerListResponseListener implements Response.Listener {
    public final PlayerListFragment fragment;

    public PlayerListResponseListener(PlayerListFragment fragment) {
        this.fragment = fragment;
    }



    @Override
    public final void onResponse(Object response) {
        // The cast sits outside the try, so a response that is not a JSONObject is not handled by
        // the catch below.
        JSONObject result = (JSONObject) response;

        // Clearing first keeps a repeated response from appending duplicate names.
        fragment.players.clear();
        fragment.others.clear();

        try {
            JSONObject nameData = result.getJSONObject("namedata");
            String teamName1 = nameData.getString("name1");
            String teamName2 = nameData.getString("name2");

            fragment.btn1.setText(Html.fromHtml(teamName1));
            fragment.btn2.setText(Html.fromHtml(teamName2));

            JSONArray firstTeamArray = result.getJSONArray("playerlist1");

            for (int i = 0; i < firstTeamArray.length(); i++) {
                JSONObject playerObject = firstTeamArray.getJSONObject(i);

                String playerName = playerObject.getString("playername1");

                PlayerItem item = new PlayerItem(playerName);

                fragment.players.add(item);
            }

            fragment.rv1.setAdapter(fragment.adapter);
            fragment.adapter.notifyDataSetChanged();

            // The first roster is shown before playerlist2 is parsed; if that second parse throws,
            // the catch hides content1 again.
            fragment.progressBar.setVisibility(View.GONE);
            fragment.content1.setVisibility(View.VISIBLE);

            JSONArray secondTeamArray = result.getJSONArray("playerlist2");

            for (int i = 0; i < secondTeamArray.length(); i++) {
                JSONObject playerObject = secondTeamArray.getJSONObject(i);

                String playerName = playerObject.getString("playername2");

                OtherPlayerItem item = new OtherPlayerItem(playerName);

                fragment.others.add(item);
            }

            fragment.rv2.setAdapter(fragment.otherAdapter);
            fragment.otherAdapter.notifyDataSetChanged();

        } catch (Exception ex) {
            // A missing key or wrong type leaves the lists partly filled but hides both panels.
            fragment.content1.setVisibility(View.GONE);
            fragment.content2.setVisibility(View.GONE);
            fragment.errorLay.setVisibility(View.VISIBLE);
            fragment.progressBar.setVisibility(View.GONE);

            Log.d("playerlist", "ex"+ ex.getMessage());
        }


    }
}
