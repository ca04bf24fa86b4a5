/*
 * Builds the onboarding screen with Robolectric and idles the main looper until its timer moves
 * the pager off page 0. It then taps each of the three buttons and Back, reading the page number
 * carried by each MainActivity Intent. The Dictionary Intent is also used to start a real
 * MainActivity so its title can be read. Last, the activity is destroyed and the looper is run for
 * 1.5 s of wall-clock time to show the pager no longer changes.
 */
package com.elranix.best.language.translator.dictionary.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import app.ui.binding.ActivityOnBoardingScreenBinding;
import testsupport.MainLooper;

/** J3: the feature pager advances by itself with its dots; the three buttons and Back open Main on a page, titled for it. */
@RunWith(RobolectricTestRunner.class)
public class OnBoardingScreenTest {
    /**
     * Takes the next started Intent off the shadow's queue, so each call consumes one start. Fails
     * unless that Intent targets MainActivity, and returns its "pos" extra, or -1 when the extra
     * is absent.
     */
    private static int pageOpened(OnBoardingScreen screen) {
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        return next.getIntExtra("pos", -1);
    }

    @Test
    public void pagerAdvancesAndTheButtonsOpenMainOnTheirPage() {
        ActivityController<OnBoardingScreen> controller = Robolectric.buildActivity(OnBoardingScreen.class).setup();
        OnBoardingScreen screen = controller.get();
        ActivityOnBoardingScreenBinding b = screen.binding;
        MainLooper.idleUntil(() -> b.viewpager.getCurrentItem() != 0); // the screen's Timer ticks every second
        // Only the first advance is expected here: page 1, not a later one.
        assertEquals(1, b.viewpager.getCurrentItem());
        // Different tints on the first two dots show the indicator follows the current page.
        assertNotEquals(b.dot1.getImageTintList().getDefaultColor(), b.dot2.getImageTintList().getDefaultColor());

        b.btnMainMenu.performClick();
        assertEquals(0, pageOpened(screen));
        b.btnCommunication.performClick();
        assertEquals(1, pageOpened(screen));
        b.btnDictionary.performClick();
        // Peeking leaves the Intent queued, so pageOpened below still consumes and checks that
        // same start.
        Intent dictionary = shadowOf(screen).peekNextStartedActivity();
        assertEquals(2, pageOpened(screen));
        assertEquals("Dictionary", Robolectric.buildActivity(MainActivity.class, dictionary).setup().get().titleView.getText().toString());
        // Back takes the same route as the Main Menu button: MainActivity on page 0.
        screen.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(0, pageOpened(screen));

        // Once the finished screen is gone, its pager no longer moves.
        controller.pause().stop().destroy();
        ShadowLooper.idleMainLooper();
        int shown = b.viewpager.getCurrentItem();
        // The 1.5 s window is longer than one tick of the one-second timer, and idleUntil keeps
        // running the main looper while it passes.
        long end = System.currentTimeMillis() + 1500;
        MainLooper.idleUntil(() -> System.currentTimeMillis() > end);
        assertEquals(shown, b.viewpager.getCurrentItem());
    }
}
