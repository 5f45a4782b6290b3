/*
 * Mutable holder for one player name, used for the second team's roster.
 */
package app.players;

public final class OtherPlayerItem {
    public String name;

    public OtherPlayerItem() {
    }

    public OtherPlayerItem(String name) {
        this.name = name;
    }
}
