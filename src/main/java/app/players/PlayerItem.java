/*
 * Mutable holder for one player name, used for the first team's roster.
 */
package app.players;

public final class PlayerItem {
    public String name;

    public PlayerItem() {
    }

    public PlayerItem(String name) {
        this.name = name;
    }
}
