package adapters;

import java.util.ArrayList;

import model.PlayerItem;
import ranking.PlayerRankingAdapter;

/**
 * The women's player rankings: the same rows as the men's (PlayerRankingAdapter).
 */
public class PlayerListAdapter extends PlayerRankingAdapter {
    /**
     * The fragments pass their own players list here and clear and refill it between loads.
     */
    public PlayerListAdapter(ArrayList<PlayerItem> players) {
        super(players);
    }
}
