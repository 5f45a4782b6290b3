package settings;

/**
 * The match and series the user opened last. The list screens write these before they start
 * the details screens, which read them to build their requests.
 */
public class AppSettings {
    /** The opened match's live page (its score, commentary and CRR requests). */
    public static String liveUrl;
    /** The opened match's scorecard page. */
    public static String scorecardUrl;
    /** The opened match's players page. */
    public static String playersUrl;
    /** Whether the opened match is live, so its score is polled. */
    public static boolean isLive;

    /** The opened series' title. */
    public static String title;
    /** The opened series' dates. */
    public static String date;
    /** The opened series' fixtures page. */
    public static String link;
}
