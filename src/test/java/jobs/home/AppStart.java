package jobs.home;

import static org.robolectric.Shadows.shadowOf;
import static testsupport.Ui.await;
import static testsupport.Ui.idle;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelnovel.live_sports_tv.Activity.MainActivity;
import com.pelnovel.live_sports_tv.Activity.SplashActivity;
import com.pelnovel.live_sports_tv.R;

import app.sports.match.FragmentTabAdapter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as a phone would, from SplashActivity, with the stand-in data service running,
 * follows it to MainActivity and its four tabs, prints the texts each screen shows and saves a
 * screenshot of each in app/target/screens/. Not part of the test run (surefire's default includes
 * do not match its name); README.md, "Starting the app", gives the command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws IOException {
        // setup() takes the splash through create, start and resume, so it has registered for the
        // connectivity broadcast before it is sent.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The system's connectivity broadcast, which a phone delivers when the screen registers.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle(0);
        show(splash, "1-splash");
        // A lambda can only capture effectively final locals, so the started Intent is carried out
        // of it in a one-element array.
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the Intent it returns, so it is kept on the poll that
        // first finds it; a later call would give null.
        await("MainActivity to start", () -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);

        // Built from the splash's own Intent, so MainActivity receives the extras the splash put
        // on it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next[0]).setup().get();
        await("the home screen's data", () -> main.findViewById(R.id.scrollable).getVisibility() == View.VISIBLE
                && main.findViewById(R.id.ads_cardlayout).getVisibility() == View.VISIBLE);
        idle(1500);
        show(main, "2-home");
        // Index 0 is never read because the home tab is shown above; tabs 1 and 3 both use
        // R.id.recycleview.
        int[] lists = {0, R.id.recycleview, R.id.fexRecyclerView, R.id.recycleview};
        for (int tab = 1; tab < 4; tab++) {
            main.tabLayout.getTabAt(tab).select();
            View page = ((FragmentTabAdapter) MainActivity.mainViewPager.getAdapter()).getItem(tab).getView();
            ViewGroup list = page.findViewById(lists[tab]);
            await("the tab's list", () -> list.isShown() && list.getChildCount() > 0);
            idle(1500);
            // The name gets tab + 2 so tabs 1 to 3 follow "1-splash" and "2-home", with the
            // title's first word lowercased; a tab titled "Live 5 " is saved as "3-live".
            show(main, (tab + 2) + "-" + main.tabLayout.getTabAt(tab).getText().toString().trim().split(" ")[0].toLowerCase());
        }
    }

    /** Prints the texts on screen and saves the screen as app/target/screens/NAME.png. */
    private static void show(Activity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        // Drawing first applies pending scrolls (a ViewPager's move to the selected tab), so the
        // texts collected below are the ones the screenshot shows.
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("=== " + name + " (" + activity.getClass().getSimpleName() + ")");
        for (String t : texts) {
            System.out.println("  " + t.replace("\n", " / "));
        }
        // This is a relative path, so it resolves against the working directory of the run.
        File dir = new File("target/screens");
        dir.mkdirs();
        try (OutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  -> " + new File(dir, name + ".png").getAbsolutePath());
    }

    private static void collect(View view, List<String> texts) {
        // A view that is hidden or clipped entirely off screen is skipped along with its whole
        // subtree, so only visible text is printed.
        if (!view.isShown() || !view.getGlobalVisibleRect(new android.graphics.Rect())) {
            return;
        }
        // Empty TextViews are left out of the list.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
