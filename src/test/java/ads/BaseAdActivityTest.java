package ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ads.config.AppPreferences;
import base.BaseInjector;
import manager.ConnectivityMonitor;
import manager.InternetController;

/** A screen's native-ad slot: with no ad to show, it is hidden and emptied. */
@RunWith(RobolectricTestRunner.class)
public class BaseAdActivityTest {
    /** Sets the members the graph would set. */
    public static class Host extends BaseAdActivity {
        @Override
        public void inject() {
            ConnectivityMonitor network = new ConnectivityMonitor((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE));
            AppPreferences prefs = new AppPreferences(getSharedPreferences("ad-slot-test", MODE_PRIVATE));
            InternetController adsSdk = new InternetController(this);
            BaseInjector.injectAppPreferences(this, prefs);
            BaseInjector.injectInternetController(this, adsSdk);
            BaseInjector.injectAdConfig(this, new AdConfig(adsSdk, network, prefs));
        }
    }

    @Test
    public void slotWithNoFillIsHiddenAndEmptied() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        LinearLayout frame = new LinearLayout(host);
        frame.addView(new View(host));

        host.loadNativeAd("OTHER_NATIVE_ID", true, false, false, false, false, frame, false);
        assertEquals(View.VISIBLE, frame.getVisibility());
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.GONE, frame.getVisibility());
        assertEquals(0, frame.getChildCount());
    }
}
