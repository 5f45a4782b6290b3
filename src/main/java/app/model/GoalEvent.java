package app.model;

/**
 * A row of a football match's goals table.
 */
public class GoalEvent {
    public String col1;
    public String col2;
    public String col3;
    public String col4;

    /**
     * Columns are stored in argument order, col1 first.
     */
    public GoalEvent(String col1, String col2, String col3, String col4) {
        this.col1 = col1;
        this.col2 = col2;
        this.col3 = col3;
        this.col4 = col4;
    }
}
