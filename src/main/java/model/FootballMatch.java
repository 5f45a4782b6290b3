package model;

/**
 * A live or recent football match.
 */
public class FootballMatch {
    public String seriesNameDesc;
    /** The match's page. */
    public String url;
    /** The match minute, or its state. */
    public String minute;
    public String team1Name;
    public String team2Name;
    public String team1Score;
    public String team2Score;

    /**
     * Parameter names differ from the fields: name becomes seriesNameDesc, time becomes minute,
     * and team1Result and team2Result become the scores.
     */
    public FootballMatch(String name, String url, String time, String team1, String team2, String team1Result,
                         String team2Result) {
        this.seriesNameDesc = name;
        this.url = url;
        this.minute = time;
        this.team1Name = team1;
        this.team2Name = team2;
        this.team1Score = team1Result;
        this.team2Score = team2Result;
    }
}
