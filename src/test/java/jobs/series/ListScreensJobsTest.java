/*
 * Robolectric tests for MultipleActivity, whose "type" extra chooses the fragment shown: fixtures
 * by date, news, live or recent matches, while an unknown type makes the activity finish. Expected
 * rows come from cricket.json and news.json: inState and matchesOn select and order the matches,
 * and teams turns them into first-team names that are compared with what the lists show. The tests
 * also refresh the fixtures list and pick days from its date picker, let a fixtures load fail,
 * open a news article in NewsViewActivity, press the footer buttons, and check the banners for
 * each ad network. The data, text and wait helpers are shared with SeriesJobsTest.
 */
package jobs.series;

import static jobs.series.SeriesJobsTest.SITE;
import static jobs.series.SeriesJobsTest.assertStarted;
import static jobs.series.SeriesJobsTest.awaitTexts;
import static jobs.series.SeriesJobsTest.data;
import static jobs.series.SeriesJobsTest.plain;
import static jobs.series.SeriesJobsTest.teamName;
import static jobs.series.SeriesJobsTest.text;
import static jobs.series.SeriesJobsTest.texts;
import static jobs.series.SeriesJobsTest.top;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.Ui.await;
import static testsupport.Ui.idle;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelnovel.live_sports_tv.Activity.MainActivity;
import com.pelnovel.live_sports_tv.Activity.MenuActivity;
import com.pelnovel.live_sports_tv.Activity.MultipleActivity;
import com.pelnovel.live_sports_tv.Activity.NewsViewActivity;
import com.pelnovel.live_sports_tv.Activity.SeriesActivity;
import com.pelnovel.live_sports_tv.R;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import app.misc.SportsUrls;
import app.sports2.FinishedMatchesFragment;
import app.sports2.LiveFragment;
import app.sports2.ScheduledFragment;
import testsupport.Ui;

