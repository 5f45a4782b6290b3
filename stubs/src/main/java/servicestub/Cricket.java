package servicestub;

import java.time.LocalDate;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import static servicestub.Main.arr;
import static servicestub.Main.num;
import static servicestub.Main.obj;
import static servicestub.Main.str;

/**
 * Part of the stand-in for the sports data service (see Main): the cricket answers (match lists,
 * a match's live score, scorecard, squads and video, series, fixtures and point tables), worked
 * out from stubs/data/cricket.json at request time. Scores, overs, run rates, partnerships, fall
 * of wickets, match results and point tables are computed from the innings in the data.
 */
final class Cricket {
    static final String IMG = "https://data.scoreboard.example/img/teams/";
    static final String SITE = "https://www.cricketworld.com";
    private static final Pattern MATCH = Pattern.compile("/cricket/match/(\\w+)/");
    private static final Pattern SERIES = Pattern.compile("/series/([\\w-]+)/");

    private final Map<String, Object> teams;
    private final List<Object> series;
    private final List<Object> matches;

    Cricket(Map<String, Object> data) {
        teams = obj(data.get("teams"));
        series = arr(data.get("series"));
        matches = arr(data.get("matches"));
    }

    /** One innings worked out from its rows: runs, wickets and legal balls. */
    private static final class Innings {
        final Map<String, Object> data;
        final String team;
        final String fielding;
        int runs;
        int wickets;
        int balls;

        Innings(Map<String, Object> data, String team, String fielding) {
            this.data = data;
            this.team = team;
            this.fielding = fielding;
            for (Object row : arr(data.get("bat"))) {
                runs += num(arr(row).get(1));
                if (!str(arr(row).get(0)).equals("not out")) {
                    wickets++;
                }
            }
            for (Object e : arr(data.get("extras"))) {
                runs += num(e);
            }
            for (Object row : arr(data.get("bowl"))) {
                balls += balls(str(arr(row).get(1)));
            }
        }

        String score() {
            return (wickets == 10 ? "" + runs : runs + "/" + wickets) + " (" + overs(balls) + ")";
        }
    }

    static int balls(String overs) {
        String[] p = overs.split("\\.");
        return Integer.parseInt(p[0]) * 6 + (p.length > 1 ? Integer.parseInt(p[1]) : 0);
    }

    static String overs(int balls) {
        return balls / 6 + "." + balls % 6;
    }

    static String rate(int runs, int balls) {
        return balls == 0 ? "0.00" : String.format(Locale.US, "%.2f", runs * 6.0 / balls);
    }

    private String teamName(String code) {
        return str(arr(teams.get(code)).get(0));
    }

    private String player(String team, int number) {
        return str(arr(teams.get(team)).get(number));
    }

    private List<Innings> innings(Map<String, Object> m) {
        List<Innings> list = new ArrayList<>();
        String t1 = str(m.get("t1"));
        String t2 = str(m.get("t2"));
        if (m.get("innings") != null) {
            for (Object o : arr(m.get("innings"))) {
                boolean first = list.size() % 2 == 0;
                list.add(new Innings(obj(o), first ? t1 : t2, first ? t2 : t1));
            }
        }
        return list;
    }

    private static int maxBalls(Map<String, Object> m) {
        return str(m.get("format")).equals("T20") ? 120 : 300;
    }

    private String status(Map<String, Object> m) {
        String state = str(m.get("state"));
        return state.equals("live") ? "Live" : state.equals("completed") ? "Completed" : "Scheduled";
    }

    /** The line under a match: its result, the chase, the break, the toss or the start time. */
    private String note(Map<String, Object> m) {
        List<Innings> inn = innings(m);
        String state = str(m.get("state"));
        if (state.equals("scheduled")) {
            return "Starts at " + Main.utcTime(m) + " GMT";
        }
        if (state.equals("live")) {
            if (Boolean.TRUE.equals(m.get("break"))) {
                return "Innings Break";
            }
            if (inn.size() < 2) {
                return str(m.get("toss"));
            }
            Innings a = inn.get(0);
            Innings b = inn.get(1);
            return teamName(b.team) + " need " + (a.runs + 1 - b.runs) + " runs in "
                    + (maxBalls(m) - b.balls) + " balls";
        }
        Innings a = inn.get(0);
        Innings b = inn.get(1);
        if (b.runs > a.runs) {
            return teamName(b.team) + " won by " + (10 - b.wickets) + " wickets";
        }
        return a.runs > b.runs ? teamName(a.team) + " won by " + (a.runs - b.runs) + " runs" : "Match tied";
    }

