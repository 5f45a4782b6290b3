package model;

/**
 * A live match row of the Home and Live lists.
 */
public class LiveMatch {
    /** The match's live page. */
    public String url;
    public String status;
    public String matchType;
    public String seriesName;
    /** Start time, epoch seconds. */
    public String timestamp;
    public String team1Logo;
    public String team1Name;
    public String team1Score;
    public String team2Logo;
    public String team2Name;
    public String team2Score;
    /** The status note ("Starts Soon", the match state, or empty once it is over). */
    public String venue;

    /**
     * Parameter names differ from the fields: link becomes url, subtitle matchType, title
     * seriesName, startat timestamp and statusNote venue. All twelve are strings, so the compiler
     * does not catch a wrong order.
     */
    public LiveMatch(String link, String status, String subtitle, String title, String startat, String image1,
                     String teamName1, String teamScore1, String image2, String teamName2, String teamScore2,
                     String statusNote) {
        this.url = link;
        this.status = status;
        this.matchType = subtitle;
        this.seriesName = title;
        this.timestamp = startat;
        this.team1Logo = image1;
        this.team1Name = teamName1;
        this.team1Score = teamScore1;
        this.team2Logo = image2;
        this.team2Name = teamName2;
        this.team2Score = teamScore2;
        this.venue = statusNote;
    }
}
