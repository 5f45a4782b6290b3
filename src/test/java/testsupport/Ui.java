package testsupport;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

/** What the job tests share: waiting for the stand-in service's answers, and the ad network input. */
public final class Ui {

    private Ui() {
    }

    /** Runs the paused main looper (its clock moving on) until {@code done} holds, for 20 s at most. */
    public static void await(String what, BooleanSupplier done) {
        // This is a wall-clock limit, independent of the looper's clock.
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            idle(20);
        }
    }

    /** Idles the main looper, lets background answers arrive for {@code millis}, and idles again. */
    public static void idle(long millis) {
        // Moves the paused clock 10 ms so delayed posts run. The real sleep then lets background
        // threads post their results, which idle() runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // Keep the interrupt flag set for the caller.
            Thread.currentThread().interrupt();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The ad network preference, which the app reads but never writes: the test's own input. */
    public static void adNetwork(String network) {
        // commit writes synchronously, so the value is there before the app reads it.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("ads_key", network).commit();
    }
}
