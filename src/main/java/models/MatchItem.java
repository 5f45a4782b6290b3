/*
 * Holds one fixture as display strings: status, date, time, both teams' names, flags and scores, a
 * note and the match link. All eleven constructor parameters are Strings in field order, so a
 * swapped argument still compiles and callers must keep this sequence.
 */
package models;

/**
 * A match of a series' fixtures list.
 */
public class MatchItem {
    public String status;
    public String date;
    public String time;
    public String team1Name;
    public String team2Name;
    public String flag1;
    public String flag2;
    public String score1;
    public String score2;
    public String note;
    /** The match's page. */
    public String link;

    public MatchItem(String status, String date, String time, String team1Name, String team2Name, String flag1,
                     String flag2, String score1, String score2, String note, String link) {
        this.status = status;
        this.date = date;
        this.time = time;
        this.team1Name = team1Name;
        this.team2Name = team2Name;
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.score1 = score1;
        this.score2 = score2;
        this.note = note;
        this.link = link;
    }
}
