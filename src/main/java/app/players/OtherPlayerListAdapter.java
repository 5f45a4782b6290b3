/*
 * RecyclerView adapter that shows each OtherPlayerItem's name, parsed as HTML, in a row inflated
 * from the playeritemlist layout. The adapter reads the list it was given by reference, so whoever
 * fills that list must call notifyDataSetChanged afterwards for the rows to update.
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

public final class OtherPlayerListAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<OtherPlayerItem> players;

    public OtherPlayerListAdapter(Context context, List<OtherPlayerItem> list) {
        this.context = context;
        this.players = list;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        OtherPlayerViewHolder otherPlayerViewHolder = (OtherPlayerViewHolder) holder;
        OtherPlayerItem otherPlayerItem = this.players.get(i);
        // The name goes through Html.fromHtml, so markup in it is rendered rather than shown as
        // literal text.
        otherPlayerViewHolder.nameText.setText(Html.fromHtml(otherPlayerItem.name));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        return new OtherPlayerViewHolder(LayoutInflater.from(this.context).inflate(R.layout.playeritemlist, parent, false));
    }

    @Override
    public final int getItemCount() {
        return this.players.size();
    }

    public final class OtherPlayerViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;

        public OtherPlayerViewHolder(View itemView) {
            super(itemView);
            this.nameText = (TextView) itemView.findViewById(R.id.playernametv);
        }
    }
}
