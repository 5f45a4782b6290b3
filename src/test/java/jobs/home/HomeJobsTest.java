/*
 * Robolectric tests that start the app's screens against the running data service and check what
 * they show and which screens they open. Expected values come from the service itself: `service`
 * posts the same request the app makes, and the result is compared with the texts in the visible
 * rows. The tests share static state: the addresses in `SportsUrls`, the fields of `AppSettings`
 * and `MainActivity.mainViewPager`. Any test that changes an address restores it in a `finally`
 * block. Loads are asynchronous, so checks wait through `await`. Started screens are read through
 * `getNextStartedActivity`, which hands out each started intent once.
 */
package jobs.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.Ui.adNetwork;
import static testsupport.Ui.await;
import static testsupport.Ui.idle;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import com.pelnovel.live_sports_tv.Activity.FootballActivity;
import com.pelnovel.live_sports_tv.Activity.MenuActivity;
import com.pelnovel.live_sports_tv.Activity.MultipleActivity;
import com.startapp.sdk.ads.banner.Banner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelnovel.live_sports_tv.Activity.DetailsScoreActivity;
import com.pelnovel.live_sports_tv.Activity.MainActivity;
import com.pelnovel.live_sports_tv.Activity.NewsViewActivity;
import com.pelnovel.live_sports_tv.Activity.SeriesActivity;
import com.pelnovel.live_sports_tv.Activity.SplashActivity;
import com.pelnovel.live_sports_tv.Activity.TopRankingSerise;
import com.pelnovel.live_sports_tv.Activity.WomenRankingActivity;
import com.pelnovel.live_sports_tv.R;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import app.misc.SportsUrls;
import settings.AppSettings;

