package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.elranix.best.language.translator.dictionary.activity.LanguageActivity;

/** J28: a screen's native-ad slot asks for an ad; with no fill it is hidden and emptied, and the screen goes on. */
@RunWith(RobolectricTestRunner.class)
public class BaseAdActivityTest {
    @Test
    public void slotWithNoFillIsHiddenAndEmptied() {
        LanguageActivity screen = Robolectric.buildActivity(LanguageActivity.class).setup().get();

        assertTrue(screen.networkHelper.isConnected()); // online, so the slot was shown and the ad asked for
        assertEquals(View.GONE, screen.binding.nativeAd.getVisibility());
        assertEquals(0, screen.binding.nativeAd.getChildCount());
    }
}
