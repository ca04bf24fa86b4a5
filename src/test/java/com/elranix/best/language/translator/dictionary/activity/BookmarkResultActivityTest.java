/*
 * Starts BookmarkResultActivity with a word, a language code and a flag drawable in its Intent. It
 * waits for the definitions list to fill, then checks the header and the adapter's three
 * definitions. Tapping the synonyms tab swaps which of the two layouts is visible and shows six
 * synonym rows.
 */
package com.elranix.best.language.translator.dictionary.activity;

import static org.junit.Assert.assertEquals;
import static testsupport.MainLooper.idleUntil;

import android.content.Intent;
import android.view.View;

import com.elranix.best.language.translator.dictionary.R;

import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import testsupport.LocalServerRule;

/** The other word-details screen (J30), started by its own Intent, answered by the local server. */
@RunWith(RobolectricTestRunner.class)
public class BookmarkResultActivityTest {
    @Rule
    public final LocalServerRule server = new LocalServerRule();

    @Test
    public void aWordShowsItsDefinitionsThenItsSynonymsTab() {
        BookmarkResultActivity screen = Robolectric.buildActivity(BookmarkResultActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BookmarkResultActivity.class)
                        .putExtra("search_word", "light").putExtra("lang_url", "en").putExtra("flag", R.drawable.flag_english))
                .setup().get();
        // The definitions arrive after setup has returned, so the main looper is idled until the
        // list is non-empty. Asserting straight after setup would see it empty.
        idleUntil(() -> !screen.definitions.isEmpty());
        // The Intent sent "light" in lower case, but the header shows it capitalised.
        assertEquals("Light", screen.headerWord.getText().toString());
        assertEquals(Arrays.asList("The energy given off by the sun or a lamp that lets us see things.",
                "A device such as a lamp that gives off this energy.", "Not heavy; easy to lift or carry."),
                screen.definitionAdapter.items);

        screen.synonymsView.performClick();
        assertEquals(View.VISIBLE, screen.synonymsLayout.getVisibility());
        assertEquals(View.GONE, screen.definitionLayout.getVisibility());
        // Six synonym rows are bound once the synonyms tab is shown.
        assertEquals(6, screen.synonymsAdapter.getItemCount());
    }
}
