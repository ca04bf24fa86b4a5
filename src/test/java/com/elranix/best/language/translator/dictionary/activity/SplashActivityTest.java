package com.elranix.best.language.translator.dictionary.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ads.config.AppPreferences;
import modules.ProvideSharedPreferencesFactory;
import testsupport.MainLooper;

/** J1: the app starts by its launcher Intent; the splash runs its course and routes. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private SplashActivity splash;

    /** Starts the launcher activity as the launcher does and returns the Intent of the screen it opens. */
    private Intent runSplash() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        return MainLooper.nextScreen(splash);
    }

    @Test
    public void firstRunGoesToTheLanguageScreen() {
        Intent next = runSplash();
        assertEquals(LanguageActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("fromStart", false));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void laterRunWithTheLaunchScreenGoesToOnboarding() {
        Application app = RuntimeEnvironment.getApplication();
        new AppPreferences(ProvideSharedPreferencesFactory.provideSharedPreferences(app)).setFirstTime(false); // chosen on the first run
        assertEquals(OnBoardingScreen.class.getName(), runSplash().getComponent().getClassName());
    }
}
