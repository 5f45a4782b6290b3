/*
 * Robolectric tests that open the cricket match details screen the way a list tap would and check
 * what each of its tabs shows once the data service answers. Each test calls open to put a match's
 * page paths in AppSettings, builds DetailsScoreActivity, moves the static view pager to a tab
 * with tab, and then polls with waitFor until the answer has reached the views. The live tab's
 * 5-second polling, speech and mute, the current-run-rate, scorecard and players tabs, the video
 * player activity and the exits to the main screen are all covered. The sound flag, the ad network
 * preference and SportsUrls.SCORECARD_URL outlive a single test, so reset and restoreUrls put them
 * back around each one.
 */
package jobs.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.misc.SportsUrls;
import app.players.PlayerListFragment;
import app.score.ScoreFragment;
import app.score.CrrFragment;
import com.pelnovel.live_sports_tv.Activity.DetailsScoreActivity;
import com.pelnovel.live_sports_tv.Activity.MainActivity;
import com.pelnovel.live_sports_tv.Activity.YoutubePlayer;
import com.pelnovel.live_sports_tv.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.views.YouTubePlayerSeekBar;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import scorecard.ScoreCardFragment;
import settings.AppSettings;

/**
 * The match details jobs: a match opened from a list, as the list taps store it in
 * AppSettings, with its scores from the stand-in data service (match 101 live with a video, 102
 * and 103 live, 104 finished, 109 not started, 999 unknown).
 */
@RunWith(RobolectricTestRunner.class)
public class DetailsJobsTest {
    /**
     * Read when JUnit creates the instance for a test, so it holds the URL from before that test
     * ran; the scorecard test points SportsUrls.SCORECARD_URL at a failing page, and restoreUrls
     * writes this value back.
     */
    private final String scorecardUrl = SportsUrls.SCORECARD_URL;

    /**
     * Runs before each test so that every test starts with sound on and no ad network, whatever an
     * earlier test left in the static flag or the preference.
     */
    @Before
    public void reset() {
        DetailsScoreActivity.soundOn = true;
        adNetwork("");
    }

    /**
     * Without this, the failing scorecard URL set by the scorecard test would stay in the static
     * field and break the scorecard loads of every later test.
     */
    @After
    public void restoreUrls() {
        SportsUrls.SCORECARD_URL = scorecardUrl;
    }

    /** What the live list's tap (live) and the finished list's tap store for a match. */
    private static void open(String id, boolean live) {
        // All four AppSettings fields come from one page path; for example, id "101" gives
        // "/cricket/match/101/live", "/cricket/match/101/scorecard" and
        // "/cricket/match/101/players". The isLive flag decides whether the live tab keeps
        // polling: the finished-match test shows that no poll runs when it is false.
        String page = "/cricket/match/" + id;
        AppSettings.liveUrl = page + "/live";
        AppSettings.scorecardUrl = page + "/scorecard";
        AppSettings.playersUrl = page + "/players";
        AppSettings.isLive = live;
    }

    private static void adNetwork(String network) {
        // The value is written with commit, which writes synchronously, so the activity built
        // straight afterwards already reads the new network under the "ads_key" key; the empty
        // string stands for no network.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("ads_key", network).commit();
    }

