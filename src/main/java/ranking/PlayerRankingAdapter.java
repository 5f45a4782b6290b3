/*
 * Binds a list of PlayerItem rows into RecyclerView rows inflated from ranking_player_item. The
 * list is held by reference and read on each bind and count, so callers must notify the adapter
 * after changing it. Each holder finds its five views once; binding sets the text and starts a
 * Glide image load.
 */
package ranking;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pelnovel.live_sports_tv.R;

import java.util.ArrayList;

import model.PlayerItem;

/**
 * The rows of a player ranking (batting, bowling, all-rounder): position, photo, name, country
 * and rating. The fragments fill the list and then notify the adapter.
 */
public class PlayerRankingAdapter extends RecyclerView.Adapter<PlayerRankingAdapter.PlayerHolder> {
    /**
     * The caller's own list, assigned here without copying. PlayerListAdapter reuses it unchanged
     * through super.
     */
    public ArrayList<PlayerItem> players;

    public PlayerRankingAdapter(ArrayList<PlayerItem> players) {
        this.players = players;
    }

    @Override
    public PlayerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ranking_player_item, parent, false);
        return new PlayerHolder(view);
    }

    @Override
    public void onBindViewHolder(PlayerHolder holder, int position) {
        PlayerItem player = players.get(position);
        // The rank is derived from the index: the first row shows "1", so the list must arrive
        // already sorted.
        holder.position.setText(String.valueOf(position + 1));
        holder.name.setText(player.name);
        holder.country.setText(player.country);
        holder.rating.setText(player.rating);
        // Glide shows the logo until the photo loads. Holders are recycled, so a new load into the
        // same ImageView replaces any pending load for the row bound there before.
        Glide.with(holder.image).load(player.image).placeholder(R.drawable.logo).into(holder.image);
    }

    @Override
    public int getItemCount() {
        // The size is read live, so new players appear only after the adapter is notified.
        return players.size();
    }

    public static class PlayerHolder extends RecyclerView.ViewHolder {
        public final TextView position;
        public final ImageView image;
        public final TextView name;
        public final TextView country;
        public final TextView rating;

        public PlayerHolder(View view) {
            super(view);
            position = view.findViewById(R.id.rankPosition);
            image = view.findViewById(R.id.rankPlayerImage);
            name = view.findViewById(R.id.rankPlayerName);
            country = view.findViewById(R.id.rankPlayerCountry);
            rating = view.findViewById(R.id.rankPlayerRating);
        }
    }
}
