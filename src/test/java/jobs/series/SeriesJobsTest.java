/*
 * Robolectric tests that drive SeriesActivity through the series list, a series' fixtures and its
 * point table. Each test compares the rendered RecyclerView rows with values it computes from the
 * same JSON files the test data service is launched with (../stubs/data). Answers arrive on
 * background threads, so every check goes through await or idle, which run the paused main looper
 * until the rows match. Clicking a played match writes static fields on AppSettings, which the
 * tests then read.
 */
package jobs.series;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.Ui.await;
import static testsupport.Ui.idle;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnovel.live_sports_tv.Activity.DetailsScoreActivity;
import com.pelnovel.live_sports_tv.Activity.SeriesActivity;
import com.pelnovel.live_sports_tv.R;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.sports.DetailsFragment;
import app.sports.SeriesMainFragment;
import settings.AppSettings;

/** The series list and a series' details (fixtures and point table), against the stand-in service. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class SeriesJobsTest {
    static final String SITE = "https://www.cricketworld.com";

    @Test
    public void seriesListTabsLoadTheirSeriesAndARowOpensItsDetailsInPlace() throws Exception {
        SeriesActivity activity = Robolectric.buildActivity(SeriesActivity.class).setup().get();
        assertTrue(top(activity, R.id.container_fragment) instanceof SeriesMainFragment);
        View list = top(activity, R.id.container_fragment).getView();
        // The current tab (type 0) is shown first. awaitTexts polls until the rows equal the
        // expected titles exactly, in the same order and count.
        awaitTexts(list, R.id.recview, R.id.tvtxt, seriesTitles(0));
        int[] tabs = {R.id.upcomingBtn, R.id.finishedBtn, R.id.currentBtn};
        for (int i = 0; i < 3; i++) {
            list.findViewById(tabs[i]).performClick();
            awaitTexts(list, R.id.recview, R.id.tvtxt, seriesTitles((i + 1) % 3));
        }
        ((RecyclerView) list.findViewById(R.id.recview)).getChildAt(0).performClick();
        // The row click only queues the fragment transaction. Applying it here lets the lookup
        // below see the details fragment instead of the list.
        activity.getSupportFragmentManager().executePendingTransactions();
        Fragment details = activity.getSupportFragmentManager().findFragmentById(R.id.container_fragment);
        assertTrue(details instanceof DetailsFragment);
        assertNotNull("the slide animation runs", details.getView().getAnimation());
        // A single back stack entry shows the details replaced the list inside the same container,
        // so Back returns to the list.
        assertEquals(1, activity.getSupportFragmentManager().getBackStackEntryCount());
        assertEquals(seriesTitles(0).get(0), text(details.getView(), R.id.title_tv));
        awaitTexts(details.getView(), R.id.recview, R.id.teamname1, fixtureTeams("ind-aus-t20"));
    }

    @Test
    public void seriesDetailsStyleFixturesByStatusAndOpenPlayedMatches() throws Exception {
        SeriesActivity activity = openSeries("ind-aus-t20");
        View details = top(activity, R.id.container_fragment).getView();
        assertEquals("India tour of Australia", text(details, R.id.title_tv));
        assertEquals("the dates", text(details, R.id.title_sub));
        awaitTexts(details, R.id.recview, R.id.teamname1, fixtureTeams("ind-aus-t20"));
        RecyclerView rows = details.findViewById(R.id.recview);
        // Oldest first: match 104 finished, 101 live, 109 scheduled.
        String[] labels = {"Finish", "Live", "Upcoming"};
        int[] colors = {R.color.red, R.color.green, R.color.maincolor};
        // Rows are attached in list order, so child i is the i-th match of the series in the
        // oldest-first order.
        for (int i = 0; i < 3; i++) {
            View row = rows.getChildAt(i);
            assertEquals(labels[i], text(row, R.id.livetxt));
            assertEquals(ContextCompat.getColor(activity, colors[i]),
                    ((ColorDrawable) row.findViewById(R.id.status).getBackground()).getColor());
        }
        // The regex accepts any two-digit hour and minute, so the check does not depend on the
        // test machine's time zone.
        assertTrue(text(rows.getChildAt(2), R.id.note).matches("Starts at \\d\\d:\\d\\d [AP]M"));

        // The live row (match 101) must set the three match paths and the live flag before
        // starting DetailsScoreActivity. The finished row below checks that the flag is cleared
        // again.
        rows.getChildAt(1).performClick();
        assertStarted(activity, DetailsScoreActivity.class);
        assertEquals("/cricket/match/101/live", AppSettings.liveUrl);
        assertEquals("/cricket/match/101/scorecard", AppSettings.scorecardUrl);
        assertEquals("/cricket/match/101/players", AppSettings.playersUrl);
        assertTrue(AppSettings.isLive);
        rows.getChildAt(0).performClick();
        assertStarted(activity, DetailsScoreActivity.class);
        assertEquals("/cricket/match/104/live", AppSettings.liveUrl);
        assertEquals("/cricket/match/104/scorecard", AppSettings.scorecardUrl);
        assertEquals("/cricket/match/104/players", AppSettings.playersUrl);
        assertTrue(!AppSettings.isLive);
        // A scheduled match starts nothing: getNextStartedActivity returns null and only the toast
        // appears.
        rows.getChildAt(2).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("Upcoming match", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pointTableTabShowsTheHeaderRowAndTheTeams() throws Exception {
        SeriesActivity activity = openSeries("tri-dubai");
        View details = top(activity, R.id.container_fragment).getView();
        awaitTexts(details, R.id.recview, R.id.teamname1, fixtureTeams("tri-dubai"));
        details.findViewById(R.id.point_table).performClick();
        RecyclerView rows = details.findViewById(R.id.recview);
        // Four children are expected: the header row plus the three teams of the tri-dubai series.
        await("the point table", () -> rows.getChildCount() == 4 && rows.getVisibility() == View.VISIBLE);
        String[] header = {"P", "W", "L", "Pts", "Nrr"};
        int[] columns = {R.id.column_matches, R.id.column_win, R.id.column_loss, R.id.column_points, R.id.column_nrr};
        for (int c = 0; c < columns.length; c++) {
            assertEquals(header[c], text(rows.getChildAt(0), columns[c]));
        }
        List<String> teams = new ArrayList<>();
        for (int i = 1; i < 4; i++) {
            teams.add(text(rows.getChildAt(i), R.id.column_team));
        }
        // The teams are compared as sets because the table order comes from points, which this
        // test does not compute.
        assertEquals(new HashSet<>(List.of(teamName("IND"), teamName("PAK"), teamName("AFG"))), new HashSet<>(teams));
        // Switching back to the fixtures tab must reload the same fixture rows into the shared
        // RecyclerView.
        details.findViewById(R.id.fuxtures).performClick();
        awaitTexts(details, R.id.recview, R.id.teamname1, fixtureTeams("tri-dubai"));
    }

    @Test
    public void seriesTheServiceDoesNotHaveOrWithoutTableShowsNotFound() throws Exception {
        // An id the data has no series for ends in the not-found view, with the list hidden.
        View unknown = top(openSeries("no-such-series"), R.id.container_fragment).getView();
        awaitNotFound(unknown);
        assertEquals(View.GONE, unknown.findViewById(R.id.recview).getVisibility());
        View twoTeams = top(openSeries("ind-aus-t20"), R.id.container_fragment).getView();
        awaitTexts(twoTeams, R.id.recview, R.id.teamname1, fixtureTeams("ind-aus-t20"));
        // The point table is checked for both the unknown series and a two-team series. The second
        // must also show not-found.
        for (View details : new View[] {unknown, twoTeams}) {
            details.findViewById(R.id.point_table).performClick();
            // Straight after the click, not-found must already be hidden. This proves the view
            // resets before the new load answers, not that it keeps the earlier state.
            assertEquals(View.GONE, details.findViewById(R.id.notfound).getVisibility());
            awaitNotFound(details);
            assertEquals(View.GONE, details.findViewById(R.id.recview).getVisibility());
        }
    }

    /**
     * The progress indicator must also be gone, so a finished load is not confused with one still
     * running.
     */
    private static void awaitNotFound(View details) {
        await("not found", () -> details.findViewById(R.id.notfound).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, details.findViewById(R.id.progress).getVisibility());
    }

    private static SeriesActivity openSeries(String id) {
        Intent intent = new Intent().putExtra("type", "data").putExtra("title", "India tour of Australia")
                .putExtra("date", "the dates").putExtra("link", SITE + "/series/" + id + "/fixtures");
        return Robolectric.buildActivity(SeriesActivity.class, intent).setup().get();
    }

    /**
     * idle(0) runs the main-looper work queued during setup, so the fragment committed at startup
     * is attached before it is looked up.
     */
    static Fragment top(FragmentActivity activity, int container) {
        idle(0);
        return activity.getSupportFragmentManager().findFragmentById(container);
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call checks the start caused
     * by the latest click. It throws if nothing was started.
     */
    static void assertStarted(FragmentActivity activity, Class<?> screen) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
    }

    /**
     * The path is relative to the working directory, the app module, and points at the same data
     * directory that ServiceRunListener passes to the server.
     */
    static JSONObject data(String file) throws Exception {
        return new JSONObject(new String(Files.readAllBytes(Paths.get("../stubs/data/" + file)), "UTF-8"));
    }

    /**
     * teams maps a team code to an array whose first element is the displayed name.
     */
    static String teamName(String code) throws Exception {
        return data("cricket.json").getJSONObject("teams").getJSONArray(code).getString(0);
    }

    /** The titles of the service's series of one type (0 current, 1 upcoming, 2 finished). */
    private static List<String> seriesTitles(int type) throws Exception {
        JSONArray series = data("cricket.json").getJSONArray("series");
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < series.length(); i++) {
            if (series.getJSONObject(i).getInt("type") == type) {
                titles.add(series.getJSONObject(i).getString("title"));
            }
        }
        return titles;
    }

    /** The first team of each match of a series, oldest first. */
    private static List<String> fixtureTeams(String seriesId) throws Exception {
        JSONArray matches = data("cricket.json").getJSONArray("matches");
        List<JSONObject> list = new ArrayList<>();
        for (int i = 0; i < matches.length(); i++) {
            if (matches.getJSONObject(i).getString("series").equals(seriesId)) {
                list.add(matches.getJSONObject(i));
            }
        }
        // The matches are sorted by day, where a missing day counts as 0 through optInt, then by
        // the "at" string in lexicographic order. This reproduces the oldest-first order the
        // details screen shows.
        list.sort((a, b) -> a.optInt("day") != b.optInt("day") ? a.optInt("day") - b.optInt("day")
                : a.optString("at").compareTo(b.optString("at")));
        List<String> teams = new ArrayList<>();
        for (JSONObject m : list) {
            teams.add(teamName(m.getString("t1")));
        }
        return teams;
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    static List<String> texts(View root, int listId, int textId) {
        RecyclerView list = root.findViewById(listId);
        List<String> texts = new ArrayList<>();
        // Only laid-out children are read. The tall screen set in @Config keeps every row of these
        // short lists attached at once.
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(text(list.getChildAt(i), textId));
        }
        return texts;
    }

    static void awaitTexts(View root, int listId, int textId, List<String> expected) {
        await("the list rows", () -> root.findViewById(listId).getVisibility() == View.VISIBLE
                && texts(root, listId, textId).equals(expected));
    }

    static String plain(String html) {
        return Html.fromHtml(html).toString().trim();
    }
}
