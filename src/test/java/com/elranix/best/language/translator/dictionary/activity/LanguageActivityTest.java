package com.elranix.best.language.translator.dictionary.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ads.config.TranslatorUtils;

/** J2: the app language is picked from the list, stored, and is the locale of the screens after it. */
@RunWith(RobolectricTestRunner.class)
public class LanguageActivityTest {
    private static final int SPANISH = 109; // its row in TranslatorUtils.getLanguages()

    private LanguageActivity open(boolean fromStart) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LanguageActivity.class).putExtra("fromStart", fromStart);
        return Robolectric.buildActivity(LanguageActivity.class, intent).setup().get();
    }

    private void pick(LanguageActivity screen, int row) {
        RecyclerView list = screen.binding.recyclerViewSetting;
        list.scrollToPosition(row);
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
    }

    @Test
    public void appliedLanguageIsStoredAndIsTheNextScreensLocale() {
        assertEquals("Spanish", TranslatorUtils.getLanguages().get(SPANISH).name);
        LanguageActivity screen = open(true);
        pick(screen, SPANISH);
        screen.binding.toolbarLanguage.apply.performClick();

        assertEquals(SPANISH, screen.appPreferences.getSelectLanguage());
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        OnBoardingScreen after = Robolectric.buildActivity(OnBoardingScreen.class).setup().get();
        assertEquals("es", after.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void backRestoresTheOldChoiceLaterAndOpensMainOnTheFirstRun() {
        LanguageActivity first = open(true);
        first.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());

        LanguageActivity later = open(false);
        pick(later, SPANISH);
        later.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(0, later.appPreferences.getSelectLanguage());
        assertNull(shadowOf(later).getNextStartedActivity());
        assertTrue(later.isFinishing());
    }
}
