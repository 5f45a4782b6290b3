/*
 * Robolectric tests that drive the men's and women's ranking screens. Each test flips the screen's
 * ViewPager to a page, taps its format buttons and waits until the RecyclerView rows match, in
 * order, the names read from rankings.json. The tests also check the button highlight colours, the
 * error text for failed loads, late answers after the screen is destroyed, and where back and the
 * logo lead for each ad network. Some tests overwrite static SportsUrls fields, which restoreUrls
 * puts back after every test. Any view from a page must be read through page() so that the page's
 * fragment has a view.
 */
package jobs.rank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.pelnovel.live_sports_tv.Activity.MainActivity;
import com.pelnovel.live_sports_tv.Activity.TopRankingSerise;
import com.pelnovel.live_sports_tv.Activity.WomenRankingActivity;
import com.pelnovel.live_sports_tv.R;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.misc.SportsUrls;
import app.score.TabPagerAdapter;
import testsupport.Ui;

/** The men's and women's ranking screens, run against the stand-in data service. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1200dp")
public class RankingJobsTest {
    /**
     * Indexed by the "type" extra, so type 0 expects T20 all-rounder rows on the first tab, type 1
     * ODI and type 2 Test.
     */
    private static final String[] MEN_FIRST_TAB = {"T20", "ODI", "Test"};
    /**
     * JUnit builds a new instance for each test, so these copies are taken before the test body
     * rewrites the static URLs.
     */
    private final String menBatting = SportsUrls.MEN_BATTING_URL;
    private final String menBowling = SportsUrls.MEN_BOWLING_URL;
    private final String womenTeams = SportsUrls.WOMEN_TEAMS_URL;

    /**
     * Runs after every test, failed ones included, because static fields keep their value for
     * later tests in the same JVM.
     */
    @After
    public void restoreUrls() {
        SportsUrls.MEN_BATTING_URL = menBatting;
        SportsUrls.MEN_BOWLING_URL = menBowling;
        SportsUrls.WOMEN_TEAMS_URL = womenTeams;
    }

    @Test
    public void mensRankingsListEachFormatAndSwitchByButtons() throws Exception {
        TopRankingSerise activity = null;
        // A fresh activity is built for each type; only the last one (type 2) is kept for the
        // button checks below.
        for (int type = 0; type < 3; type++) {
            activity = Robolectric.buildActivity(TopRankingSerise.class,
                    new Intent().putExtra("type", type)).setup().get();
            View firstTab = page(activity.viewPager, 0);
            awaitRows(firstTab, R.id.rankPlayerName, names("men", "all-rounder", MEN_FIRST_TAB[type]));
            // Once the rows have arrived, the first tab's spinner must be hidden.
            assertEquals(View.GONE, firstTab.findViewById(R.id.prog).getVisibility());
        }
        String[] kinds = {"batting", "bowling", "teams"};
        int[] buttons = {R.id.odiBtnClick, R.id.t20BtnClick, R.id.testBtnClick};
        int[] backgrounds = {R.id.odiBg, R.id.t20bg, R.id.testBg};
        String[] formats = {"ODI", "T20", "Test"};
        // Pages 1 to 3 hold batting, bowling and teams (kinds[tab - 1]) and must open on Test rows
        // before any tap; the teams page shows its names in rankTeamName instead of
        // rankPlayerName.
        for (int tab = 1; tab <= 3; tab++) {
            View page = page(activity.viewPager, tab);
            int rowText = tab == 3 ? R.id.rankTeamName : R.id.rankPlayerName;
            awaitRows(page, rowText, names("men", kinds[tab - 1], "Test"));
            // Buttons are tapped in the order ODI, T20, Test; after each tap only that button's
            // background may carry tabIndecator and the other two must be black, e.g. for b = 1
            // t20bg is highlighted while odiBg and testBg are black.
            for (int b = 0; b < 3; b++) {
                page.findViewById(buttons[b]).performClick();
                awaitRows(page, rowText, names("men", kinds[tab - 1], formats[b]));
                for (int other = 0; other < 3; other++) {
                    assertEquals(color(activity, other == b ? R.color.tabIndecator : R.color.black),
                            background(page, backgrounds[other]));
                }
            }
        }
    }

    @Test
    public void womensRankingsListOdiThenT20() throws Exception {
        // All four women's pages open on ODI rows; testBtnClick must bring T20 rows and highlight
        // testBg, and odiBtnClick must return to ODI.
        WomenRankingActivity activity =
                Robolectric.buildActivity(WomenRankingActivity.class).setup().get();
        String[] kinds = {"all-rounder", "batting", "bowling", "teams"};
        for (int tab = 0; tab < 4; tab++) {
            View page = page(activity.viewPager, tab);
            int rowText = tab == 3 ? R.id.rankTeamName : R.id.rankPlayerName;
            awaitRows(page, rowText, names("women", kinds[tab], "ODI"));
            page.findViewById(R.id.testBtnClick).performClick();
            awaitRows(page, rowText, names("women", kinds[tab], "T20"));
            assertEquals(color(activity, R.color.tabIndecator), background(page, R.id.testBg));
            page.findViewById(R.id.odiBtnClick).performClick();
            awaitRows(page, rowText, names("women", kinds[tab], "ODI"));
            assertEquals(color(activity, R.color.tabIndecator), background(page, R.id.odiBg));
            // Only checks that testBg has lost the highlight colour, not which colour it now has.
            assertTrue(background(page, R.id.testBg) != color(activity, R.color.tabIndecator));
        }
    }

    @Test
    public void failedLoadShowsTheMessageForTheErrorType() {
        // The men's batting page and the women's teams page are pointed at other URLs; each must
        // put its own error text in errorMy, and restoreUrls sets the URLs back afterwards.
        SportsUrls.MEN_BATTING_URL = "https://data.scoreboard.example/sports/ranking/men/cricketers.php";
        TopRankingSerise men = Robolectric.buildActivity(TopRankingSerise.class, new Intent().putExtra("type", 0)).setup().get();
        View batsman = page(men.viewPager, 1);
        TextView error = batsman.findViewById(R.id.errorMy);
        // Ui.await keeps polling because the failure only arrives asynchronously.
        Ui.await("the error text", () -> error.getVisibility() == View.VISIBLE);
        assertEquals("The server could not be found. Please try again after some time!!", error.getText().toString());
        assertEquals(View.GONE, batsman.findViewById(R.id.progressBar).getVisibility());

        SportsUrls.WOMEN_TEAMS_URL = "https://unknown-host.invalid/sports/ranking/women/teams.php";
        WomenRankingActivity women = Robolectric.buildActivity(WomenRankingActivity.class).setup().get();
        View teams = page(women.viewPager, 3);
        TextView teamsError = teams.findViewById(R.id.errorMy);
        Ui.await("the error text", () -> teamsError.getVisibility() == View.VISIBLE);
        assertEquals("Cannot connect to Internet...Please check your connection!", teamsError.getText().toString());
    }

    @Test
    public void backAndLogoLeaveAsTheAdNetworkSays() {
        // Every ad network setting, including the empty one, is run against both ranking screens.
        String[] networks = {"", "admob", "startapp", "facebook"};
        for (String network : networks) {
            Ui.adNetwork(network);
            for (Class<? extends FragmentActivity> screen : List.of(TopRankingSerise.class, WomenRankingActivity.class)) {
                FragmentActivity activity = Robolectric.buildActivity(screen).setup().get();
                // Lets work posted during setup run before back is pressed.
                Ui.idle(200);
                activity.onBackPressed();
                // Robolectric's getNextStartedActivity removes the intent it returns, so reading
                // it here keeps the back intent apart from the logo's.
                Intent next = shadowOf(activity).getNextStartedActivity();
                activity.findViewById(R.id.mainlogo).performClick();
                Intent nextFromLogo = shadowOf(activity).getNextStartedActivity();
                // With no network too, the user is not left on the screen.
                assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
                assertEquals(MainActivity.class.getName(), nextFromLogo.getComponent().getClassName());
            }
        }
    }

    @Test
    public void mensQuickTabTapsListOnlyTheLastFormat() throws Exception {
        // Built without the "type" extra, unlike the first test.
        TopRankingSerise activity = Robolectric.buildActivity(TopRankingSerise.class).setup().get();
        String[] kinds = {"batting", "bowling", "teams"};
        for (int tab = 1; tab <= 3; tab++) {
            View page = page(activity.viewPager, tab);
            // T20 and then ODI are tapped with no wait in between, so both loads are in flight;
            // only ODI rows may remain once both have answered.
            page.findViewById(R.id.t20BtnClick).performClick();
            page.findViewById(R.id.odiBtnClick).performClick();
            awaitOnly(page, tab == 3 ? R.id.rankTeamName : R.id.rankPlayerName, names("men", kinds[tab - 1], "ODI"));
        }
    }

    @Test
    public void womensQuickTabTapsListOnlyTheLastFormat() throws Exception {
        // Same check as for the men's screen, on all four women's pages, with Test tapped before
        // ODI.
        WomenRankingActivity activity = Robolectric.buildActivity(WomenRankingActivity.class).setup().get();
        String[] kinds = {"all-rounder", "batting", "bowling", "teams"};
        for (int tab = 0; tab < 4; tab++) {
            View page = page(activity.viewPager, tab);
            page.findViewById(R.id.testBtnClick).performClick();
            page.findViewById(R.id.odiBtnClick).performClick();
            awaitOnly(page, tab == 3 ? R.id.rankTeamName : R.id.rankPlayerName, names("women", kinds[tab], "ODI"));
        }
    }

    @Test
    public void answersAfterLeavingTheMensScreenDoNotCrash() {
        // Bowling is pointed at the teams URL and batting at another URL so that both pages load
        // something.
        SportsUrls.MEN_BOWLING_URL = SportsUrls.MEN_TEAMS_URL;
        SportsUrls.MEN_BATTING_URL = "https://data.scoreboard.example/sports/ranking/men/cricketers.php";
        ActivityController<TopRankingSerise> screen = Robolectric.buildActivity(TopRankingSerise.class).setup();
        View batsman = page(screen.get().viewPager, 1);
        View bowlers = page(screen.get().viewPager, 2);
        batsman.findViewById(R.id.odiBtnClick).performClick();
        bowlers.findViewById(R.id.odiBtnClick).performClick();
        // The screen is destroyed while both ODI loads are still pending; the test passes if both
        // answers still arrive and hide the progress bars without throwing.
        screen.pause().stop().destroy();
        Ui.await("both answers", () -> batsman.findViewById(R.id.progressBar).getVisibility() == View.GONE
                && bowlers.findViewById(R.id.progressBar).getVisibility() == View.GONE);
    }

    @Test
    public void backShowsTheLoadedAdmobAdAndLeavesWhenItCloses() {
        Ui.adNetwork("admob");
        for (Class<? extends FragmentActivity> screen : List.of(TopRankingSerise.class, WomenRankingActivity.class)) {
            // With admob set, back must not leave at once but show the loaded ad; MainActivity may
            // only start once the ad reports that it was dismissed.
            FragmentActivity activity = Robolectric.buildActivity(screen).setup().get();
            Ui.idle(200);
            // Injected after setup and the idle, so it replaces whatever ad the screen held at
            // that point.
            LoadedAd ad = new LoadedAd();
            if (activity instanceof TopRankingSerise) {
                ((TopRankingSerise) activity).admobInterstitial = ad;
            } else {
                ((WomenRankingActivity) activity).admobInterstitial = ad;
            }
            activity.onBackPressed();
            assertNull(shadowOf(activity).getNextStartedActivity());
            // shownWith is the callback registered before show(); if the screen showed the ad
            // without registering one, this line would throw a NullPointerException.
            ad.shownWith.onAdDismissedFullScreenContent();
            assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /** A loaded interstitial: once shown, it reports to the callback it held when shown. */
    private static class LoadedAd extends InterstitialAd {
        /**
         * Latest callback set by the screen; shownWith keeps a copy taken at show time, so a
         * callback set after show() is not the one the test fires.
         */
        FullScreenContentCallback callback;
        FullScreenContentCallback shownWith;

        @Override
        public void show(Activity activity) {
            shownWith = callback;
        }

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            this.callback = callback;
        }
    }

    private static View page(ViewPager pager, int index) {
        // Selecting the page and idling lets the ViewPager create the fragment's view; the
        // adapter's fragments list is indexed like the pager's pages.
        pager.setCurrentItem(index);
        Ui.idle(0);
        return ((TabPagerAdapter) pager.getAdapter()).fragments.get(index).getView();
    }

    /** The row names of one ranking format in the service's data, best first. */
    private static List<String> names(String gender, String kind, String format) throws Exception {
        // The JSON file is read again on every call, from a path relative to the test's working
        // directory; each row is an array whose first element is the name.
        JSONObject data = new JSONObject(new String(Files.readAllBytes(Paths.get("../stubs/data/rankings.json")), "UTF-8"));
        JSONArray rows = data.getJSONObject(gender).getJSONObject(kind).getJSONArray(format);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rows.length(); i++) {
            names.add(rows.getJSONArray(i).getString(0));
        }
        return names;
    }

    private static List<String> shown(View page, int textId) {
        // Reads only the child views that have been laid out, not the adapter's items, so a list
        // taller than the screen would show fewer names; the tall screen in @Config leaves room
        // for more rows.
        RecyclerView list = page.findViewById(R.id.rvCategory);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(textId)).getText().toString());
        }
        return texts;
    }

    private static void awaitRows(View page, int textId, List<String> expected) {
        // List equality, so the names must match in both content and order.
        Ui.await("rows " + expected, () -> shown(page, textId).equals(expected));
    }

    /** Awaits exactly these rows, then lets any earlier load answer and checks that none was added. */
    private static void awaitOnly(View page, int textId, List<String> expected) {
        awaitRows(page, textId, expected);
        // The 500 ms idle gives the earlier load time to answer; checking the adapter's item count
        // as well catches rows that were appended below the laid-out ones.
        Ui.idle(500);
        assertEquals(expected, shown(page, textId));
        assertEquals(expected.size(), ((RecyclerView) page.findViewById(R.id.rvCategory)).getAdapter().getItemCount());
    }

    private static int background(View page, int id) {
        // Throws ClassCastException if the view's background is not a plain ColorDrawable.
        return ((ColorDrawable) page.findViewById(id).getBackground()).getColor();
    }

    private static int color(FragmentActivity activity, int id) {
        // Resolves the colour resource to the same int form that ColorDrawable.getColor returns,
        // so the two can be compared.
        return ContextCompat.getColor(activity, id);
    }
}