    private String link(Map<String, Object> m) {
        return "/cricket/match/" + m.get("id") + (str(m.get("state")).equals("completed") ? "/scorecard" : "/live");
    }

    private Map<String, Object> seriesOf(Map<String, Object> m) {
        for (Object s : series) {
            if (obj(s).get("id").equals(m.get("series"))) {
                return obj(s);
            }
        }
        throw new IllegalStateException("no series " + m.get("series"));
    }

    /** A row of the live, recent, upcoming and date lists. */
    private Map<String, Object> row(Map<String, Object> m) {
        List<Innings> inn = innings(m);
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("link", link(m));
        r.put("status", status(m));
        r.put("day", m.get("format"));
        r.put("vanue", m.get("venue"));
        r.put("subtitle", m.get("name"));
        r.put("title", seriesOf(m).get("title"));
        r.put("series_name", seriesOf(m).get("title"));
        r.put("time", Main.utcTime(m) + " GMT");
        r.put("localTime", Main.time(m, "HH:mm"));
        r.put("startat", String.valueOf(Main.start(m).toEpochSecond()));
        r.put("image1", IMG + str(m.get("t1")).toLowerCase() + ".png");
        r.put("teamName1", teamName(str(m.get("t1"))));
        r.put("teamScore1", inn.size() > 0 ? inn.get(0).score() : "");
        r.put("image2", IMG + str(m.get("t2")).toLowerCase() + ".png");
        r.put("teamName2", teamName(str(m.get("t2"))));
        r.put("teamScore2", inn.size() > 1 ? inn.get(1).score() : "");
        r.put("status_note", note(m));
        return r;
    }

