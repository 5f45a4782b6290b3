package app.model;

/**
 * A finished match row of the Finished list.
 */
public class FinishedMatchItem {
    /** The match's scorecard page. */
    public String url;
    /** The status line shown under the scores. */
    public String resultText;
    public String matchType;
    public String seriesName;
    /** Start time, epoch seconds. */
    public String startTime;
    public String team1Image;
    public String team1Name;
    public String team1Score;
    public String team2Image;
    public String team2Name;
    public String team2Score;
    /** The status note. */
    public String status;

    /**
     * Parameter names differ from fields: status fills resultText, statusNote fills status,
     * subtitle fills matchType and title fills seriesName.
     */
    public FinishedMatchItem(String link, String status, String subtitle, String title, String startat, String image1,
                             String teamName1, String teamScore1, String image2, String teamName2, String teamScore2,
                             String statusNote) {
        this.url = link;
        this.resultText = status;
        this.matchType = subtitle;
        this.seriesName = title;
        // startat must be a decimal number of seconds, since the adapter parses it with
        // Long.parseLong and multiplies by 1000.
        this.startTime = startat;
        this.team1Image = image1;
        this.team1Name = teamName1;
        this.team1Score = teamScore1;
        this.team2Image = image2;
        this.team2Name = teamName2;
        this.team2Score = teamScore2;
        this.status = statusNote;
    }
}
