package model;

/**
 * A player's row of the batting, bowling and all-rounder rankings.
 */
public class PlayerItem {
    public String name;
    public String image;
    public String country;
    public String rating;
    public String id;
    public String link;

    /**
     * Every value is kept as the text given, rating included, so nothing here parses or checks it.
     */
    public PlayerItem(String name, String image, String country, String rating, String id, String link) {
        this.name = name;
        this.image = image;
        this.country = country;
        this.rating = rating;
        this.id = id;
        this.link = link;
    }
}
