/*
 * Drives the interstitial controller under Robolectric with a real preferences store, consent
 * manager and connectivity monitor, and counts callback calls rather than inspecting ads. Each
 * test makes a request for an activity, idles the main looper where posted work must run, and then
 * checks the callback counts, the controller's interstitialCount and its interstitialAd field, and
 * whether a dialog appeared.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import ads.config.AppPreferences;
import manager.ConnectivityMonitor;

/** Full-screen ads: a request with no ad to show still lets the waiting screen go on. */
@RunWith(RobolectricTestRunner.class)
public class InterstitialControllerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Preferences live in a named private SharedPreferences file that is passed to the controller,
     * so a setPremium call in a test changes what that same controller sees.
     */
    private final AppPreferences prefs = new AppPreferences(app.getSharedPreferences("ads-test", Context.MODE_PRIVATE));
    private final InterstitialController controller = new InterstitialController(new ConsentManager(app), prefs,
            new ConnectivityMonitor((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)));
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    /**
     * Bumped by the callback below. JUnit makes a new instance for each test method, so each test
     * starts both counters at zero.
     */
    private int closed, loadEnded;
    private final AdCallback callback = new AdCallback() {
        @Override
        public void onAdClosed() {
            closed++;
        }

        @Override
        public void onAdFailed() {
            loadEnded++;
        }
    };

    @Test
    public void requestsWithNoFillReportClosed() {
        controller.showInterstitial("translate_interstitial", activity, true, callback);
        // Drains the work the request posted to the main looper; the counts are final only after
        // this.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, closed);
        assertEquals("a capped id that went to load restarts the count", 1, controller.interstitialCount);
        assertNull(controller.interstitialAd);

        // The splash request reports both a failure and a close: loadEnded goes to 1 and closed
        // goes from 1 to 2.
        controller.showSplash(activity, true, callback);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("the splash hears that loading ended, then goes on", 1, loadEnded);
        assertEquals(2, closed);

        // The splash asked again (a recreated splash screen) while its first load is still running:
        // that load's failure releases it.
        controller.showSplash(activity, true, callback);
        // Three splash requests in all, yet closed only goes from 2 to 3 across the last two, so
        // the repeated request adds no close of its own.
        controller.showSplash(activity, true, callback);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, closed);
    }

    @Test
    public void cappedOrPremiumRequestsGoOnWithoutLoading() {
        // With the count preset to 1, the request is answered at once with no idling: closed
        // becomes 1, the count becomes 2, and no dialog is shown.
        controller.setInterstitialCount(1);
        controller.showInterstitial("dictionary_interstitial", activity, true, callback);
        assertEquals(1, closed);
        assertEquals(2, controller.interstitialCount);
        assertNull(ShadowDialog.getLatestDialog());

        // Premium also closes at once, moving closed from 1 to 2, again with no dialog.
        prefs.setPremium(true);
        controller.showInterstitial("full_screen_interstitial", activity, true, callback);
        assertEquals(2, closed);
        assertNull(ShadowDialog.getLatestDialog());
    }
}
