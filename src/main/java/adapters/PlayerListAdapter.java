package adapters;

import java.util.ArrayList;

import model.PlayerItem;
import ranking.OdiAdapter;

/**
 * The women's player rankings: the same rows as the men's (OdiAdapter).
 */
public class PlayerListAdapter extends OdiAdapter {
    public PlayerListAdapter(ArrayList<PlayerItem> players) {
        super(players);
    }
}
