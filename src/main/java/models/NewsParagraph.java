package models;

/**
 * One paragraph of a news article (HTML).
 */
public class NewsParagraph {
    public String text;

    /**
     * desc is kept as raw HTML; whatever shows it must render the markup.
     */
    public NewsParagraph(String desc) {
        this.text = desc;
    }
}
