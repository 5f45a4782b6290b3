package model;

/**
 * A news article of the news lists.
 */
public class NewsArticle {
    /** The headline. */
    public String intro;
    public String image;
    /** Publication date. */
    public String date;
    /** The article's page, which the details request asks for. */
    public String url;

    /**
     * The feed's title, pubdate and guid are stored under other names: intro, date and url.
     */
    public NewsArticle(String title, String image, String pubdate, String guid) {
        this.intro = title;
        this.image = image;
        this.date = pubdate;
        this.url = guid;
    }
}
