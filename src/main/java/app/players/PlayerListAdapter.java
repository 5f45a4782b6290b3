/*
 * RecyclerView adapter that shows each PlayerItem's name, rendered from HTML, in a row built from
 * the playeritemlist layout, the same layout the second-team adapter uses. The list is held by
 * reference, so changes to it appear only after notifyDataSetChanged.
 */
package app.players;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnovel.live_sports_tv.R;

import java.util.List;

public final class PlayerListAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<PlayerItem> players;

    public PlayerListAdapter(Context context, List<PlayerItem> list) {
        this.context = context;
        this.players = list;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        PlayerViewHolder playerViewHolder = (PlayerViewHolder) holder;
        PlayerItem playerItem = this.players.get(i);
        // Html.fromHtml renders any markup in the name instead of displaying the tags.
        playerViewHolder.nameText.setText(Html.fromHtml(playerItem.name));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false lets RecyclerView attach the inflated row itself.
        return new PlayerViewHolder(LayoutInflater.from(this.context).inflate(R.layout.playeritemlist, parent, false));
    }

    @Override
    public final int getItemCount() {
        return this.players.size();
    }

    public final class PlayerViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;

        public PlayerViewHolder(View itemView) {
            super(itemView);
            this.nameText = (TextView) itemView.findViewById(R.id.playernametv);
        }
    }
}