    private List<Map<String, Object>> inState(String state) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Object o : matches) {
            if (state == null || obj(o).get("state").equals(state)) {
                list.add(obj(o));
            }
        }
        list.sort(Comparator.comparing(m -> Main.start(m)));
        return list;
    }

    private List<Object> rows(List<Map<String, Object>> list) {
        List<Object> rows = new ArrayList<>();
        for (Map<String, Object> m : list) {
            rows.add(row(m));
        }
        return rows;
    }

    Object live() {
        return Map.of("live", rows(inState("live")));
    }

    Object recent() {
        List<Map<String, Object>> list = inState("completed");
        java.util.Collections.reverse(list);
        return Map.of("recent", rows(list));
    }

    Object upcoming() {
        return Map.of("upcoming", rows(inState("scheduled")));
    }

    /** Scheduled.php: every match (live, finished or not yet started) that starts on the date, d-M-yyyy. */
    Object onDate(String date) {
        String[] p = date == null ? new String[0] : date.trim().split("-");
        LocalDate day;
        try {
            day = LocalDate.of(Integer.parseInt(p[2]), Integer.parseInt(p[1]), Integer.parseInt(p[0]));
        } catch (RuntimeException e) {
            throw new Main.Failure(400, "url must be a date d-M-yyyy");
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> m : inState(null)) {
            if (Main.start(m).toLocalDate().equals(day)) {
                list.add(m);
            }
        }
        return Map.of("upcoming", rows(list));
    }

    private Map<String, Object> match(String url) {
        return Main.byId(MATCH, matches, url, "match");
    }

    private Map<String, Object> batter(Innings in, int i, String nameKey) {
        List<Object> row = arr(arr(in.data.get("bat")).get(i));
        Map<String, Object> b = new LinkedHashMap<>();
        b.put(nameKey, player(in.team, i + 1));
        if (nameKey.equals("playerName")) {
            b.put("how_out", row.get(0));
        }
        b.put("r", str(row.get(1)));
        b.put("b", str(row.get(2)));
        b.put("4s", str(row.get(3)));
        b.put("6s", str(row.get(4)));
        b.put("sr", String.format(Locale.US, "%.2f", num(row.get(1)) * 100.0 / Math.max(1, num(row.get(2)))));
        return b;
    }

    private List<Object> bowlers(Innings in, String nameKey) {
        List<Object> list = new ArrayList<>();
        for (Object o : arr(in.data.get("bowl"))) {
            List<Object> row = arr(o);
            Map<String, Object> b = new LinkedHashMap<>();
            b.put(nameKey, player(in.fielding, num(row.get(0))));
            b.put("o", row.get(1));
            b.put("m", str(row.get(2)));
            b.put("r", str(row.get(3)));
            b.put("w", str(row.get(4)));
            b.put("econ", rate(num(row.get(3)), balls(str(row.get(1)))));
            list.add(b);
        }
        return list;
    }

    /** live.php: the score, commentary, recent balls, venue and toss, batters, bowlers, partnership and run rate. */
    Object details(String url) {
        Map<String, Object> m = match(url);
        List<Innings> inn = innings(m);
        Map<String, Object> r = new LinkedHashMap<>();
        Map<String, Object> row = row(m);
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("title", row.get("teamName1") + " vs " + row.get("teamName2") + ", " + m.get("name"));
        card.put("status", row.get("status"));
        card.put("image1", row.get("image1"));
        card.put("shortName1", m.get("t1"));
        card.put("teamScore1", row.get("teamScore1"));
        card.put("image2", row.get("image2"));
        card.put("shortName2", m.get("t2"));
        card.put("teamScore2", row.get("teamScore2"));
        card.put("status_note", row.get("status_note"));
        card.put("seriesName", row.get("title"));
        r.put("scorecard", card);
        List<Object> comm = new ArrayList<>();
        List<Object> recent = new ArrayList<>();
        String over = null;
        for (Object o : m.get("comm") == null ? List.of() : arr(m.get("comm"))) {
            List<Object> c = arr(o);
            String ovb = str(c.get(0));
            comm.add(Map.of("ovb", ovb, "score", c.get(1), "text", c.get(2)));
            String thisOver = ovb.split(" ")[0];
            if (over != null && !over.equals(thisOver)) {
                recent.add(Map.of("rcnt", "&#8226;"));
            }
            over = thisOver;
            recent.add(Map.of("rcnt", c.get(1).equals("0") ? "\u00b7" : c.get(1)));
        }
        r.put("commentaries_info", comm);
        r.put("recent_info", recent);
        r.put("matchDtls_info", Map.of("venue", m.get("venue"), "toss", m.get("toss") == null ? "" : m.get("toss")));
        List<Object> batting = new ArrayList<>();
        List<Object> bowling = new ArrayList<>();
        Map<String, Object> basic = new LinkedHashMap<>();
        basic.put("current_partnership", "");
        basic.put("crr", "");
        if (!inn.isEmpty()) {
            Innings now = inn.get(inn.size() - 1);
            List<Object> bat = arr(now.data.get("bat"));
            for (int i = 0; i < bat.size(); i++) {
                if (str(arr(bat.get(i)).get(0)).equals("not out")) {
                    batting.add(batter(now, i, "batsmen"));
                }
            }
            bowling = bowlers(now, "bowlerName");
            List<Object> fow = arr(now.data.get("fow"));
            int runs = 0;
            int balls = 0;
            if (!fow.isEmpty()) {
                List<Object> last = arr(fow.get(fow.size() - 1));
                runs = num(last.get(0));
                balls = balls(str(last.get(1)));
            }
            basic.put("current_partnership", (now.runs - runs) + "(" + (now.balls - balls) + ")");
            basic.put("crr", rate(now.runs, now.balls));
        }
        r.put("batting", batting);
        r.put("bowlerling", bowling);
        r.put("basic_info", basic);
        return r;
    }

    /** scorecard.php: both teams' batting, extras, total, bowling and fall of wickets. */
    Object scorecard(String url) {
        Map<String, Object> m = match(url);
        List<Innings> inn = innings(m);
        Map<String, Object> r = new LinkedHashMap<>();
        String[] keys = {"one", "two"};
        for (int k = 0; k < 2; k++) {
            String n = String.valueOf(k + 1);
            Innings in = k < inn.size() ? inn.get(k) : null;
            String team = str(m.get(k == 0 ? "t1" : "t2"));
            r.put("team_" + keys[k] + "_fn", in == null ? "" : teamName(team));
            r.put("team_" + keys[k] + "_sn", team);
            r.put("team_" + keys[k] + "_score", in == null ? "" : in.score());
            List<Object> bat = new ArrayList<>();
            List<Object> extras = new ArrayList<>();
            List<Object> bowl = new ArrayList<>();
            StringBuilder fow = new StringBuilder();
            if (in != null) {
                for (int i = 0; i < arr(in.data.get("bat")).size(); i++) {
                    bat.add(batter(in, i, "playerName"));
                }
                List<Object> e = arr(in.data.get("extras"));
                int sum = 0;
                for (Object x : e) {
                    sum += num(x);
                }
                extras.add(Map.of("Extra", sum + " (b " + e.get(0) + ", lb " + e.get(1) + ", w " + e.get(2)
                        + ", nb " + e.get(3) + ")"));
                extras.add(Map.of("Total", in.score().replace(")", " Ov)")));
                bowl = bowlers(in, "playerName");
                int w = 0;
                for (Object o : arr(in.data.get("fow"))) {
                    List<Object> f = arr(o);
                    fow.append(fow.length() == 0 ? "" : ", ").append(f.get(0)).append('-').append(++w)
                            .append(" (<b>").append(player(in.team, num(f.get(2)) + 1)).append("</b>, ")
                            .append(f.get(1)).append(" ov)");
                }
            }
            r.put("batting_t" + n, bat);
            r.put("extra_t" + n, extras);
            r.put("bowling_t" + n, bowl);
            r.put(k == 0 ? "Fall-of-wickets-1" : "fallofwktsTwo", fow.toString());
        }
        return r;
    }

    /** playerapi.php: the two squads. */
    Object players(String url) {
        Map<String, Object> m = match(url);
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("namedata", Map.of("name1", teamName(str(m.get("t1"))), "name2", teamName(str(m.get("t2")))));
        for (int k = 1; k <= 2; k++) {
            List<Object> squad = arr(teams.get(str(m.get("t" + k))));
            List<Object> list = new ArrayList<>();
            for (Object p : squad.subList(1, squad.size())) {
                list.add(Map.of("playername" + k, p));
            }
            r.put("playerlist" + k, list);
        }
        return r;
    }

    /** videoapi.php: the match's highlights video on YouTube, if it has one. */
    Object video(String url) {
        String id = str(match(url).get("video"));
        return Map.of("response", id.isEmpty() ? "false" : "true", "video", id);
    }

    private List<Map<String, Object>> fixturesOf(String seriesId) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> m : inState(null)) {
            if (m.get("series").equals(seriesId)) {
                list.add(m);
            }
        }
        return list;
    }

    /** series/index.php: the series of a type, 0 current, 1 upcoming, 2 finished. */
    Object seriesList(String type) {
        if (type == null || !type.matches("[012]")) {
            throw new Main.Failure(400, "type must be 0, 1 or 2");
        }
        List<Object> data = new ArrayList<>();
        DateTimeFormatter day = DateTimeFormatter.ofPattern("dd MMM", Locale.US);
        for (Object o : series) {
            Map<String, Object> s = obj(o);
            if (String.valueOf(s.get("type")).equals(type)) {
                List<Map<String, Object>> fx = fixturesOf(str(s.get("id")));
                ZonedDateTime first = Main.start(fx.get(0));
                ZonedDateTime last = Main.start(fx.get(fx.size() - 1));
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("title", s.get("title"));
                r.put("date", (first.toLocalDate().equals(last.toLocalDate()) ? "" : first.format(day) + " - ")
                        + last.format(day) + " " + last.getYear());
                r.put("match_url", SITE + "/series/" + s.get("id") + "/fixtures");
                data.add(r);
            }
        }
        return Map.of("data", data);
    }

    private Map<String, Object> series(String url) {
        return Main.byId(SERIES, series, url, "series");
    }

    /** fixturesApi.php: the series' matches, oldest first. */
    Object fixtures(String url) {
        List<Object> data = new ArrayList<>();
        DateTimeFormatter day = DateTimeFormatter.ofPattern("EEE, dd MMM yyyy", Locale.US);
        for (Map<String, Object> m : fixturesOf(str(series(url).get("id")))) {
            Map<String, Object> row = row(m);
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("status", row.get("status"));
            r.put("day", Main.start(m).format(day));
            r.put("subtitle", m.get("name") + ", " + m.get("venue"));
            r.put("teamName1", row.get("teamName1"));
            r.put("teamName2", row.get("teamName2"));
            r.put("teamLogo1", row.get("image1"));
            r.put("teamLogo2", row.get("image2"));
            r.put("teamScore1", row.get("teamScore1"));
            r.put("teamScore2", row.get("teamScore2"));
            r.put("status_note", row.get("status_note"));
            r.put("match_link", row.get("link"));
            data.add(r);
        }
        return Map.of("data", data);
    }

    /**
     * point_table.php: the table of a series with several teams, from its finished matches (two
     * points a win, one a tie; net run rate counts an all-out side's full quota of overs), after a
     * row of the column captions as the site's table has. A two-team series has no table, so its
     * columns are empty.
     */
    Object pointTable(String url) {
        Map<String, Object> s = series(url);
        List<Object> names = s.get("teams") == null ? List.of() : arr(s.get("teams"));
        Map<String, int[]> table = new LinkedHashMap<>();
        for (Object t : names) {
            // played, won, lost, runs for, balls faced, runs against (balls bowled: below)
            table.put(str(t), new int[6]);
        }
        Map<String, Integer> bowled = new LinkedHashMap<>();
        Map<String, Integer> tied = new LinkedHashMap<>();
        for (Map<String, Object> m : fixturesOf(str(s.get("id")))) {
            if (!m.get("state").equals("completed") || table.isEmpty()) {
                continue;
            }
            List<Innings> inn = innings(m);
            for (int k = 0; k < 2; k++) {
                Innings bat = inn.get(k);
                Innings other = inn.get(1 - k);
                int[] row = table.get(bat.team);
                int faced = bat.wickets == 10 ? maxBalls(m) : bat.balls;
                int against = other.wickets == 10 ? maxBalls(m) : other.balls;
                row[0]++;
                row[1] += bat.runs > other.runs ? 1 : 0;
                row[2] += bat.runs < other.runs ? 1 : 0;
                row[3] += bat.runs;
                row[4] += faced;
                row[5] += other.runs;
                bowled.merge(bat.team, against, Integer::sum);
                tied.merge(bat.team, bat.runs == other.runs ? 1 : 0, Integer::sum);
            }
        }
        List<String> order = new ArrayList<>(table.keySet());
        Map<String, Double> nrr = new LinkedHashMap<>();
        for (String t : order) {
            int[] row = table.get(t);
            int against = bowled.getOrDefault(t, 0);
            nrr.put(t, row[0] == 0 ? 0 : row[3] * 6.0 / row[4] - row[5] * 6.0 / against);
        }
        Comparator<String> byPoints = Comparator.comparingInt(t -> 2 * table.get(t)[1] + tied.getOrDefault(t, 0));
        order.sort(byPoints.thenComparing(nrr::get).reversed());
        String[] cols = {"team", "matches", "win", "loss", "points", "nrr"};
        Map<String, Object> r = new LinkedHashMap<>();
        for (String c : cols) {
            r.put("column_" + c + "_array", new ArrayList<>());
        }
        if (!order.isEmpty()) {
            order.add(0, null);
        }
        for (String t : order) {
            int[] row = table.get(t);
            Object[] values = t == null ? new Object[] {"Team", "Played", "Win", "Loss", "Points", "NRR"}
                    : new Object[] {teamName(t), row[0], row[1], row[2], 2 * row[1] + tied.getOrDefault(t, 0),
                        String.format(Locale.US, "%+.3f", nrr.get(t))};
            for (int c = 0; c < cols.length; c++) {
                arr(r.get("column_" + cols[c] + "_array")).add(Map.of("column_" + cols[c], String.valueOf(values[c])));
            }
        }
        return r;
    }
}
