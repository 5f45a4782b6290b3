package model;

/**
 * A cricket match that has not started yet (Home, Upcoming and Fixtures lists).
 */
public class UpcomingMatch {
    /** "Scheduled", "Live" or "Completed". */
    public String status;
    /** The match day. */
    public String venue;
    /** The match within its series. */
    public String matchDesc;
    public String seriesName;
    /** Start time, epoch seconds. */
    public String startTime;
    public String team1Image;
    public String team1Name;
    public String team2Image;
    public String team2Name;

    /**
     * The parameters are stored under other names: day goes to venue, subtitle to matchDesc and
     * startat to startTime. startTime stays a string, so readers parse the epoch seconds
     * themselves.
     */
    public UpcomingMatch(String status, String day, String subtitle, String seriesName, String startat,
                         String image1, String teamName1, String image2, String teamName2) {
        this.status = status;
        this.venue = day;
        this.matchDesc = subtitle;
        this.seriesName = seriesName;
        this.startTime = startat;
        this.team1Image = image1;
        this.team1Name = teamName1;
        this.team2Image = image2;
        this.team2Name = teamName2;
    }
}
