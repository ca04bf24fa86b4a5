package testsupport;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowActivity.IntentForResult;

/** Running Robolectric's paused main looper while the app's own threads and timers work. */
public final class MainLooper {
    private MainLooper() {
    }

    /** Runs the main looper (and its delayed tasks) until done, while background work goes on; fails after 10 s. */
    public static void idleUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            assertTrue("timed out", System.currentTimeMillis() < end);
        } while (!done.getAsBoolean());
    }

    /** Runs the screen's clock, 30 s of it at most, until it starts another screen: that screen's Intent, or null. */
    public static Intent nextScreen(Activity screen) {
        Intent next = null;
        for (int ms = 0; next == null && ms < 30_000; ms += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(screen).getNextStartedActivity();
        }
        return next;
    }

    /** Runs the main looper until the activity starts another for its result, and takes that request. */
    public static IntentForResult nextStartedForResult(Activity activity) {
        idleUntil(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        return shadowOf(activity).getNextStartedActivityForResult();
    }
}
