package com.elranix.best.language.translator.dictionary.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.elranix.best.language.translator.dictionary.R;

import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import localserver.LocalServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The other word-details screen (J30), started by its own Intent, answered by the local server. */
@RunWith(RobolectricTestRunner.class)
public class BookmarkResultActivityTest {
    private LocalServer server;

    @Before
    public void startServer() throws Exception {
        server = LocalServer.start(0);
        System.setProperty("translator.server", server.url());
    }

    @After
    public void stopServer() {
        System.clearProperty("translator.server");
        server.stop();
    }

    @Test
    public void aWordShowsItsDefinitionsThenItsSynonymsTab() {
        BookmarkResultActivity screen = Robolectric.buildActivity(BookmarkResultActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BookmarkResultActivity.class)
                        .putExtra("search_word", "light").putExtra("lang_url", "en").putExtra("flag", R.drawable.flag_english))
                .setup().get();
        idle(() -> !screen.definitions.isEmpty());
        assertEquals("Light", screen.headerWord.getText().toString());
        assertEquals(Arrays.asList("The energy given off by the sun or a lamp that lets us see things.",
                "A device such as a lamp that gives off this energy.", "Not heavy; easy to lift or carry."),
                screen.definitionAdapter.items);

        screen.synonymsView.performClick();
        assertEquals(View.VISIBLE, screen.synonymsLayout.getVisibility());
        assertEquals(View.GONE, screen.definitionLayout.getVisibility());
        assertEquals(6, screen.synonymsAdapter.getItemCount());
    }

    /** Runs the main looper (and its delayed tasks) until done, while background work goes on. */
    private static void idle(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            assertTrue("timed out", System.currentTimeMillis() < end);
        } while (!done.getAsBoolean());
    }
}