/** MultipleActivity's screens (fixtures by date, news, recent, live), its footer, and an article. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class ListScreensJobsTest {

    @Test
    public void fixturesShowTodayRefreshOnceOpenMainTabsAndPickAnotherDay() throws Exception {
        MultipleActivity activity = open("Fixtures");
        assertEquals("Fixtures Matches", activity.titleView.getText().toString());
        View fixtures = top(activity, R.id.main_container).getView();
        // Each match's "day" is an offset from the current date, so the screen's date and
        // matchesOn(0) must both refer to the same LocalDate.now().
        LocalDate today = LocalDate.now();
        assertEquals(today, shownDate(fixtures));
        List<JSONObject> todays = matchesOn(0);
        awaitTexts(fixtures, R.id.fexRecyclerView, R.id.team1NameTv, teams(todays));

        SwipeRefreshLayout swipe = fixtures.findViewById(R.id.swipe_live);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(swipe, "mListener")).onRefresh();
        assertEquals(View.GONE, fixtures.findViewById(R.id.fexRecyclerView).getVisibility());
        awaitTexts(fixtures, R.id.fexRecyclerView, R.id.team1NameTv, teams(todays));

        RecyclerView rows = fixtures.findViewById(R.id.fexRecyclerView);
        String[] states = {"live", "completed"};
        String[] tabs = {"livetab", "finishtab"};
        // For live and then completed matches, the first row in that state is tapped; row i lines
        // up with todays.get(i) because both share the list order. If today has no match in a
        // state, nothing is checked for that state.
        for (int s = 0; s < 2; s++) {
            for (int i = 0; i < todays.size(); i++) {
                if (todays.get(i).getString("state").equals(states[s])) {
                    rows.getChildAt(i).performClick();
                    Intent next = shadowOf(activity).getNextStartedActivity();
                    assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
                    assertEquals(tabs[s], next.getStringExtra("livedata"));
                    break;
                }
            }
        }

        LocalDate tomorrow = today.plusDays(1);
        fixtures.findViewById(R.id.datepick).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        assertEquals(today, pickerDate(picker.getDatePicker()));
        // DatePicker months start at zero, hence the minus one; pickerDate adds the one back.
        picker.updateDate(tomorrow.getYear(), tomorrow.getMonthValue() - 1, tomorrow.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        awaitTexts(fixtures, R.id.fexRecyclerView, R.id.team1NameTv, teams(matchesOn(1)));
        assertEquals(tomorrow, shownDate(fixtures));
        // The date text opens the picker too, and the picker must open on the day last chosen
        // rather than on today.
        fixtures.findViewById(R.id.date_tv).performClick();
        DatePickerDialog again = (DatePickerDialog) ShadowDialog.getLatestDialog();
        assertEquals("the picker reopens on the chosen day", tomorrow, pickerDate(again.getDatePicker()));

        // Month 0 is January; a day with no matches must show notfound, hide the list and write
        // the date as day-month-year without zero padding.
        again.updateDate(2000, 0, 15);
        again.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await("no matches that day", () -> fixtures.findViewById(R.id.notfound).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, fixtures.findViewById(R.id.fexRecyclerView).getVisibility());
        assertEquals("15-1-2000", ((TextView) fixtures.findViewById(R.id.date_tv)).getText().toString());
    }

    @Test
    public void fixturesStopLoadingWhenTheirRequestFails() {
        String url = SportsUrls.SCHEDULED_URL;
        // Inserts "-gone" before ".php" so the fixtures request fails; finally puts the static URL
        // back even if an assertion fails.
        SportsUrls.SCHEDULED_URL = url.replace(".php", "-gone.php");
        try {
            View fixtures = top(open("Fixtures"), R.id.main_container).getView();
            View shimmer = fixtures.findViewById(R.id.shimmer_view_container);
            await("the empty view", () -> fixtures.findViewById(R.id.notfound).getVisibility() == View.VISIBLE
                    && shimmer.getVisibility() == View.GONE);
            SwipeRefreshLayout swipe = fixtures.findViewById(R.id.swipe_live);
            // Sets the spinner as a real pull would, so the test can see that the failed refresh
            // turns it off.
            swipe.setRefreshing(true);
            ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(swipe, "mListener")).onRefresh();
            // The shimmer must appear at the moment the refresh starts, then hide again once the
            // second failure arrives.
            assertEquals(View.VISIBLE, shimmer.getVisibility());
            await("the failed refresh's end", () -> !swipe.isRefreshing() && shimmer.getVisibility() == View.GONE);
        } finally {
            SportsUrls.SCHEDULED_URL = url;
        }
    }

    @Test
    public void newsRowOpensTheArticleWithCoverIntroDateAndParagraphs() throws Exception {
        Ui.adNetwork("admob");
        MultipleActivity activity = open("News");
        assertEquals("Fastest News", activity.titleView.getText().toString());
        View news = top(activity, R.id.main_container).getView();
        JSONArray articles = data("news.json").getJSONArray("news");
        JSONObject first = articles.getJSONObject(0);
        String title = first.getString("title");
        // Waits until the first article's title appears anywhere among the intro texts; other rows
        // are not checked here.
        await("the news rows", () -> texts(news, R.id.recycleview, R.id.introTv).contains(title));
        assertEquals(View.GONE, news.findViewById(R.id.shimmer_view_container).getVisibility());
        ((RecyclerView) news.findViewById(R.id.recycleview)).getChildAt(0).performClick();
        idle(0);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewsViewActivity.class.getName(), next.getComponent().getClassName());
        // The started intent must carry the article URL built from SITE and the id, the title as
        // "intro", and an image path ending in the id with ".png".
        assertEquals(SITE + "/news/" + first.getString("id"), next.getStringExtra("news_url"));
        assertEquals(first.getString("title"), next.getStringExtra("intro"));
        assertTrue(next.getStringExtra("image").endsWith("/" + first.getString("id") + ".png"));

        NewsViewActivity article = Robolectric.buildActivity(NewsViewActivity.class, next).setup().get();
        await("the article", () -> article.findViewById(R.id.mainview).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, article.findViewById(R.id.shimmer_view_container).getVisibility());
        assertEquals(first.getString("title"), text(article.findViewById(android.R.id.content), R.id.newsIntro));
        String date = next.getStringExtra("date");
        // The shown date is the "date" extra with its last nine characters removed; when the value
        // ends in a space and an hh:mm:ss time, that removes the time.
        assertEquals(date.substring(0, date.length() - 9), text(article.findViewById(android.R.id.content), R.id.dateView));
        JSONArray body = first.getJSONArray("body");
        List<String> paragraphs = new ArrayList<>();
        for (int i = 0; i < body.length(); i++) {
            paragraphs.add(plain(body.getString(i)));
        }
        List<String> shown = new ArrayList<>();
        for (String t : texts(article.findViewById(android.R.id.content), R.id.recycler_view, R.id.detailsNewsTv)) {
            shown.add(t.trim());
        }
        // Compared as sets, so the paragraphs' order and any duplicates are ignored; body entries
        // go through plain() and the shown texts are trimmed.
        assertEquals(new HashSet<>(paragraphs), new HashSet<>(shown));
    }

    @Test
    public void newsRowsRebindWithOneCoverEach() {
        // commit() writes at once, so startapp is stored before the news screen is built.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("", "startapp").commit();
        View news = top(open("News"), R.id.main_container).getView();
        RecyclerView rows = news.findViewById(R.id.recycleview);
        await("the news rows", () -> rows.getChildCount() > 3);
        // Rebinding the rows already on screen must not stack more cover views: rows 0 and 3 (i %
        // 3 == 0) must hold exactly one child in coverads and rows 1 and 2 none.
        rows.getAdapter().notifyDataSetChanged();
        idle(0);
        for (int i = 0; i < 4; i++) {
            // findViewHolderForAdapterPosition returns null for a row that is not laid out; the
            // earlier wait for more than three children and the tall screen keep rows 0 to 3
            // present.
            View row = rows.findViewHolderForAdapterPosition(i).itemView;
            assertEquals("covers on row " + i, i % 3 == 0 ? 1 : 0, ((ViewGroup) row.findViewById(R.id.coverads)).getChildCount());
        }
    }

    @Test
    public void recentAndLiveTypesListTheirMatchesAndTheFooterMoves() throws Exception {
        MultipleActivity live = open("live");
        assertEquals("Live Matches", live.titleView.getText().toString());
        assertTrue(top(live, R.id.main_container) instanceof LiveFragment);
        View liveList = top(live, R.id.main_container).getView();
        HashSet<String> liveTeams = new HashSet<>(teams(inState("live")));
        // Compared as sets because only which teams appear is checked, not their order.
        await("the live rows", () -> new HashSet<>(texts(liveList, R.id.recycleview, R.id.team1NameTv)).equals(liveTeams));

        MultipleActivity recent = open("recent");
        assertEquals("Recent Matches", recent.titleView.getText().toString());
        View recentList = top(recent, R.id.main_container).getView();
        HashSet<String> recentTeams = new HashSet<>(teams(inState("completed")));
        await("the recent rows", () -> new HashSet<>(texts(recentList, R.id.recycleview, R.id.team1NameTv)).equals(recentTeams));

        // Footer buttons in turn: fixmatch swaps in ScheduledFragment and its title, recentbtn
        // swaps back, newsbtn starts SeriesActivity, morebtn starts MenuActivity, and home
        // finishes the activity.
        recent.findViewById(R.id.fixmatch).performClick();
        assertTrue(top(recent, R.id.main_container) instanceof ScheduledFragment);
        assertEquals("Fixtures Matches", recent.titleView.getText().toString());
        recent.findViewById(R.id.recentbtn).performClick();
        assertTrue(top(recent, R.id.main_container) instanceof FinishedMatchesFragment);
        assertEquals("Recent Matches", recent.titleView.getText().toString());
        recent.findViewById(R.id.newsbtn).performClick();
        assertStarted(recent, SeriesActivity.class);
        recent.findViewById(R.id.morebtn).performClick();
        assertStarted(recent, MenuActivity.class);
        recent.findViewById(R.id.home).performClick();
        assertTrue(recent.isFinishing());

        assertTrue("an unknown type leaves at once", open("other").isFinishing());
    }

    @Test
    public void eachScreenShowsTheBannerOfTheSetAdNetwork() {
        // Built by hand with an empty image and intro so that NewsViewActivity can be set up
        // without going through a news row.
        Intent article = new Intent().putExtra("news_url", SITE + "/news/4101").putExtra("image", "")
                .putExtra("date", "Sat, 12 Dec 2026 05:00:00").putExtra("intro", "");
        for (String network : new String[] {"", "admob", "startapp", "facebook"}) {
            Ui.adNetwork(network);
            Activity[] screens = {open("Fixtures"), Robolectric.buildActivity(SeriesActivity.class).setup().get(),
                Robolectric.buildActivity(NewsViewActivity.class, article).setup().get()};
            // Banner container ids, in the same order as the screens above.
            int[] containers = {R.id.bannerads, R.id.banner, R.id.bannerads};
            for (int i = 0; i < screens.length; i++) {
                ViewGroup banner = screens[i].findViewById(containers[i]);
                boolean admob = network.equals("admob");
                // The network name is the assertion message; adView must be visible only with
                // admob, and the banner container must hold one child with admob or the empty
                // setting but two with startapp or facebook.
                assertEquals(network, admob ? View.VISIBLE : View.GONE, screens[i].findViewById(R.id.adView).getVisibility());
                assertEquals(network, admob || network.isEmpty() ? 1 : 2, banner.getChildCount());
            }
        }
    }

    private static MultipleActivity open(String type) {
        return Robolectric.buildActivity(MultipleActivity.class, new Intent().putExtra("type", type)).setup().get();
    }

    private static LocalDate shownDate(View fixtures) {
        String[] p = ((TextView) fixtures.findViewById(R.id.date_tv)).getText().toString().split("-");
        // The text is day-month-year, so p[0] is the day and p[2] the year, e.g. "15-1-2000" gives
        // 2000-01-15; parseInt accepts the missing zero padding.
        return LocalDate.of(Integer.parseInt(p[2]), Integer.parseInt(p[1]), Integer.parseInt(p[0]));
    }

    private static LocalDate pickerDate(DatePicker picker) {
        return LocalDate.of(picker.getYear(), picker.getMonth() + 1, picker.getDayOfMonth());
    }

    /** The service's matches of a state (all with null), in start order. */
    private static List<JSONObject> inState(String state) throws Exception {
        JSONArray matches = data("cricket.json").getJSONArray("matches");
        List<JSONObject> list = new ArrayList<>();
        for (int i = 0; i < matches.length(); i++) {
            JSONObject m = matches.getJSONObject(i);
            if (state == null || m.getString("state").equals(state)) {
                list.add(m);
            }
        }
        // Sorts by the day offset, then by the "at" string; optInt gives 0 for a missing day and
        // optString an empty string for a missing time, and string comparison orders times only
        // when they all share one fixed-width format.
        list.sort((a, b) -> a.optInt("day") != b.optInt("day") ? a.optInt("day") - b.optInt("day")
                : a.optString("at").compareTo(b.optString("at")));
        return list;
    }

    /** The matches that start a number of days from today. */
    private static List<JSONObject> matchesOn(int day) throws Exception {
        // Filters the full sorted list, so the matches keep the start order; getInt throws if a
        // match has no "day".
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject m : inState(null)) {
            if (m.getInt("day") == day) {
                list.add(m);
            }
        }
        return list;
    }

    private static List<String> teams(List<JSONObject> matches) throws Exception {
        List<String> teams = new ArrayList<>();
        for (JSONObject m : matches) {
            // teamName turns the stored first team into the name the rows show in team1NameTv.
            teams.add(teamName(m.getString("t1")));
        }
        return teams;
    }
}
