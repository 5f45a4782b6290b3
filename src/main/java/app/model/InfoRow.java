package app.model;

/**
 * A row of a football match's info table.
 */
public class InfoRow {
    public String title;
    public String value;

    /**
     * A title with its value, both stored as given.
     */
    public InfoRow(String title, String value) {
        this.title = title;
        this.value = value;
    }
}
