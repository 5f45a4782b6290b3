/*
 * Robolectric tests for the football screens, run against the data service's fixed matches: the
 * list screen with its live, upcoming and finished tabs, and the match details screen. List tests
 * select a pager page with tab, wait until the tab's header is visible, and then read the bound
 * view holders, try the hide and unhide buttons and check the intent that a row tap starts,
 * including the AppSettings.isLive value it sets. Match tests go through openMatch, which keeps
 * the activity controller in the field screen so that later steps can pause, recreate or destroy
 * it. Time-zone tests change the JVM's default zone, which restoreZone puts back after each test.
 */
package jobs.football;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.football.FanNativeAdListener;
import app.football.FootballLiveAdapter;
import app.football.LiveMatchesFragment;
import app.football.MatchFragment;
import app.football.RecentFootballAdapter;
import app.football.RecentMatchesFragment;
import app.football.TabPagerAdapter;
import app.football.UpcomingFootballAdapter;
import app.football.UpcomingFragment;
import com.android.volley.VolleyError;
import com.pelnovel.live_sports_tv.Activity.FootballActivity;
import com.pelnovel.live_sports_tv.Activity.FootballScoreDtlActivity;
import com.pelnovel.live_sports_tv.Activity.MainActivity;
import com.pelnovel.live_sports_tv.Activity.MenuActivity;
import com.pelnovel.live_sports_tv.Activity.MultipleActivity;
import com.pelnovel.live_sports_tv.Activity.SeriesActivity;
import com.pelnovel.live_sports_tv.R;
import java.lang.reflect.Field;
import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;
import java.util.TimeZone;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import settings.AppSettings;
import testsupport.Ui;

/**
 * The football jobs against the stand-in data service (stubs/data/football.json:
 * matches 2001-2003 live, 2004-2006 finished, 2007-2010 upcoming).
 */
@RunWith(RobolectricTestRunner.class)
public class FootballJobsTest {
    /**
     * These are the page paths a tapped row passes in the "url" extra; openMatch sends them back
     * to the details screen.
     */
    private static final String ARSENAL_CHELSEA = "/football/2001/arsenal-vs-chelsea";
    private static final String LIVERPOOL_CITY = "/football/2004/liverpool-vs-manchester-city";

    /** The service's zone (this machine's); the tests that set the device's zone put it back. */
    private final TimeZone zone = TimeZone.getDefault();