    /** Runs the main looper (its clock moving on) until the service's answer has shown. */
    private static void waitFor(String what, BooleanSupplier done) throws InterruptedException {
        // This is a wall-clock deadline of 20 s, because the answers come in real time and not on
        // the looper's clock; fail throws, which ends the loop.
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            // The paused main looper only runs what is due on its own clock, so each pass moves
            // that clock by 10 ms to let posted and delayed UI work run. The real 20 ms sleep then
            // gives the answer time to arrive before the condition is checked again.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(20);
        }
    }

    /** Lets answers still under way (the first load runs twice) arrive. */
    private static void settle() throws InterruptedException {
        // idle runs only the tasks that are already due without moving the clock, so a settle
        // never sets off a 5-second poll. Tests that want a poll move the clock themselves with
        // idleFor.
        Thread.sleep(1500);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The activity is used only for its fragment manager, because the pager is reached through a
     * static field on DetailsScoreActivity. The idle lets the pager attach the page's fragment,
     * and the first fragment of the asked type is returned. If none is found, an AssertionError
     * stops the test.
     */
    private static <T extends Fragment> T tab(DetailsScoreActivity activity, int position, Class<T> type) {
        DetailsScoreActivity.viewPager.setCurrentItem(position);
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no tab " + type.getSimpleName());
    }

    /** A live match's details on its live tab, once the commentary has shown and the first loads are in. */
    private static ScoreFragment liveTab(String id) throws InterruptedException {
        // Because the match is opened as live, the tab keeps polling; the commentary wait and the
        // settle let both runs of the first load finish before the caller changes lastCommentary
        // or the status text.
        open(id, true);
        DetailsScoreActivity activity = Robolectric.buildActivity(DetailsScoreActivity.class).setup().get();
        ScoreFragment live = tab(activity, 0, ScoreFragment.class);
        waitFor("the commentary rows", () -> live.commentariesRecyclerView.getChildCount() > 0);
        settle();
        return live;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    @Test
    public void liveMatchTabShowsTheMatchPollsSpeaksNewBallsAndOpensTheVideo() throws Exception {
        open("101", true);
        ActivityController<DetailsScoreActivity> controller = Robolectric.buildActivity(DetailsScoreActivity.class).setup();
        DetailsScoreActivity activity = controller.get();
        ScoreFragment live = tab(activity, 0, ScoreFragment.class);
        // The toss is used as the sign that the score answer has been applied; the commentary list
        // arrives on its own, so it gets its own wait below.
        waitFor("the live score", () -> live.toss.getText().length() > 0);
        settle();

        // The title and subtitle are static views on the activity, so they are read through the
        // class and not through the activity instance.
        assertEquals("AUS VS IND", text(DetailsScoreActivity.titleView));
        assertEquals("India tour of Australia", text(DetailsScoreActivity.subtitleView));
        assertEquals("AUS", text(live.teamName1));
        assertEquals("IND", text(live.teamName2));
        assertEquals("Live", text(live.status));
        assertEquals(View.VISIBLE, live.liveStatus.getVisibility());
        assertEquals("175/4 (20.0)", text(live.teamScore1));
        assertTrue(text(live.statusNote).startsWith("India need"));
        assertEquals("Venue: Melbourne Cricket Ground, Melbourne", text(live.venue));
        assertEquals("India won the toss and opted to bowl", text(live.toss));
        // For a live match the pull-to-refresh is enabled; the finished-match test checks that it
        // is disabled there.
        assertTrue(live.refresh.isEnabled());
        waitFor("the commentary rows", () -> live.commentariesRecyclerView.getChildCount() > 0);
        // Child 0 is the newest ball, over 15 ball 3, so the commentary list runs from newest to
        // oldest. Its runs and colour strip show the result of that ball.
        View latest = live.commentariesRecyclerView.getChildAt(0);
        assertEquals("15 Over 3 Ball", text(latest, R.id.fragment_recyclerview_commentaries_ovb));
        assertEquals("4", text(latest, R.id.fragment_recyclerview_commentaries_score));
        // The strip's background has to be a ColorDrawable here, or the cast fails. The colour
        // compared is the one the row gets for a four.
        assertEquals(Color.parseColor("#f39c12"), ((ColorDrawable) latest.findViewById(
                R.id.fragment_recyclerview_commentaries_color).getBackground()).getColor());
        waitFor("the recent balls", () -> live.recentRecyclerView.getChildCount() > 0);
        assertEquals("4", text(live.recentRecyclerView.getChildAt(0), R.id.fragment_recyclerview_recent_rcnt));

        // The video card's button opens the player with the video's id.
        waitFor("the video card", () -> ScoreFragment.videoCard.getVisibility() == View.VISIBLE);
        // The card's button starts YoutubePlayer with the video id in the "url" extra and "live"
        // in the "live" extra; playVideo below uses those same extras.
        live.watchbtn.performClick();
        Intent video = shadowOf(activity).getNextStartedActivity();
        assertEquals(YoutubePlayer.class.getName(), video.getComponent().getClassName());
        assertEquals("M7lc1UVf-VE", video.getStringExtra("url"));
        assertEquals("live", video.getStringExtra("live"));

        // Back from the video the score is reloaded, and then polled every 5 s. The service's
        // data stands still, so the ball seen before is set back to the one before the latest:
        // the next poll finds a new latest ball, speaks it and shows its runs.
        live.status.setText("");
        // This lifecycle sequence stands for coming back from the video activity. The status was
        // cleared just before it, so a status that fills again proves the return caused a reload
        // and not the stale text.
        controller.pause().stop().restart().start().resume();
        waitFor("the reload on return", () -> live.status.length() > 0);
        // lastCommentary holds the over, a space, the ball and then the text, so "15 2..." marks
        // the ball before the latest one. The poll's latest ball is "15 3...", which does not
        // match, so it is spoken as "15 Over 3 ball." followed by its text.
        live.lastCommentary = "15 2Worked to deep midwicket for a single";
        live.status.setText("");
        // Moving the clock by 5 s makes the posted poll come due; clearing the status first means
        // the next wait only passes once that poll's answer has been applied.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        waitFor("the next poll", () -> live.status.length() > 0);
        waitFor("the new ball spoken", () -> shadowOf(live.textToSpeech).getLastSpokenText() != null);
        assertEquals("15 Over 3 ball.Full and wide, Sethi slashes it over point for four",
                shadowOf(live.textToSpeech).getLastSpokenText());
        assertEquals(View.VISIBLE, live.runtxt.getVisibility());
        assertEquals("4", text(live.runtxt));

        // The mute button turns the sound off (and its icon), so the next new ball is not spoken.
        activity.muteControl.performClick();
        assertFalse(DetailsScoreActivity.soundOn);
        assertEquals(R.drawable.volume_off, shadowOf(activity.muteControl.getDrawable()).getCreatedFromResId());
        // The last spoken text is cleared here, so the null checked below proves the muted poll
        // spoke nothing and is not just the earlier speech left over.
        shadowOf(live.textToSpeech).clearLastSpokenText();
        live.lastCommentary = "15 2Worked to deep midwicket for a single";
        live.status.setText("");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        waitFor("the next poll", () -> live.status.length() > 0);
        // This waits until the new ball has been stored, which shows the poll has handled it,
        // before checking that nothing was spoken.
        waitFor("the new ball bound", () -> live.lastCommentary.startsWith("15 3"));
        assertNull(shadowOf(live.textToSpeech).getLastSpokenText());
        activity.muteControl.performClick();
        assertTrue(DetailsScoreActivity.soundOn);
        assertEquals(R.drawable.volume_up, shadowOf(activity.muteControl.getDrawable()).getCreatedFromResId());
    }

    @Test
    @Config(qualifiers = "w50dp")
    public void aPollKeepsTheBallsShownUntilItsAnswerAndScrolledChipsShowTheirBalls() throws Exception {
        ScoreFragment live = liveTab("102");
        RecyclerView.Adapter<?> balls = live.commentariesRecyclerView.getAdapter();
        // Right after the poll comes due its answer is still on the way. At that point the rows
        // shown still match the adapter's count, so the list is not emptied while the request is
        // running.
        live.status.setText("");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("the rows shown are the list's", live.commentariesRecyclerView.getChildCount(), balls.getItemCount());
        waitFor("the poll's answer", () -> live.status.length() > 0);
        // On a narrow screen the chips scrolled to the end and back one are bound to recycled
        // chips, the over break's (the 6th of 7) among them.
        live.recentRecyclerView.scrollBy(10000, 0);
        live.recentRecyclerView.scrollBy(-40, 0);
        // Each visible chip must show the ball of its own adapter position. A ball equal to the
        // entity string is shown as empty text, so a recycled chip must not keep the text of the
        // item it showed before.
        for (int i = 0; i < live.recentRecyclerView.getChildCount(); i++) {
            View chip = live.recentRecyclerView.getChildAt(i);
            String ball = live.recentScoreList.get(live.recentRecyclerView.getChildAdapterPosition(chip)).ball;
            assertEquals(ball.equals("&#8226;") ? "" : ball, text(chip, R.id.fragment_recyclerview_recent_rcnt));
        }
    }

    @Test
    public void anOversLastBallIsShownAsTheNextOverAndSpokenWithTheMatchSituation() throws Exception {
        ScoreFragment live = liveTab("103");
        // Match 103's latest ball ends over 49, and the row labels it as the next over with no
        // ball number, "50 Over ". The spoken text below still says "49 Over 6 ball".
        assertEquals("50 Over ", text(live.commentariesRecyclerView.getChildAt(0), R.id.fragment_recyclerview_commentaries_ovb));
        // Setting the key to the ball before, "49 5", makes the poll treat "49 6" as new. Because
        // it is an over's last ball, the status note is added to the speech after its text.
        live.lastCommentary = "49 5Yorker dug out to long-on";
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        waitFor("the new ball spoken", () -> shadowOf(live.textToSpeech).getLastSpokenText() != null);
        assertEquals("49 Over 6 ball.Last ball swung away to the fine leg fence. " + text(live.statusNote),
                shadowOf(live.textToSpeech).getLastSpokenText());
    }

    @Test
    public void finishedMatchLoadsOnceWithTheResult() throws Exception {
        // With isLive false this is opened the way the finished list opens a match.
        open("104", false);
        DetailsScoreActivity activity = Robolectric.buildActivity(DetailsScoreActivity.class).setup().get();
        ScoreFragment result = tab(activity, 0, ScoreFragment.class);
        waitFor("the result", () -> result.toss.getText().length() > 0);
        settle();
        assertEquals("IND VS AUS", text(DetailsScoreActivity.titleView));
        assertEquals("Completed", text(result.tvSeriesNoLive));
        assertTrue(text(result.statusNote).contains("won by"));
        // A finished match hides the live marker and disables the pull-to-refresh, and it shows
        // "Completed" in its own text view.
        assertEquals(View.GONE, result.liveStatus.getVisibility());
        assertFalse(result.refresh.isEnabled());
        // The status is cleared and the clock moved by 12 s, which would cover two 5-second polls.
        // Because the status is still empty afterwards, no poll ran at all.
        result.status.setText("");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));
        settle();
        assertEquals("no poll for a finished match", "", text(result.status));
    }

    @Test
    public void crrTabShowsTheBattersBowlersPartnershipAndRunRate() throws Exception {
        open("101", true);
        DetailsScoreActivity activity = Robolectric.buildActivity(DetailsScoreActivity.class).setup().get();
        // Position 1 is the current-run-rate tab; its content becomes visible and the progress bar
        // goes away only once the answer has been applied.
        CrrFragment crr = tab(activity, 1, CrrFragment.class);
        waitFor("the CRR tab", () -> crr.container.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, crr.progressBar.getVisibility());
        // The wait is for both batters at the crease and five bowlers, so the first rows read
        // below are bound.
        waitFor("the rows", () -> crr.batsmenRecycler.getChildCount() == 2 && crr.bowlersRecycler.getChildCount() == 5);
        View batter = crr.batsmenRecycler.getChildAt(0);
        assertEquals("Vikram Sethi", text(batter, R.id.fragment_recyclerview_liveScore_batsmen));
        assertEquals("48", text(batter, R.id.fragment_recyclerview_liveScore_r));
        assertEquals("30", text(batter, R.id.fragment_recyclerview_liveScore_b));
        View bowler = crr.bowlersRecycler.getChildAt(0);
        assertEquals("3", text(bowler, R.id.fragment_recyclerview_liveScore_o));
        assertEquals("29", text(bowler, R.id.fragment_recyclerview_liveScore_r_bowl));
        assertEquals("1", text(bowler, R.id.fragment_recyclerview_liveScore_w));
        // The partnership text is the runs followed by the balls in brackets, so only its runs
        // (47) are fixed; the run rate only has to be a decimal.
        assertTrue(text(crr.partnershipText).matches("47\\(\\d+\\)"));
        assertTrue(text(crr.crrText).matches("\\d+\\.\\d+"));
    }

    @Test
    public void scoreCardTabShowsBothInningsAndTeamHeadersFoldTheirBatting() throws Exception {
        open("104", false);
        DetailsScoreActivity activity = Robolectric.buildActivity(DetailsScoreActivity.class).setup().get();
        // Position 2 is the scorecard; its scroll view is shown once the answer has been applied.
        ScoreCardFragment card = tab(activity, 2, ScoreCardFragment.class);
        waitFor("the scorecard", () -> card.scrollView.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, card.progressBar.getVisibility());
        assertEquals("IND", text(card.teamOneName));
        assertEquals("AUS", text(card.teamTwoName));
        assertTrue(text(card.teamOneScore).length() > 0);
        assertTrue(text(card.teamOneExtras).length() > 0);
        assertTrue(text(card.teamOneTotal).contains("Ov"));
        assertTrue(text(card.teamTwoFallOfWickets).length() > 0);
        waitFor("the batting and bowling rows", () -> card.teamOneBatsmanRecycler.getChildCount() > 0
                && card.teamTwoBowlingRecycler.getChildCount() > 0);
        View first = card.teamOneBatsmanRecycler.getChildAt(0);
        assertEquals("Arjun Mehra", text(first, R.id.fragment_recyclerview_scoreBoard_playerName));
        assertTrue(text(first, R.id.fragment_recyclerview_scoreBoard_how_out).length() > 0);

        // Each team header toggles its own batting container and arrow. The first click hides the
        // batting and shows the up arrow, the second shows it again with the down arrow, and
        // folding team two leaves team one open.
        card.teamOneHeader.performClick();
        assertEquals(View.GONE, card.teamOneBatsmanContainer.getVisibility());
        assertEquals(R.drawable.ic_arrow_up, shadowOf(card.teamOneArrow.getDrawable()).getCreatedFromResId());
        card.teamOneHeader.performClick();
        assertEquals(View.VISIBLE, card.teamOneBatsmanContainer.getVisibility());
        assertEquals(R.drawable.ic_arrow_down, shadowOf(card.teamOneArrow.getDrawable()).getCreatedFromResId());
        card.teamTwoHeader.performClick();
        assertEquals(View.GONE, card.teamTwoBatsmanContainer.getVisibility());
        assertEquals(View.VISIBLE, card.teamOneBatsmanContainer.getVisibility());

        // A swipe refresh that fails stops the spinner.
        SportsUrls.SCORECARD_URL = scorecardUrl.replace("scorecard.php", "nope.php");
        // The spinner is set on first, so that seeing it off afterwards shows that the failure
        // path stopped it.
        card.refreshLayout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(card.refreshLayout, "mListener")).onRefresh();
        waitFor("the error", () -> card.noDataText.getVisibility() == View.VISIBLE);
        assertFalse(card.refreshLayout.isRefreshing());
    }

    @Test
    public void scoreCardOfAMatchNotStartedSaysSo() throws Exception {
        // Match 109 has not started yet, so the scorecard shows its message in place of the card,
        // with both the scroll view and the header hidden.
        open("109", false);
        DetailsScoreActivity activity = Robolectric.buildActivity(DetailsScoreActivity.class).setup().get();
        ScoreCardFragment card = tab(activity, 2, ScoreCardFragment.class);
        waitFor("the answer", () -> card.noDataText.getVisibility() == View.VISIBLE);
        assertEquals("Match has not started yet", text(card.noDataText));
        assertEquals(View.GONE, card.scrollView.getVisibility());
        assertEquals(View.GONE, card.teamOneHeader.getVisibility());
    }

    @Test
    public void playersTabShowsBothSquadsAndTheTeamButtonsSwitchThem() throws Exception {
        open("101", true);
        DetailsScoreActivity activity = Robolectric.buildActivity(DetailsScoreActivity.class).setup().get();
        // Position 3 is the players tab; its first squad's content becomes visible once both
        // squads have loaded.
        PlayerListFragment players = tab(activity, 3, PlayerListFragment.class);
        waitFor("the squads", () -> players.content1.getVisibility() == View.VISIBLE);
        assertEquals("Australia", players.btn1.getText().toString());
        assertEquals("India", players.btn2.getText().toString());
        assertEquals(View.GONE, players.progressBar.getVisibility());
        assertEquals(11, players.rv1.getAdapter().getItemCount());
        assertEquals(11, players.rv2.getAdapter().getItemCount());
        waitFor("the first squad's rows", () -> players.rv1.getChildCount() > 0);
        assertEquals("Liam Carter", text(players.rv1.getChildAt(0), R.id.playernametv));

        // Each team button shows its own squad's content and hides the other; the rows of the
        // second squad are bound only once it is shown.
        players.btn2.performClick();
        assertEquals(View.VISIBLE, players.content2.getVisibility());
        assertEquals(View.GONE, players.content1.getVisibility());
        waitFor("the second squad's rows", () -> players.rv2.getChildCount() > 0);
        assertEquals("Arjun Mehra", text(players.rv2.getChildAt(0), R.id.playernametv));
        players.btn1.performClick();
        assertEquals(View.VISIBLE, players.content1.getVisibility());
        assertEquals(View.GONE, players.content2.getVisibility());
    }

    /**
     * Robolectric's WebView never runs the YouTube iframe page, so the player never reports itself
     * ready. The test does what that page's script does: it calls the library's bridge
     * (sendReady), and follows the rest through the activity's own onReady.
     */
    private static YoutubePlayer playVideo(String live) {
        // The "live" extra is added only when live is non-null; the regular player gets just the
        // video id.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), YoutubePlayer.class).putExtra("url", "M7lc1UVf-VE");
        YoutubePlayer player = Robolectric.buildActivity(YoutubePlayer.class, live == null ? intent : intent.putExtra("live", live)).setup().get();
        // The player activity is expected to ask for landscape orientation, both for a live video
        // and a regular one.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, player.getRequestedOrientation());
        // A device answers the player view's network receiver with the sticky connectivity
        // broadcast at once, which starts the player; Robolectric has no sticky one to give.
        player.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // The idle lets the receiver's response, starting the player and loading its page, run
        // before the bridge is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        WebView web = webView(player.playerView);
        // The shadow WebView keeps the JavaScript interfaces added to it by name, which is how the
        // library's bridge object is reached here.
        YouTubePlayerBridge bridge = (YouTubePlayerBridge) shadowOf(web).getJavascriptInterface("YouTubePlayerBridge");
        bridge.sendReady();
        String loaded = null;
        // The looper is run one task at a time, up to 100 tasks, until playVideo has been loaded.
        // Each later load replaces the last loaded URL, so the loadVideo call is caught on the
        // way: the video id with start time 0.0, then playVideo.
        for (int i = 0; i < 100 && !"javascript:playVideo()".equals(shadowOf(web).getLastLoadedUrl()); i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
            String url = shadowOf(web).getLastLoadedUrl();
            if (url != null && url.startsWith("javascript:loadVideo")) {
                loaded = url;
            }
        }
        assertEquals("javascript:loadVideo('M7lc1UVf-VE', 0.0)", loaded);
        assertEquals("javascript:playVideo()", shadowOf(web).getLastLoadedUrl());
        return player;
    }

    @Test
    public void videoPlayerPlaysTheVideoInLandscapeWithTheLiveOrRegularControls() {
        // A live video shows the live badge and the seek bar and hides the fullscreen button.
        View live = playVideo("live").playerView;
        assertEquals(View.VISIBLE, live.findViewById(R.id.player_controls).getVisibility());
        assertEquals(View.VISIBLE, live.findViewById(R.id.player_live_badge).getVisibility());
        assertEquals(View.VISIBLE, ((YouTubePlayerSeekBar) live.findViewById(R.id.player_seek_bar)).getSeekBar().getVisibility());
        assertEquals(View.GONE, live.findViewById(R.id.player_fullscreen).getVisibility());

        // A regular video hides the badge and the duration text, while its seek bar is INVISIBLE
        // rather than GONE.
        View regular = playVideo(null).playerView;
        assertEquals(View.VISIBLE, regular.findViewById(R.id.player_controls).getVisibility());
        assertEquals(View.GONE, regular.findViewById(R.id.player_live_badge).getVisibility());
        YouTubePlayerSeekBar seekBar = regular.findViewById(R.id.player_seek_bar);
        assertEquals(View.INVISIBLE, seekBar.getSeekBar().getVisibility());
        assertEquals(View.GONE, seekBar.getVideoDurationTextView().getVisibility());
    }

    /**
     * A depth-first search through the view tree; it returns the first WebView it finds, or null
     * if there is none.
     */
    private static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView web = webView(((ViewGroup) view).getChildAt(i));
                if (web != null) {
                    return web;
                }
            }
        }
        return null;
    }

    @Test
    public void backHomeAndLogoGoToTheMainScreenThroughTheAdNetworksExit() {
        // With no ad network set too, the user is not left on the screen.
        for (String network : new String[] {"startapp", ""}) {
            adNetwork(network);
            open("101", true);
            DetailsScoreActivity activity = Robolectric.buildActivity(DetailsScoreActivity.class).setup().get();
            for (View control : new View[] {activity.homeButton, activity.mainLogo, null}) {
                if (control == null) {
                    activity.onBackPressed();
                } else {
                    control.performClick();
                }
                // Robolectric removes each started intent from its queue when it is read, so each
                // control's intent is checked on its own.
                Intent next = shadowOf(activity).getNextStartedActivity();
                assertEquals(network, MainActivity.class.getName(), next.getComponent().getClassName());
            }
        }
    }

    @Test
    public void unknownMatchShowsEachTabsErrorPath() throws Exception {
        // For the unknown match 999, each tab takes its error path and none of them shows data.
        open("999", true);
        DetailsScoreActivity activity = Robolectric.buildActivity(DetailsScoreActivity.class).setup().get();
        ScoreFragment live = tab(activity, 0, ScoreFragment.class);
        // On the live tab's error the progress bar goes away and the pull layout and the static
        // video card stay hidden.
        waitFor("the live tab's error", () -> live.progressBar.getVisibility() == View.GONE);
        assertEquals(View.GONE, live.refresh.getVisibility());
        assertEquals(View.GONE, ScoreFragment.videoCard.getVisibility());
        // The current-run-rate tab reports its failure with a toast rather than with a view, and
        // the toast comes without that tab being selected.
        waitFor("the CRR tab's message", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Please try again. Thank you.", ShadowToast.getTextOfLatestToast());

        ScoreCardFragment card = tab(activity, 2, ScoreCardFragment.class);
        waitFor("the scorecard's error", () -> card.noDataText.getVisibility() == View.VISIBLE);
        // The scorecard's general error message is different from the "Match has not started yet"
        // text seen for match 109.
        assertEquals("Error occured. Please try again later.", text(card.noDataText));
        PlayerListFragment players = tab(activity, 3, PlayerListFragment.class);
        waitFor("the players' error", () -> players.errorLay.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, players.progressBar.getVisibility());
    }
}
