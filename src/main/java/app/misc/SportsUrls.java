/*
 * Holds the endpoint strings as public static fields and implements three interfaces through `b_5`
 * and `a`. It also offers static helpers that remap integer codes and that build a `wl1` result.
 * That builder reads config flags and remote config to decide between calling the supplied loader
 * and returning a bare `ml1`.
 */
package app.misc;

import android.content.Context;
import android.net.Uri;

import e4.q_2;

import f4.o;

import g5.ba0;
import g5.bl1;
import g5.bo1;
import g5.eo1;
import g5.fl1;
import g5.fr;
import g5.ho1;
import g5.ih;
import g5.kl1;
import g5.lp0;
import g5.ml1;
import g5.mw2;
import g5.nl1;
import g5.nn0;
import g5.og0;
import g5.or0;
import g5.po1;
import g5.pw2;
import g5.qo1;
import g5.qw2;
import g5.t2_2;
import g5.vd0;
import g5.vq;
import g5.wl1;
import g5.wq;
import g5.x3_2;
import g5.y80;

import h4.j1;

import java.util.Map;

public class SportsUrls implements ih, qw2, or0 {

	/**
	 * These fields are not final, so any code can reassign them and every later reader sees the
	 * new value.
	 */
	public static String WOMEN_BOWLING_URL = "https://data.scoreboard.example/sports/ranking/women/bowling.php";
	public static String WOMEN_ALL_ROUNDER_URL = "https://data.scoreboard.example/sports/ranking/women/all-rounder.php";
	public static String WOMEN_TEAMS_URL = "https://data.scoreboard.example/sports/ranking/women/teams.php";
	public static String PLACEHOLDER_CODE = "123456789";


	public static String LIVE_URL = "https://data.scoreboard.example/sports/home/live.php";
	public static String RECENT_URL = "https://data.scoreboard.example/sports/home/recent.php";
	public static String UPCOMING_URL = "https://data.scoreboard.example/sports/home/upcoming.php";

	public static String LIVE_SCORE_URL = "https://data.scoreboard.example//sports/score-details/live.php";
	public static String SCORECARD_URL = "https://data.scoreboard.example/sports/score-details/scorecard.php";
	public static String PLAYER_API_URL = "https://data.scoreboard.example/sports/score-details/playerapi.php";
	public static String VIDEO_API_URL = "https://data.scoreboard.example/sports/score-details/videoapi.php";
	public static String SCHEDULED_URL = "https://data.scoreboard.example/sports/home/Scheduled.php";

	public static String NEWS_URL = "https://data.scoreboard.example/sports/news/index.php";
	public static String NEWS_DETAILS_URL = "https://data.scoreboard.example/sports/news/dtls-news.php";

	public static String MEN_BATTING_URL = "https://data.scoreboard.example/sports/ranking/men/batting.php";
	public static String MEN_BOWLING_URL = "https://data.scoreboard.example/sports/ranking/men/bowling.php";
	public static String MEN_ALL_ROUNDER_URL = "https://data.scoreboard.example/sports/ranking/men/all-rounder.php";
	public static String MEN_TEAMS_URL = "https://data.scoreboard.example/sports/ranking/men/teams.php";
	public static String WOMEN_BATTING_URL = "https://data.scoreboard.example/sports/ranking/women/batting.php";
	public static String ADS_SETTINGS_URL = "https://data.scoreboard.example/sports/ads/settings.php";



	/**
	 * The argument must be an `lp0`, or the cast throws `ClassCastException`.
	 */
	@Override
	public void b_5(Object context) {
		((lp0) context).e0();
	}

	/**
	 * Returns a new two-element array on every call, `x3_2` first, then `t2_2`.
	 */
	public mw2[] buildExtractors() {
		// The field is read only for its side effect of initializing the class
		int ignored = vd0.D;
		return new mw2[]{
				new x3_2(),
				new t2_2()
		};
	}

	/**
	 * The uri and map are not consulted; the result is the same as `buildExtractors`.
	 */
	@Override
	public mw2[] a(Uri uri, Map map) {
		// The field is read only for its side effect of initializing the class
		int ignored = pw2.a;
		return buildExtractors();
	}
	/**
	 * No instance fields exist, so these two instances behave alike.
	 */
	public static final SportsUrls FIRST_INSTANCE = new SportsUrls();
	public static final SportsUrls SECOND_INSTANCE = new SportsUrls();
	public static final og0 FACTORY = new og0(1);
	/**
	 * Offset 1 is rejected; every other offset is shifted down by 2, e.g. 5 gives 3 and 0 gives
	 * -2.
	 */
	public static int offsetToIndex(int offset) {
		if (offset != 1) {
			return offset - 2;
		} else {
			throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
		}
	}
	/**
	 * Codes 0 through 4 map to code plus 2 (e.g. 3 gives 5); every other code gives 0.
	 */
	public static int mapCode(int code) {
		if (code != 0) {
			if (code != 1) {
				if (code != 2) {
					if (code != 3) {
						return code != 4 ? 0 : 6;
					} else {
						return 5;
					}
				} else {
					return 4;
				}
			} else {
				return 3;
			}
		} else {
			return 2;
		}
	}
	public static wl1 createAppOpenAd(Context context, bo1 request, qo1 loader) {
		boolean isPaidAdsEnabled;
		vq showAdsKey = fr.N4;
		o configProvider = o.d;
		y80 adConfig;
		// When the `N4` flag is on, the config comes from `U()`. Otherwise field `p` is read while
		// holding the lock on `remoteConfig.a`.
		if ((Boolean) configProvider.c.a(showAdsKey)) {
			j1 remoteConfig = (j1) q_2.C.g.c();
			adConfig = remoteConfig.U();
		} else {
			j1 remoteConfig = (j1) q_2.C.g.c();
			synchronized (remoteConfig.a) {
				adConfig = remoteConfig.p;
			}
		}
		// True only when a config object exists and its `j` flag is set.
		isPaidAdsEnabled = adConfig != null && adConfig.j;
		wq adCountKey = fr.d5;
		// The loader runs only when the `d5` count is positive and either `M4` is off or the `j`
		// flag is set. In every other case a fresh `ml1` is returned and the loader is never
		// called.
		if (((Integer) configProvider.c.a(adCountKey)).intValue() > 0) {
			vq oncePerSessionKey = fr.M4;
			boolean oncePerSession = (Boolean) configProvider.c.a(oncePerSessionKey);
			if (!oncePerSession || isPaidAdsEnabled) {
				bl1 callback = new bl1();
				po1 ad = loader.a(ho1.AppOpen, context, request, new nn0(callback, 9));
				// `ad.a` must be an `eo1`, or the cast throws. The result wraps `ad.a` and `ad.b`
				// together with a new `ml1` chain.
				return new fl1(new nl1(new ml1()), new kl1(ad.a, ba0.a), ad.b, ((eo1) ad.a).b.g, ba0.a);
			}
		}
		return new ml1();
	}
}