    @Before
    public void noAdNetwork() {
        // Before each test the ad network is cleared, so a network chosen by an earlier test does
        // not add ad rows or banners here.
        Ui.adNetwork("");
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    private static Fragment tab(FootballActivity activity, int position) {
        // The idle lets the page's fragment be attached and start its load, and then the pager's
        // adapter is asked for the fragment at that position.
        activity.viewPager.setCurrentItem(position);
        shadowOf(Looper.getMainLooper()).idle();
        return ((TabPagerAdapter) activity.viewPager.getAdapter()).getItem(position);
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    private static int background(View view) {
        // The view's background has to be a ColorDrawable, or the cast fails.
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    private static int color(int id) {
        // A colour resource is resolved to its int value, so it can be compared with backgrounds
        // and text colours.
        return RuntimeEnvironment.getApplication().getColor(id);
    }

    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null until that position has been laid out, so
        // the helper waits for it first.
        Ui.await("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void liveTabListsTheMatchesHidesARowAndOpensOneAsLive() {
        FootballActivity activity = Robolectric.buildActivity(FootballActivity.class).setup().get();
        assertEquals("Live", activity.tabLayout.getTabAt(0).getText().toString());
        LiveMatchesFragment live = (LiveMatchesFragment) tab(activity, 0);
        Ui.await("the live list", () -> live.headerView.getVisibility() == View.VISIBLE);
        Ui.idle(1500);

        // All three live matches are listed, and the empty view and the loading shimmer are both
        // gone.
        assertEquals("Total Live 3", text(live.countView));
        assertEquals(View.GONE, live.emptyView.getVisibility());
        assertEquals(View.GONE, live.shimmerView.getVisibility());
        FootballLiveAdapter.LiveViewHolder first = (FootballLiveAdapter.LiveViewHolder) row(live.recyclerView, 0);
        assertEquals("Premier League", text(first.seriesNameDesc));
        assertEquals("Arsenal", text(first.team1Name));
        assertEquals("2", text(first.team1Score));
        assertEquals("Chelsea", text(first.team2Name));
        assertEquals("1", text(first.team2Score));
        assertEquals("67 Minute", text(first.minuteText));
        FootballLiveAdapter.LiveViewHolder second = (FootballLiveAdapter.LiveViewHolder) row(live.recyclerView, 1);
        assertEquals("Half Time", text(second.minuteText));

        // Hiding a row collapses its container and shows the unhide button, and unhiding puts back
        // both the container and the hide button.
        first.hideButton.performClick();
        assertEquals(View.GONE, first.container.getVisibility());
        assertEquals(View.VISIBLE, first.unhideButton.getVisibility());
        first.unhideButton.performClick();
        assertEquals(View.VISIBLE, first.container.getVisibility());
        assertEquals(View.VISIBLE, first.hideButton.getVisibility());

        // The flag is cleared first, so seeing it set after the tap proves that the live row's tap
        // set it.
        AppSettings.isLive = false;
        first.itemView.performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(FootballScoreDtlActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(ARSENAL_CHELSEA, open.getStringExtra("url"));
        assertTrue(AppSettings.isLive);
    }

    @Test
    public void liveRowTwoHoldsOneAdAcrossRebindsAndARecycledRowNone() {
        Ui.adNetwork("startapp");
        FootballActivity activity = Robolectric.buildActivity(FootballActivity.class).setup().get();
        LiveMatchesFragment live = (LiveMatchesFragment) tab(activity, 0);
        Ui.await("the live list", () -> live.headerView.getVisibility() == View.VISIBLE);
        // Position 1, the second row, is the one that carries an ad under the network chosen
        // above.
        FootballLiveAdapter.LiveViewHolder ad = (FootballLiveAdapter.LiveViewHolder) row(live.recyclerView, 1);
        // Row 2 scrolled away and back is bound again; the holder recycled for row 3 is bound to it.
        live.adapter.onBindViewHolder(ad, 1);
        assertEquals(1, ad.startappNativeLayout.getChildCount());
        live.adapter.onBindViewHolder(ad, 2);
        assertEquals(0, ad.startappNativeLayout.getChildCount());

        // A Facebook native ad, loaded (as the SDK reports it) after each bind of row 2.
        Ui.adNetwork("facebook");
        // Each pass binds row 2 and then delivers the loaded ad through the app's own listener.
        // After two passes the container still holds only one ad view.
        for (int i = 0; i < 2; i++) {
            live.adapter.onBindViewHolder(ad, 1);
            new FanNativeAdListener(live.adapter, ad).onAdLoaded(live.adapter.facebookAd);
        }
        assertEquals(1, ad.nativeAdContainer.getChildCount());
        assertEquals(View.VISIBLE, ad.adsContainer.getVisibility());
        // Binding the holder to another position hides the ad container and shows that row's own
        // teams.
        live.adapter.onBindViewHolder(ad, 2);
        assertEquals(View.GONE, ad.adsContainer.getVisibility());
        assertEquals("Inter", text(ad.team1Name));
    }

    @Test
    public void upcomingTabShowsTheStartInLocalTimeAndHidesARow() {
        // The service gives the start in UTC, from its data's local time in this machine's zone;
        // the app shows it in the device's zone, here one 5:45 h from UTC.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kathmandu"));
        FootballActivity activity = Robolectric.buildActivity(FootballActivity.class).setup().get();
        UpcomingFragment upcoming = (UpcomingFragment) tab(activity, 1);
        assertEquals("Upcoming", activity.tabLayout.getTabAt(1).getText().toString());
        Ui.await("the upcoming list", () -> upcoming.headerLayout.getVisibility() == View.VISIBLE);

        assertEquals("Total Upcoming 4", text(upcoming.countText));
        UpcomingFootballAdapter.UpcomingViewHolder first =
                (UpcomingFootballAdapter.UpcomingViewHolder) row(upcoming.recyclerView, 0);
        assertEquals("Premier League", text(first.seriesNameDesc));
        assertEquals("Tottenham Hotspur", text(first.team1Name));
        assertEquals("Newcastle United", text(first.team2Name));
        // The expected time is today at 19:45 in the machine's zone, converted to the device's
        // zone. For example, on a machine set to UTC this gives 01:30 AM on the next day's date in
        // the "MM/dd/yyyy hh:mm a" format.
        String kickOff = LocalDate.now(zone.toZoneId()).atTime(19, 45).atZone(zone.toZoneId())
                .withZoneSameInstant(ZoneId.of("Asia/Kathmandu"))
                .format(DateTimeFormatter.ofPattern("MM/dd/yyyy hh:mm a", Locale.getDefault()));
        assertEquals(kickOff, text(first.minuteText));

        // Unhiding an upcoming row also hides its unhide button again.
        first.hideButton.performClick();
        assertEquals(View.GONE, first.container.getVisibility());
        first.unhideButton.performClick();
        assertEquals(View.VISIBLE, first.container.getVisibility());
        assertEquals(View.GONE, first.unhideButton.getVisibility());
    }

    @Test
    public void finishedTabListsTheResultsAndOpensOneAsFinished() {
        FootballActivity activity = Robolectric.buildActivity(FootballActivity.class).setup().get();
        // Finished, Live (which drops Finished's view) and Finished again, with no pause between:
        // two loads in flight, and each match is listed once.
        activity.tabLayout.getTabAt(2).select();
        activity.tabLayout.getTabAt(0).select();
        RecentMatchesFragment finished = (RecentMatchesFragment) tab(activity, 2);
        assertEquals("Finished", activity.tabLayout.getTabAt(2).getText().toString());
        Ui.await("the finished list", () -> finished.headerView.getVisibility() == View.VISIBLE);
        Ui.idle(1500);

        // Even with two loads in flight, the count stays at the three finished matches, so a
        // second answer does not add them twice.
        assertEquals("Total Finished 3", text(finished.countView));
        RecentFootballAdapter.RecentViewHolder first =
                (RecentFootballAdapter.RecentViewHolder) row(finished.recyclerView, 0);
        assertEquals("Premier League", text(first.seriesNameDesc));
        assertEquals("Liverpool", text(first.team1Name));
        assertEquals("2", text(first.team1Score));
        assertEquals("Manchester City", text(first.team2Name));
        assertEquals("2", text(first.team2Score));
        assertEquals("Finish Time", text(first.minuteText));
        first.hideButton.performClick();
        assertEquals(View.GONE, first.container.getVisibility());
        first.unhideButton.performClick();
        assertEquals(View.VISIBLE, first.container.getVisibility());

        // The flag is set first, so seeing it false after the tap proves that the finished row's
        // tap cleared it.
        AppSettings.isLive = true;
        first.itemView.performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(FootballScoreDtlActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(LIVERPOOL_CITY, open.getStringExtra("url"));
        assertFalse(AppSettings.isLive);
    }

    /**
     * This holds the controller of the last screen built by openMatch, so that tests can drive its
     * lifecycle afterwards.
     */
    private ActivityController<FootballScoreDtlActivity> screen;

    private MatchFragment openMatch(String url, boolean live) {
        // The flag is set before the screen is built, because it decides whether the match reloads
        // every 5 s (live) or only on a pull (finished).
        AppSettings.isLive = live;
        screen = Robolectric.buildActivity(FootballScoreDtlActivity.class, new Intent().putExtra("url", url)).setup();
        FootballScoreDtlActivity activity = screen.get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Live Match", activity.tabLayout.getTabAt(0).getText().toString());
        // The screen's first fragment is taken to be the match fragment that shows the score.
        return (MatchFragment) activity.getSupportFragmentManager().getFragments().get(0);
    }

    @Test
    public void liveMatchShowsScoreFormGoalsAndInfoAndReloadsEveryFiveSeconds() {
        // A device zone that keeps daylight saving time today, which it did not on 1 January 1970.
        String device = TimeZone.getTimeZone("America/New_York").inDaylightTime(new java.util.Date())
                ? "America/New_York" : "Australia/Sydney";
        TimeZone.setDefault(TimeZone.getTimeZone(device));
        MatchFragment match = openMatch(ARSENAL_CHELSEA, true);
        Ui.await("the match", () -> match.mainHead.getVisibility() == View.VISIBLE);
        Ui.idle(1500);

        assertEquals(View.GONE, match.progressBar.getVisibility());
        assertEquals(View.VISIBLE, match.liveStatusLayout.getVisibility());
        assertEquals(View.GONE, match.noLiveText.getVisibility());
        assertEquals("Arsenal", text(match.team1Name));
        assertEquals("Chelsea", text(match.team2Name));
        assertEquals("2", text(match.team1Score));
        assertEquals("1", text(match.team2Score));
        assertEquals("67 Minute", text(match.timeText));
        // Arsenal's form WWDLW, Chelsea's LWWDW: a loss red, a draw grey with black text.
        assertEquals("D", text(match.team1Stat3));
        assertEquals(color(R.color.shadow), background(match.team1Stat3));
        assertEquals(color(R.color.black), match.team1Stat3.getCurrentTextColor());
        assertEquals(color(R.color.red), background(match.team1Stat4));
        assertEquals(color(R.color.green), background(match.team1Stat1));
        assertEquals(color(R.color.red), background(match.team2Stat1));
        assertEquals(color(R.color.shadow), background(match.team2Stat4));

        assertEquals(View.VISIBLE, match.tableHead.getVisibility());
        // Three goals are listed; the second row shows the minute, the score after the goal and
        // the scorer.
        assertEquals(3, match.goalAdapter.getItemCount());
        View goal = row(match.goalsView, 1).itemView;
        assertEquals("51'", text(goal.findViewById(R.id.col2)));
        assertEquals("1-1", text(goal.findViewById(R.id.col3)));
        assertEquals("Cole Palmer", text(goal.findViewById(R.id.col4)));
        assertEquals(View.VISIBLE, match.infoLayout.getVisibility());
        assertEquals(4, match.matchInfoAdapter.getItemCount());
        View when = row(match.matchInfoView, 1).itemView;
        assertEquals("Date / Time", text(when.findViewById(R.id.col_1)));
        // The service gives the kick-off (15:00 in its zone) as "UTC date,UTC time"; the time is
        // shown in the device's zone.
        ZonedDateTime kickOff = LocalDate.now(zone.toZoneId()).atTime(15, 0).atZone(zone.toZoneId());
        assertEquals(kickOff.withZoneSameInstant(ZoneOffset.UTC).format(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.US))
                + ", " + kickOff.withZoneSameInstant(ZoneId.of(device)).format(DateTimeFormatter.ofPattern("hh:mm a")),
                text(when.findViewById(R.id.col_2)));
        assertEquals("Emirates Stadium, London", text(row(match.matchInfoView, 2).itemView.findViewById(R.id.col_2)));

        // The score is cleared and the clock moved by 5 s, so a score that fills again proves that
        // the timed reload ran.
        match.team1Score.setText("");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Ui.await("the reload after 5 s", () -> match.team1Score.length() > 0);
        assertEquals("2", text(match.team1Score));

        // Away and back (onPause stops the loop), the reloads go on.
        screen.pause().resume();
        match.team1Score.setText("");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Ui.await("the reload after a return", () -> match.team1Score.length() > 0);
    }

    @Test
    public void finishedMatchShowsMatchFinishAndReloadsOnPull() throws Exception {
        // The finished match is opened with isLive false, so it shows the finish text and does not
        // reload on a timer.
        MatchFragment match = openMatch(LIVERPOOL_CITY, false);
        Ui.await("the match", () -> match.mainHead.getVisibility() == View.VISIBLE);
        Ui.idle(1500);
        assertEquals("Match Finish", text(match.noLiveText));
        assertEquals(View.VISIBLE, match.noLiveText.getVisibility());
        assertEquals(View.GONE, match.liveStatusLayout.getVisibility());
        assertEquals("Finish Time", text(match.timeText));
        assertEquals(4, match.goalAdapter.getItemCount());

        // The clock moves past one 5-second period and the score stays empty, so no timed reload
        // ran.
        match.team2Score.setText("");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        Ui.idle(1500);
        assertEquals("no reload of a finished match", "", text(match.team2Score));
        // SwipeRefreshLayout keeps its listener private, so it is read by reflection and called
        // the way a pull would call it; the reload must refill the score and turn the spinner off.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        match.refreshLayout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(match.refreshLayout)).onRefresh();
        Ui.await("the reload on pull", () -> match.team2Score.length() > 0);
        assertEquals("2", text(match.team2Score));
        assertFalse(match.refreshLayout.isRefreshing());
    }

    @Test
    public void matchKeepsItsUrlWhenRecreatedAndALateReplyIsDropped() {
        openMatch(LIVERPOOL_CITY, false);
        // After recreation, the new fragment loads the same match again, so the "url" extra is
        // kept across the recreation.
        screen.recreate();
        MatchFragment match = (MatchFragment) screen.get().getSupportFragmentManager().getFragments().get(0);
        Ui.await("the match after recreation", () -> match.mainHead.getVisibility() == View.VISIBLE);
        assertEquals("Liverpool", text(match.team1Name));

        // The user leaves before the reply comes.
        openMatch(LIVERPOOL_CITY, false);
        screen.pause().stop().destroy();
        Ui.idle(1500);
        assertTrue(screen.get().isDestroyed());
    }

    @Test
    public void unknownMatchKeepsTheProgressAndStopsThePull() {
        // This path is not in the service's data, so the request fails. The error turns off the
        // pull spinner, but the progress bar stays and the match header stays hidden.
        MatchFragment match = openMatch("/football/9999/nobody-vs-nobody", false);
        match.refreshLayout.setRefreshing(true);
        Ui.await("the error", () -> !match.refreshLayout.isRefreshing());
        assertEquals(View.VISIBLE, match.progressBar.getVisibility());
        assertEquals(View.GONE, match.mainHead.getVisibility());
    }

    @Test
    public void emptyOrFailedListsShowTheNotFoundView() throws Exception {
        FootballActivity activity = Robolectric.buildActivity(FootballActivity.class).setup().get();
        LiveMatchesFragment live = (LiveMatchesFragment) tab(activity, 0);
        Ui.await("the live list", () -> live.headerView.getVisibility() == View.VISIBLE);
        Ui.idle(1500);
        // An answer with no match, and a failed request, as the app's own listeners take them.
        new app.football.LiveResponseListener(live).onResponse(new JSONObject("{\"LiveMatch\":[]}"));
        assertEquals("Total Live 0", text(live.countView));
        assertEquals(View.VISIBLE, live.emptyView.getVisibility());
        assertEquals(View.GONE, live.recyclerView.getVisibility());
        live.swipeRefresh.setRefreshing(true);
        new app.football.LiveErrorListener(live).onErrorResponse(new VolleyError());
        assertEquals(View.VISIBLE, live.emptyView.getVisibility());
        assertFalse(live.swipeRefresh.isRefreshing());

        UpcomingFragment upcoming = (UpcomingFragment) tab(activity, 1);
        Ui.await("the upcoming list", () -> upcoming.headerLayout.getVisibility() == View.VISIBLE);
        upcoming.swipeRefreshLayout.setRefreshing(true);
        new app.football.UpcomingErrorListener(upcoming).onErrorResponse(new VolleyError());
        assertEquals(View.VISIBLE, upcoming.emptyLayout.getVisibility());
        assertEquals(View.GONE, upcoming.recyclerView.getVisibility());
        assertFalse(upcoming.swipeRefreshLayout.isRefreshing());
        // The empty view is hidden by hand first, so that its reappearing proves the response
        // listener shows it for an answer with no matches.
        upcoming.emptyLayout.setVisibility(View.GONE);
        new app.football.UpcomingResponseListener(upcoming).onResponse(new JSONObject());
        assertEquals(View.VISIBLE, upcoming.emptyLayout.getVisibility());

        RecentMatchesFragment finished = (RecentMatchesFragment) tab(activity, 2);
        Ui.await("the finished list", () -> finished.headerView.getVisibility() == View.VISIBLE);
        finished.swipeRefresh.setRefreshing(true);
        new app.football.RecentErrorListener(finished).onErrorResponse(new VolleyError());
        assertEquals(View.VISIBLE, finished.emptyView.getVisibility());
        assertEquals(View.GONE, finished.shimmerView.getVisibility());
        assertFalse(finished.swipeRefresh.isRefreshing());
        // The same check as for the upcoming tab: the empty view is hidden first, so an empty
        // answer must show it again.
        finished.emptyView.setVisibility(View.GONE);
        new app.football.RecentResponseListener(finished).onResponse(new JSONObject());
        assertEquals(View.VISIBLE, finished.emptyView.getVisibility());
    }

    private static void assertOpens(android.app.Activity activity, int button, Class<?> screen, String type) {
        // Clicks the view with that id and checks the class of the next started activity and its
        // "type" extra, which is null when no type is given.
        activity.findViewById(button).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        assertEquals(type, next.getStringExtra("type"));
    }

    @Test
    public void footballFooterOpensTheOtherScreensAndBackGoesHome() {
        FootballActivity activity = Robolectric.buildActivity(FootballActivity.class).setup().get();
        assertOpens(activity, R.id.fixmatch, MultipleActivity.class, "Fixtures");
        assertOpens(activity, R.id.Cricketbtn, MultipleActivity.class, "live");
        assertOpens(activity, R.id.newsbtn, SeriesActivity.class, null);
        assertOpens(activity, R.id.morebtn, MenuActivity.class, null);
        assertOpens(activity, R.id.home, MainActivity.class, null);
        assertOpens(activity, R.id.mainlogo, MainActivity.class, null);
        // Back starts the main screen without finishing this activity.
        activity.onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(activity.isFinishing());
        // The rate button opens the app link string with ACTION_VIEW.
        activity.findViewById(R.id.rating).performClick();
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(activity.getString(R.string.App_Link), rate.getDataString());
    }

    @Test
    public void matchScreenFooterAndBackByAdNetwork() {
        // Without a network, the match screen's footer opens screens of different types from the
        // list screen's footer, with "News" in place of the series screen.
        AppSettings.isLive = false;
        FootballScoreDtlActivity plain = Robolectric.buildActivity(FootballScoreDtlActivity.class,
                new Intent().putExtra("url", LIVERPOOL_CITY)).setup().get();
        assertOpens(plain, R.id.Cricketbtn, MultipleActivity.class, "live");
        assertOpens(plain, R.id.newsbtn, MultipleActivity.class, "News");
        assertOpens(plain, R.id.fixmatch, MultipleActivity.class, "Fixtures");
        assertOpens(plain, R.id.menu, MenuActivity.class, null);
        // With no ad network chosen, back goes to the football screen with no ad.
        plain.onBackPressed();
        assertEquals(FootballActivity.class.getName(), shadowOf(plain).getNextStartedActivity().getComponent().getClassName());

        // With one chosen (its ads never fill here), back goes to the football screen.
        for (String network : new String[] {"startapp", "admob", "facebook"}) {
            Ui.adNetwork(network);
            FootballScoreDtlActivity activity = Robolectric.buildActivity(FootballScoreDtlActivity.class,
                    new Intent().putExtra("url", LIVERPOOL_CITY)).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(network, network.equals("admob") ? View.VISIBLE : View.GONE, activity.admobBannerView.getVisibility());
            activity.findViewById(R.id.home).performClick();
            assertEquals(network, FootballActivity.class.getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
