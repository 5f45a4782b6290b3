package models;

/**
 * A series of the series lists.
 */
public class SeriesItem {
    public String title;
    public String date;
    /** The series' fixtures page. */
    public String link;

    /**
     * Stored as given, with no check that link is non-empty.
     */
    public SeriesItem(String title, String date, String link) {
        this.title = title;
        this.date = date;
        this.link = link;
    }
}
