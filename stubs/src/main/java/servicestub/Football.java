package servicestub;

import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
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
 * Part of the stand-in for the sports data service (see Main): the football answers (live,
 * finished and upcoming matches, a match's details), worked out from stubs/data/football.json at
 * request time. Scores, goal rows and kick-off times are computed from the goals and dates.
 */
final class Football {
    private static final Pattern MATCH = Pattern.compile("/football/(\\w+)/");

    private final List<Object> matches;

    Football(Map<String, Object> data) {
        matches = arr(data.get("matches"));
    }

    private static int goals(Map<String, Object> m, int team) {
        int n = 0;
        for (Object g : m.get("goals") == null ? List.of() : arr(m.get("goals"))) {
            n += num(arr(g).get(1)) == team ? 1 : 0;
        }
        return n;
    }

    private static String slug(String team) {
        return team.toLowerCase(Locale.US).replaceAll("[^a-z]+", "-");
    }

    private static String time(Map<String, Object> m) {
        String state = str(m.get("state"));
        return state.equals("live") ? str(m.get("minute")) : state.equals("finished") ? "FT" : Main.utcTime(m);
    }

    private List<Object> rows(String state) {
        List<Object> rows = new ArrayList<>();
        for (Object o : matches) {
            Map<String, Object> m = obj(o);
            if (!m.get("state").equals(state)) {
                continue;
            }
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("name", m.get("league"));
            r.put("description", m.get("round"));
            r.put("url", "/football/" + m.get("id") + "/" + slug(m.get("t1") + " vs " + m.get("t2")));
            r.put("performer", m.get("venue"));
            r.put("time", time(m));
            r.put("team1", m.get("t1"));
            r.put("team2", m.get("t2"));
            if (state.equals("upcoming")) {
                r.put("started", Main.start(m).withZoneSameInstant(ZoneOffset.UTC)
                        .format(DateTimeFormatter.ofPattern("MM/dd/yyyy HH:mm")));
            } else {
                r.put("team1_result", String.valueOf(goals(m, 1)));
                r.put("team2_result", String.valueOf(goals(m, 2)));
            }
            rows.add(r);
        }
        return rows;
    }

    Object live() {
        return Map.of("LiveMatch", rows("live"));
    }

    Object finished() {
        return Map.of("finishMatch", rows("finished"));
    }

    Object upcoming() {
        return Map.of("upcoming", rows("upcoming"));
    }

    /** matchdtl.php: the header (teams, score, time, form), the goals and the match facts. */
    Object details(String url) {
        Map<String, Object> m = Main.byId(MATCH, matches, url, "match");
        boolean started = !m.get("state").equals("upcoming");
        Map<String, Object> head = new LinkedHashMap<>();
        head.put("title", m.get("t1") + " vs " + m.get("t2"));
        head.put("team1_img", "/img/teams/" + slug(str(m.get("t1"))) + ".png");
        head.put("team2_img", "/img/teams/" + slug(str(m.get("t2"))) + ".png");
        head.put("team1Name", m.get("t1"));
        head.put("team2Name", m.get("t2"));
        head.put("score", started ? goals(m, 1) + "-" + goals(m, 2) : " - ");
        head.put("match_time", time(m));
        for (int t = 1; t <= 2; t++) {
            String form = str(m.get("form" + t));
            for (int i = 1; i <= 5; i++) {
                head.put("t" + t + "_sr" + i, String.valueOf(form.charAt(i - 1)));
            }
        }
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("head_data", head);
        if (started) {
            List<Object> goals = new ArrayList<>();
            int[] score = new int[3];
            for (Object o : arr(m.get("goals"))) {
                List<Object> g = arr(o);
                int team = num(g.get(1));
                score[team]++;
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("ftb_goals_col1", team == 1 ? g.get(2) : "");
                row.put("ftb_goals_col2", g.get(0) + "'");
                row.put("ftb_goals_col3", score[1] + "-" + score[2]);
                row.put("ftb_goals_col4", team == 2 ? g.get(2) : "");
                goals.add(row);
            }
            r.put("goals_dtl", goals);
        }
        String when = Main.start(m).withZoneSameInstant(ZoneOffset.UTC)
                .format(DateTimeFormatter.ofPattern("dd MMM yyyy,HH:mm", Locale.US));
        r.put("matchInfo", List.of(Map.of("col1", "Competition", "col2", m.get("league") + ", " + m.get("round")),
                Map.of("col1", "Date / Time", "col2", when),
                Map.of("col1", "Venue", "col2", m.get("venue")),
                Map.of("col1", "Referee", "col2", m.get("referee"))));
        return r;
    }
}
