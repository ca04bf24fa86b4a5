package testsupport;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import localserver.LocalServer;

import org.junit.rules.ExternalResource;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

/**
 * The tests' one helper. As a rule ({@code @Rule public final LocalServerRule server = new LocalServerRule();}) it
 * starts the local server before each test and points the app at it ("translator.server"), and stops it after.
 * Its static waits run the paused main looper while the app's background work goes on (usable without the rule).
 */
public class LocalServerRule extends ExternalResource {
    private LocalServer server;

    @Override
    protected void before() throws Exception {
        server = LocalServer.start(0);
        System.setProperty("translator.server", server.url());
    }

    @Override
    protected void after() {
        System.clearProperty("translator.server");
        server.stop();
    }

    public String url() {
        return server.url();
    }

    /** Runs the main looper (and its delayed tasks) 100 ms at a time until done; fails after 10 s. */
    public static void idleUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            assertTrue("timed out", System.currentTimeMillis() < end);
        } while (!done.getAsBoolean());
    }

    /** Waits for the activity to start another for its result, and takes that request. */
    public static IntentForResult nextStartedForResult(Activity activity) {
        idleUntil(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        return shadowOf(activity).getNextStartedActivityForResult();
    }
}