/** Launch, the four home tabs, the footer and back, the menu, and the ad slots. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class HomeJobsTest {
    /**
     * Label given to `await` whenever the wait is for data that comes from the service.
     */
    static final String ANSWER = "the service's answer";

    /**
     * The splash fetches the live list, hands its length plus a trailing space to MainActivity as
     * the "live" extra, and finishes itself. The second tab's title is built from that extra.
     */
    @Test
    public void launchFetchesTheLiveCountThenOpensMainWithTheLiveTabTitle() throws Exception {
        // Taken from the service before the splash starts, so the expected count matches what the
        // splash receives.
        int live = service(SportsUrls.LIVE_URL).getJSONArray("live").length();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash does its work only after a connectivity broadcast, so the test sends one
        // after setup.
        connectivityChanged();
        Intent main = awaitStarted(splash, MainActivity.class);
        assertEquals(live + " ", main.getStringExtra("live"));
        assertTrue(splash.isFinishing());
        MainActivity home = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        assertEquals("Live " + live + " ", home.tabLayout.getTabAt(1).getText().toString());
    }

    @Test
    public void launchShowsRetryWhenTheLiveRequestFailsOrThereIsNoNetworkAndRetryFetchesAgain() throws Exception {
        // The default selector is kept so the `finally` block can put it back, even if the wait
        // for the error view fails.
        ProxySelector direct = ProxySelector.getDefault();
        // Every connection the app opens is sent through an HTTP proxy at a local port, so the
        // live request fails. `service` opens with `NO_PROXY` and is not affected.
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                return Collections.singletonList(new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", 9)));
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
            }
        });
        SplashActivity splash;
        try {
            splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            connectivityChanged();
            await(ANSWER, () -> splash.findViewById(R.id.error).getVisibility() == View.VISIBLE);
            assertEquals(View.VISIBLE, splash.findViewById(R.id.textView2).getVisibility());
        } finally {
            ProxySelector.setDefault(direct);
        }
        // The retry runs after the default selector is restored, so this fetch succeeds and
        // MainActivity starts.
        splash.findViewById(R.id.error).performClick();
        awaitStarted(splash, MainActivity.class);

        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Both network types are marked disconnected. A fresh splash then shows the retry views at
        // once and starts nothing, even after 300 ms of looper time.
        for (int type : new int[] {ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI}) {
            shadowOf(cm).setNetworkInfo(type, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                    type, 0, false, NetworkInfo.State.DISCONNECTED));
        }
        SplashActivity offline = Robolectric.buildActivity(SplashActivity.class).setup().get();
        connectivityChanged();
        assertEquals(View.VISIBLE, offline.findViewById(R.id.textView2).getVisibility());
        assertEquals(View.VISIBLE, offline.findViewById(R.id.error).getVisibility());
        idle(300);
        assertEquals(null, shadowOf(offline).getNextStartedActivity());
    }

    /**
     * Covers the Home tab from its first load through a refresh to each screen its rows and
     * buttons open.
     */
    @Test
    public void homeTabShowsItsStripsAndAdCardRefreshesAndOpensEachScreen() throws Exception {
        MainActivity main = openMain();
        View home = fragment(main, 0).getView();
        List<String> liveTeams = new ArrayList<>();
        JSONArray live = service(SportsUrls.LIVE_URL).getJSONArray("live");
        JSONObject firstShown = null;
        for (int i = 0; i < live.length(); i++) {
            JSONObject m = live.getJSONObject(i);
            String note = m.getString("status_note");
            // Matches whose status note mentions a break, no coverage or a finished game are the
            // ones Home leaves out. `liveTeams` is the expected order of the live strip.
            if (!note.contains("Break") && !note.contains("Not covered") && !note.contains("Finished")) {
                liveTeams.add(m.getString("teamName1"));
                // Keeps the first match that survives the filter, because row 0 of the strip is
                // that match and is tapped further down.
                firstShown = firstShown == null ? m : firstShown;
            }
        }
        // A precondition on the data: without a filtered-out match, the equality below would not
        // prove the filtering.
        assertTrue("the data has a live match Home leaves out", liveTeams.size() < live.length());
        await(ANSWER, () -> home.findViewById(R.id.scrollable).getVisibility() == View.VISIBLE
                && texts(home, R.id.recycleview, R.id.team1NameTv).equals(liveTeams));
        assertEquals(View.GONE, home.findViewById(R.id.shimmer_view_container).getVisibility());
        String firstNews = service(SportsUrls.NEWS_URL).getJSONArray("espn_news").getJSONObject(0).getString("title");
        // The row counts are the ones the strips show with the service's standard data. The ad
        // card must also be visible before the texts are read.
        await(ANSWER, () -> list(home, R.id.recycleview2).getChildCount() == 8
                && list(home, R.id.fexRecyclerView).getChildCount() == 7
                && list(home, R.id.recycleview3).getChildCount() == 5
                && home.findViewById(R.id.ads_cardlayout).getVisibility() == View.VISIBLE);
        assertEquals(firstNews, text(list(home, R.id.recycleview2).getChildAt(0), R.id.introTv));
        // The ad settings are fetched with a plain GET (see `service`), and the card shows their
        // title, description and link.
        JSONObject ads = service(SportsUrls.ADS_SETTINGS_URL);
        assertEquals(ads.getString("ads_title"), text(home, R.id.ads_title));
        assertEquals(ads.getString("ads_desc"), text(home, R.id.ads_desc));
        home.findViewById(R.id.ads_click).performClick();
        assertEquals(ads.getString("ads_link"), shadowOf(main).getNextStartedActivity().getDataString());

        // SwipeRefreshLayout keeps its listener in the private field `mListener`. Calling it runs
        // the refresh a pull would, with no touch events needed.
        SwipeRefreshLayout swipe = home.findViewById(R.id.swipe_live);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(swipe, "mListener")).onRefresh();
        // Checked before any idling: the refresh hides the content and shows the shimmer at once,
        // and the await below sees them swap back.
        assertEquals(View.GONE, home.findViewById(R.id.scrollable).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.shimmer_view_container).getVisibility());
        await(ANSWER, () -> home.findViewById(R.id.scrollable).getVisibility() == View.VISIBLE
                && texts(home, R.id.recycleview, R.id.team1NameTv).equals(liveTeams));

        list(home, R.id.recycleview).getChildAt(0).performClick();
        assertStarted(main, DetailsScoreActivity.class);
        // Opening a live match stores the three addresses in `AppSettings`. The scorecard and
        // players addresses replace every "live" in the link, so a link ending in live/7 gives
        // scorecard/7 and players/7.
        String link = firstShown.getString("link");
        assertEquals(link, AppSettings.liveUrl);
        assertEquals(link.replace("live", "scorecard"), AppSettings.scorecardUrl);
        assertEquals(link.replace("live", "players"), AppSettings.playersUrl);
        assertTrue(AppSettings.isLive);

        // The second article is tapped, and its `guid` must arrive as the "news_url" extra.
        list(home, R.id.recycleview2).getChildAt(1).performClick();
        Intent article = assertStarted(main, NewsViewActivity.class);
        assertEquals(service(SportsUrls.NEWS_URL).getJSONArray("espn_news").getJSONObject(1).getString("guid"),
                article.getStringExtra("news_url"));
        list(home, R.id.recycleview3).getChildAt(0).performClick();
        assertEquals("data", assertStarted(main, SeriesActivity.class).getStringExtra("type"));
        // The fifth series row carries a "more" button that also opens SeriesActivity.
        list(home, R.id.recycleview3).getChildAt(4).findViewById(R.id.morebtn).performClick();
        assertNotNull(assertStarted(main, SeriesActivity.class));
        // The three ranking buttons open the same screen with types 0, 1 and 2 in this order.
        int[] buttons = {R.id.t20btn, R.id.odibtn, R.id.testseriesbtn};
        for (int type = 0; type < 3; type++) {
            home.findViewById(buttons[type]).performClick();
            assertEquals(type, assertStarted(main, TopRankingSerise.class).getIntExtra("type", -1));
        }
        home.findViewById(R.id.wrankingbtn).performClick();
        assertStarted(main, WomenRankingActivity.class);
    }

    /**
     * Same filter as the Home test, written as a regular expression.
     */
    @Test
    public void homeTabIgnoresAPullWhileItLoadsAndEndsEachFailedLiveLoad() throws Exception {
        JSONArray live = service(SportsUrls.LIVE_URL).getJSONArray("live");
        List<String> liveTeams = new ArrayList<>();
        for (int i = 0; i < live.length(); i++) {
            if (!live.getJSONObject(i).getString("status_note").matches(".*(Break|Not covered|Finished).*")) {
                liveTeams.add(live.getJSONObject(i).getString("teamName1"));
            }
        }
        // First a pull during the tab's first load, which must not duplicate rows. Then failing
        // pulls, whose end Home marks by showing its `scrollable` view.
        pullWhileLiveFails(pullWhileTheTabLoads(0, liveTeams), R.id.scrollable, liveTeams);
    }

    /**
     * Uses short lists so each strip holds every item, and checks the banner slots and a tap
     * during an update.
     */
    @Test
    public void homeStripsShowShortListsWholeAndTheLiveStripRebindsWithOneBannerAndIgnoresATapWhileUpdating() throws Exception {
        // The addresses are saved so the `finally` block can restore them for the other tests.
        String upcoming = SportsUrls.UPCOMING_URL;
        String news = SportsUrls.NEWS_URL;
        // Tomorrow's fixtures (2 matches) as the upcoming strip, and the 3 newest articles.
        SportsUrls.UPCOMING_URL = SportsUrls.SCHEDULED_URL + "?url="
                + LocalDate.now().plusDays(1).format(DateTimeFormatter.ofPattern("d-M-yyyy"));
        SportsUrls.NEWS_URL = news + "?count=3";
        // Stores an ad-network choice in the default preferences before MainActivity is built, so
        // the live strip's rows take the banner path checked below.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("", "startapp").commit();
        try {
            MainActivity main = openMain();
            View home = fragment(main, 0).getView();
            RecyclerView strip = list(home, R.id.recycleview);
            await(ANSWER, () -> list(home, R.id.fexRecyclerView).getChildCount() == 2
                    && list(home, R.id.recycleview2).getChildCount() == 3 && strip.getChildCount() == 2);
            // Forces every row to bind again. `idle(0)` lets the layout pass run before the rows
            // are read.
            strip.getAdapter().notifyDataSetChanged();
            idle(0);
            for (int i = 0; i < 2; i++) {
                View row = strip.findViewHolderForAdapterPosition(i).itemView;
                // Row i holds i banners: row 0 none and row 1 one, so a rebind adds no second
                // banner to a row.
                assertEquals("banners on row " + i, i, ((ViewGroup) row.findViewById(R.id.startapppnativeLayout)).getChildCount());
            }
            // No idling here, so the list is still updating when the tap comes, and the tap must
            // start nothing.
            strip.getAdapter().notifyDataSetChanged();
            strip.getChildAt(0).performClick();
            assertNull(shadowOf(main).getNextStartedActivity());
        } finally {
            SportsUrls.UPCOMING_URL = upcoming;
            SportsUrls.NEWS_URL = news;
        }
    }

    /**
     * Checks that the Live tab lists every match from the service, with no filtering, and that a
     * row can be folded and opened.
     */
    @Test
    public void liveTabListsEachLiveMatchOnceOpensItsDetailsAsLiveAndFoldsARow() throws Exception {
        MainActivity main = openMain();
        View live = fragment(main, 1).getView();
        JSONArray matches = service(SportsUrls.LIVE_URL).getJSONArray("live");
        List<String> teams = column(matches, "teamName1");
        await(ANSWER, () -> live.findViewById(R.id.recycleview).getVisibility() == View.VISIBLE
                && texts(live, R.id.recycleview, R.id.team1NameTv).equals(teams));
        // Waiting lets any late or second answer arrive. The adapter count must still equal the
        // match count, so no match is added twice.
        idle(1500);
        assertEquals("each match once", teams.size(), list(live, R.id.recycleview).getAdapter().getItemCount());

        View row = list(live, R.id.recycleview).getChildAt(1);
        // Hide folds the row's container and shows an unhide control. Unhide brings back both the
        // container and the hide control.
        row.findViewById(R.id.hide).performClick();
        assertEquals(View.GONE, row.findViewById(R.id.container).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.unhide).getVisibility());
        row.findViewById(R.id.unhide).performClick();
        assertEquals(View.VISIBLE, row.findViewById(R.id.container).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.hide).getVisibility());

        // Set false first so the assertion below proves the tap sets it.
        AppSettings.isLive = false;
        row.performClick();
        assertStarted(main, DetailsScoreActivity.class);
        // Index 1 because row 1 was tapped, and the Live tab keeps the service's order.
        String link = matches.getJSONObject(1).getString("link");
        assertEquals(link, AppSettings.liveUrl);
        assertEquals(link.replace("live", "scorecard"), AppSettings.scorecardUrl);
        assertTrue(AppSettings.isLive);
    }

    @Test
    public void liveTabListsEachMatchOnceWhenPulledDuringALoadAndEndsEachFailedLoad() throws Exception {
        List<String> teams = column(service(SportsUrls.LIVE_URL).getJSONArray("live"), "teamName1");
        // A failed load on the Live tab ends with its `notfound` view shown.
        pullWhileLiveFails(pullWhileTheTabLoads(1, teams), R.id.notfound, teams);
    }

    @Test
    public void upcomingTabListsTheUpcomingMatches() throws Exception {
        MainActivity main = openMain();
        View upcoming = fragment(main, 2).getView();
        JSONArray matches = service(SportsUrls.UPCOMING_URL).getJSONArray("upcoming");
        // `shows` compares only the rows on screen, as a prefix of the service's second-team
        // names.
        await(ANSWER, () -> shows(upcoming, R.id.fexRecyclerView, R.id.team2NameTv, column(matches, "teamName2")));
        JSONObject first = matches.getJSONObject(0);
        // The description line joins subtitle and series name with one space.
        assertEquals(first.getString("subtitle") + " " + first.getString("series_name"),
                text(list(upcoming, R.id.fexRecyclerView).getChildAt(0), R.id.NameDescTv));
        assertEquals(View.GONE, upcoming.findViewById(R.id.shimmer_view_container).getVisibility());
    }

    @Test
    public void upcomingTabStopsLoadingAndKeepsItsRowsWhenARefreshFails() throws Exception {
        MainActivity main = openMain();
        View upcoming = fragment(main, 2).getView();
        List<String> teams = column(service(SportsUrls.UPCOMING_URL).getJSONArray("upcoming"), "teamName2");
        await(ANSWER, () -> shows(upcoming, R.id.fexRecyclerView, R.id.team2NameTv, teams));
        // The lambda writes the static field, so `failedPull` can point the tab at a missing
        // address and back.
        failedPull(upcoming, SportsUrls.UPCOMING_URL, url -> SportsUrls.UPCOMING_URL = url);
        // A failed refresh leaves the rows from the earlier load in place.
        assertTrue(shows(upcoming, R.id.fexRecyclerView, R.id.team2NameTv, teams));
    }

    @Test
    public void finishedTabListsTheFinishedMatchesAndOpensOneAsFinished() throws Exception {
        MainActivity main = openMain();
        View finished = fragment(main, 3).getView();
        JSONArray matches = service(SportsUrls.RECENT_URL).getJSONArray("recent");
        await(ANSWER, () -> finished.findViewById(R.id.recycleview).getVisibility() == View.VISIBLE
                && texts(finished, R.id.recycleview, R.id.team1NameTv).equals(column(matches, "teamName1")));
        // Set true first so the assertion below proves the tap clears it.
        AppSettings.isLive = true;
        list(finished, R.id.recycleview).getChildAt(0).performClick();
        assertStarted(main, DetailsScoreActivity.class);
        String link = matches.getJSONObject(0).getString("link");
        // For a finished match the link is the scorecard address, and the live address is derived
        // by the reverse replacement.
        assertEquals(link, AppSettings.scorecardUrl);
        assertEquals(link.replace("scorecard", "live"), AppSettings.liveUrl);
        assertFalse(AppSettings.isLive);
    }

    @Test
    public void finishedTabListsEachMatchOnceWhenPulledDuringALoadAndShowsTheEmptyViewWhenALoadFails() throws Exception {
        List<String> teams = column(service(SportsUrls.RECENT_URL).getJSONArray("recent"), "teamName1");
        // The tab's rows come back once after a pull during the load. A later failed load shows
        // the empty view.
        View finished = pullWhileTheTabLoads(3, teams);
        failedPull(finished, SportsUrls.RECENT_URL, url -> SportsUrls.RECENT_URL = url);
        assertEquals(View.VISIBLE, finished.findViewById(R.id.notfound).getVisibility());
    }

    @Test
    public void aTapOnALiveOrFinishedRowWhileTheListUpdatesOpensNothing() {
        MainActivity main = openMain();
        // Tabs 1 and 3 both use the `recycleview` list. `notifyDataSetChanged` without idling
        // leaves each one updating when tapped.
        for (int tab : new int[] {1, 3}) {
            RecyclerView rows = list(fragment(main, tab).getView(), R.id.recycleview);
            await(ANSWER, () -> rows.getVisibility() == View.VISIBLE && rows.getChildCount() > 0);
            rows.getAdapter().notifyDataSetChanged();
            rows.getChildAt(0).performClick();
            assertNull(shadowOf(main).getNextStartedActivity());
        }
    }

    @Test
    public void footerOpensEachScreenAndBackGoesHomeFirstThenLeaves() {
        MainActivity main = openMain();
        // The home button returns the pager to tab 0 from any tab.
        MainActivity.mainViewPager.setCurrentItem(2);
        main.homeButton.performClick();
        assertEquals(0, MainActivity.mainViewPager.getCurrentItem());
        main.fixMatchButton.performClick();
        // The fixtures button opens MultipleActivity with the type "Fixtures". Each
        // `assertStarted` consumes one intent, so the order of clicks matches the order of checks.
        assertEquals("Fixtures", assertStarted(main, MultipleActivity.class).getStringExtra("type"));
        main.footballButton.performClick();
        assertStarted(main, FootballActivity.class);
        main.newsButton.performClick();
        assertStarted(main, SeriesActivity.class);
        main.moreButton.performClick();
        assertStarted(main, MenuActivity.class);
        main.ratingImage.performClick();
        assertView(main, main.getString(R.string.App_Link));

        // Back on any other tab first returns to tab 0 and keeps the screen. A second back on tab
        // 0 finishes it.
        MainActivity.mainViewPager.setCurrentItem(3);
        main.onBackPressed();
        assertEquals(0, MainActivity.mainViewPager.getCurrentItem());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void menuRowsOpenTheirScreensAndTheContactDialogSendsAMail() {
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        menu.findViewById(R.id.point_table).performClick();
        assertStarted(menu, SeriesActivity.class);
        menu.findViewById(R.id.cricketNews).performClick();
        assertEquals("News", assertStarted(menu, MultipleActivity.class).getStringExtra("type"));
        menu.findViewById(R.id.man_ranking).performClick();
        assertEquals(0, assertStarted(menu, TopRankingSerise.class).getIntExtra("type", -1));
        menu.findViewById(R.id.women_ranking).performClick();
        assertStarted(menu, WomenRankingActivity.class);
        menu.findViewById(R.id.update_app).performClick();
        assertView(menu, menu.getString(R.string.App_Link));
        menu.findViewById(R.id.Privacy_policy).performClick();
        assertView(menu, menu.getString(R.string.Privacy));
        // Sharing goes through a chooser that wraps a SEND intent whose text ends with the app
        // link.
        menu.findViewById(R.id.refer_app).performClick();
        Intent share = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent send = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(menu.getString(R.string.App_Link)));
        menu.findViewById(R.id.fixmatch).performClick();
        assertEquals("Fixtures", assertStarted(menu, MultipleActivity.class).getStringExtra("type"));
        menu.findViewById(R.id.newsbtn).performClick();
        assertStarted(menu, SeriesActivity.class);

        menu.findViewById(R.id.developer_contact).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // With the text box empty, OK shows a toast and starts nothing.
        dialog.findViewById(R.id.ok).performClick();
        assertEquals("Text box empty ", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(menu).getNextStartedActivity());
        ((EditText) dialog.findViewById(R.id.dev_sms)).setText("Scores & more");
        dialog.findViewById(R.id.ok).performClick();
        Intent mail = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        assertTrue(mail.getDataString().endsWith("&body=Scores%20%26%20more"));
        // The "no" button dismisses the dialog.
        dialog.findViewById(R.id.no).performClick();
        assertFalse(dialog.isShowing());

        // The TV button reopens MainActivity with the "livetab" marker and finishes the menu.
        menu.findViewById(R.id.tvbtn).performClick();
        assertEquals("livetab", assertStarted(menu, MainActivity.class).getStringExtra("livedata"));
        assertTrue(menu.isFinishing());
    }

    /**
     * For each ad-network setting, MainActivity is built and checked for its banner views, and
     * then the Upcoming and Home tabs must still load.
     */
    @Test
    public void eachAdNetworkSettingOpensTheScreensThroughTheNoFillPath() throws Exception {
        JSONArray upcoming = service(SportsUrls.UPCOMING_URL).getJSONArray("upcoming");
        for (String network : new String[] {"admob", "startapp", "facebook"}) {
            adNetwork(network);
            ActivityController<MainActivity> controller =
                    Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("live", "3 ")).setup();
            MainActivity main = controller.get();
            ViewGroup banner = main.findViewById(R.id.banner);
            View admob = main.findViewById(R.id.adView);
            // Only the first setting shows the built-in ad view, and its banner container keeps
            // one child. The other two add a second child of their own banner type.
            assertEquals(network, network.equals("admob") ? View.VISIBLE : View.GONE, admob.getVisibility());
            assertEquals(network, network.equals("admob") ? 1 : 2, banner.getChildCount());
            if (!network.equals("admob")) {
                assertEquals(network, network.equals("startapp") ? Banner.class : com.facebook.ads.AdView.class,
                        banner.getChildAt(1).getClass());
            }
            View list = fragment(main, 2).getView();
            await(ANSWER, () -> shows(list, R.id.fexRecyclerView, R.id.team2NameTv, column(upcoming, "teamName2")));
            View home = fragment(main, 0).getView();
            await(ANSWER, () -> home.findViewById(R.id.scrollable).getVisibility() == View.VISIBLE);
            idle(200);
            // Each screen is torn down before the next setting builds a new one.
            controller.pause().stop().destroy();
        }
        // Under the last setting, the menu also opens without finishing.
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        assertFalse(menu.isFinishing());
    }

    // ----- helpers -----

    static SwipeRefreshLayout.OnRefreshListener pull(View screen) {
        // Reads the same private listener field as the Home test, so callers can run a refresh
        // directly.
        return ReflectionHelpers.getField(screen.findViewById(R.id.swipe_live), "mListener");
    }

    /**
     * A pull to refresh, as the user makes it, while the screen's address (set through
     * {@code address}) is one the service lacks: the spinner and shimmer must stop.
     */
    static void failedPull(View screen, String url, java.util.function.Consumer<String> address) {
        // The address passed in is restored in `finally`, even when the wait fails.
        SwipeRefreshLayout swipe = screen.findViewById(R.id.swipe_live);
        // Inserting "-gone" before ".php" gives an address the service lacks, for example list.php
        // becomes list-gone.php.
        address.accept(url.replace(".php", "-gone.php"));
        try {
            // The spinner is started as a user's pull would start it, so the wait can see the
            // failed load stop it.
            swipe.setRefreshing(true);
            pull(screen).onRefresh();
            await("the failed load's end", () -> !swipe.isRefreshing()
                    && screen.findViewById(R.id.shimmer_view_container).getVisibility() == View.GONE);
        } finally {
            address.accept(url);
        }
    }

    /** Goes to a tab from the last one and pulls to refresh before its load is answered: each row must show once. */
    static View pullWhileTheTabLoads(int tab, List<String> teams) {
        // The screen is opened here, and `MainActivity.mainViewPager` is static, so the pager
        // below is this screen's.
        openMain();
        // Moving to the last tab and back without smooth scrolling starts the target tab's load
        // again, and the pull below lands while that load is unanswered.
        MainActivity.mainViewPager.setCurrentItem(3, false);
        MainActivity.mainViewPager.setCurrentItem(tab, false);
        View screen = ((androidx.fragment.app.FragmentPagerAdapter) MainActivity.mainViewPager.getAdapter()).getItem(tab).getView();
        pull(screen).onRefresh();
        await(ANSWER, () -> screen.findViewById(R.id.recycleview).getVisibility() == View.VISIBLE
                && texts(screen, R.id.recycleview, R.id.team1NameTv).equals(teams));
        // The extra time lets a second answer arrive. A duplicate would then show in the adapter's
        // count.
        idle(1500);
        assertEquals("each match once", teams.size(), list(screen, R.id.recycleview).getAdapter().getItemCount());
        return screen;
    }

    /**
     * Pulls to refresh while the live address answers without a "live" list, then with an error,
     * then as before: each pull must start a load (the shimmer shows), each failed one end with
     * the view {@code shown}, and the last one list the teams again.
     */
    static void pullWhileLiveFails(View screen, int shown, List<String> teams) {
        String liveUrl = SportsUrls.LIVE_URL;
        try {
            // Three loads in order: the recent address answers without a "live" list, the -gone
            // address fails, and the original address succeeds.
            for (String url : new String[] {SportsUrls.RECENT_URL, liveUrl.replace(".php", "-gone.php"), liveUrl}) {
                // Before each pull the shimmer must be gone, so the earlier load has ended.
                assertEquals(url, View.GONE, screen.findViewById(R.id.shimmer_view_container).getVisibility());
                SportsUrls.LIVE_URL = url;
                pull(screen).onRefresh();
                assertEquals(url, View.VISIBLE, screen.findViewById(R.id.shimmer_view_container).getVisibility());
                // For the original address the condition holds at once. Its result is checked by
                // the await after the loop.
                await("the failed load's end", () -> url.equals(liveUrl) || screen.findViewById(shown).getVisibility() == View.VISIBLE
                        && screen.findViewById(R.id.shimmer_view_container).getVisibility() == View.GONE);
            }
        } finally {
            // Restored even when a check fails, because the field is static and the other tests
            // read it.
            SportsUrls.LIVE_URL = liveUrl;
        }
        await(ANSWER, () -> screen.findViewById(R.id.recycleview).getVisibility() == View.VISIBLE
                && texts(screen, R.id.recycleview, R.id.team1NameTv).equals(teams));
    }

    static MainActivity openMain() {
        // The "live" extra has the same number-plus-space form the splash passes.
        return Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("live", "3 ")).setup().get();
    }

    static Fragment fragment(MainActivity main, int tab) {
        // Selecting the tab and idling lets the pager create its fragment before the fragment
        // manager is searched.
        MainActivity.mainViewPager.setCurrentItem(tab);
        idle(0);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Matched by class against the adapter's item for the tab, so the fragment returned is
            // the one the manager holds. The method throws when none matches.
            if (f.getClass() == ((androidx.fragment.app.FragmentPagerAdapter) MainActivity.mainViewPager.getAdapter())
                    .getItem(tab).getClass()) {
                return f;
            }
        }
        throw new AssertionError("no fragment for tab " + tab);
    }

    /** The system's connectivity broadcast, as a phone sends it when the screen registers for it. */
    static void connectivityChanged() {
        // `idle(0)` then runs what the broadcast's receivers posted.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle(0);
    }

    /**
     * Each check of the condition first advances the main looper by 100 ms, so delayed starts such
     * as the splash's can happen while the test waits.
     */
    static Intent awaitStarted(Activity activity, Class<?> screen) {
        Intent[] next = new Intent[1];
        await(ANSWER, () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next[0] = shadowOf(activity).getNextStartedActivity();
            return next[0] != null;
        });
        // Checks the target class, so a wrong screen fails even when something was started.
        assertEquals(screen.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    static Intent assertStarted(Activity activity, Class<?> screen) {
        // Runs posted work first. `getNextStartedActivity` removes the intent it returns, so each
        // call checks the next start.
        idle(0);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("nothing started, expected " + screen.getSimpleName(), next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    /** The service's answer to the app's POST of {"key"} (or GET of the ad settings). */
    static JSONObject service(String url) throws IOException, org.json.JSONException {
        // `NO_PROXY` keeps these fetches direct while a test has changed the default proxy
        // selector.
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection(Proxy.NO_PROXY);
        // Only the ad settings are fetched with a GET. Every other address gets a JSON POST with
        // the same key the app sends.
        if (!url.equals(SportsUrls.ADS_SETTINGS_URL)) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = c.getOutputStream()) {
                out.write(("{\"key\":\"" + SportsUrls.PLACEHOLDER_CODE + "\"}").getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getInputStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    /**
     * A row without the key gives an empty string, since `optString` falls back to "".
     */
    static List<String> column(JSONArray rows, String key) {
        List<String> values = new ArrayList<>();
        for (int i = 0; i < rows.length(); i++) {
            values.add(rows.optJSONObject(i).optString(key));
        }
        return values;
    }

    /**
     * Consumes the next started intent and checks that it is a VIEW of exactly this address.
     */
    static void assertView(Activity activity, String url) {
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(url, view.getDataString());
    }

    /** The list is shown and holds these rows, the first ones on screen. */
    static boolean shows(View root, int listId, int textId, List<String> expected) {
        // Only the rows on screen are compared: with ten expected and four shown, the first four
        // must match. The adapter count must equal the full list, and an empty list never passes.
        List<String> shown = texts(root, listId, textId);
        return root.findViewById(listId).getVisibility() == View.VISIBLE && !shown.isEmpty()
                && list(root, listId).getAdapter().getItemCount() == expected.size()
                && shown.equals(expected.subList(0, shown.size()));
    }

    static RecyclerView list(View root, int id) {
        return root.findViewById(id);
    }

    /**
     * Fails with a cast error when the id is not a TextView.
     */
    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * Reads only the rows laid out as children, not every adapter item. The tall test screen lets
     * the short lists fit whole.
     */
    static List<String> texts(View root, int listId, int textId) {
        RecyclerView list = list(root, listId);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(text(list.getChildAt(i), textId));
        }
        return texts;
    }
}
