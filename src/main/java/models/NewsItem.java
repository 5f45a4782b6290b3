package models;

/**
 * One paragraph of a news article (HTML).
 */
public class NewsItem {
    public String text;

    public NewsItem(String desc) {
        this.text = desc;
    }
}
