package ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The app's preferences: the default SharedPreferences, where the screens read the ad network.
 */
public class PrefsStore {
    public final SharedPreferences prefs;

    public PrefsStore(Context context) {
        // This is the app-wide default file, the same one every caller of
        // getDefaultSharedPreferences gets.
        this.prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }
}
