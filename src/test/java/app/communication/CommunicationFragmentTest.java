package app.communication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.adapters.CommunicationAdapter;
import app.storage.BookmarkDatabase;

import com.elranix.best.language.translator.dictionary.R;
import com.elranix.best.language.translator.dictionary.activity.HistoryActivity;
import com.elranix.best.language.translator.dictionary.activity.LanguageSelectionActivity;
import com.elranix.best.language.translator.dictionary.activity.MainActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import localserver.LocalServer;

import model.ChatItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** MainActivity's page 1: a spoken conversation translated both ways (J12-J14). */
@RunWith(RobolectricTestRunner.class)
public class CommunicationFragmentTest {
    private LocalServer server;
    private MainActivity activity;
    private CommunicationFragment fragment;

    @Before
    public void startPageOne() throws Exception {
        server = LocalServer.start(0);
        System.setProperty("translator.server", server.url());
        activity = startMain();
        fragment = activity.translatorFragment;
    }

    @After
    public void stopServer() {
        System.clearProperty("translator.server");
        server.stop();
    }

    private static MainActivity startMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        main.viewPager.setCurrentItem(1, false);
        idle(() -> main.translatorFragment.getView() != null);
        return main;
    }

    @Test
    public void leftThenRightTurnsAreTranslatedBothWaysAndASpeakerReplaysItsBubble() {
        speak(fragment, fragment.binding.mic1, "hello world");
        speak(fragment, fragment.binding.mic2, "gracias");

        assertEquals(Arrays.asList("hello world -> hola mundo", "gracias -> thanks"), bubbles(fragment));

        List<DataSource> played = new ArrayList<>();
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo(100, 0);
        });
        idle(() -> !fragment.isSpeaking());
        ((CommunicationAdapter.CommunicationViewHolder) fragment.binding.recyclerView.findViewHolderForAdapterPosition(0)).speakIcon.performClick();
        Uri tts = Uri.parse(server.url() + "/translate_tts?ie=UTF-8&q=hola%20mundo&tl=es-ES&client=tw-ob");
        idle(() -> played.contains(DataSource.toDataSource(activity, tts)));
    }

    @Test
    public void pickedAndSwappedLanguagesAreShownAndStored() {
        fragment.binding.languageCard.performClick();
        IntentForResult picker = nextStarted(activity);
        assertEquals(LanguageSelectionActivity.class.getName(), picker.intent.getComponent().getClassName());
        assertEquals(3, picker.intent.getIntExtra("listType", -1));
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putExtra("posFromChat", 18));
        idle(() -> true);
        assertEquals("French", fragment.binding.langCard1.countryLangName.getText().toString());

        fragment.binding.communicateSwipe.performClick();
        assertEquals("Spanish", fragment.binding.langCard1.countryLangName.getText().toString());
        assertEquals("French", fragment.binding.langCard2.countryLangName.getText().toString());

        CommunicationFragment again = startMain().translatorFragment;
        assertEquals("Spanish", again.binding.langCard1.countryLangName.getText().toString());
        assertEquals("French", again.binding.langCard2.countryLangName.getText().toString());
        speak(again, again.binding.mic1, "hola mundo");
        assertEquals(Arrays.asList("hola mundo -> bonjour monde"), bubbles(again));
    }

    @Test
    public void aSavedChatIsClearedThenOpenedFromHistoryAndSavedAgainUnderItsId() {
        speak(fragment, fragment.binding.mic1, "hello world");
        speak(fragment, fragment.binding.mic2, "gracias");
        List<String> chat = bubbles(fragment);

        activity.onMenuItemClick(activity.toolbar.getMenu().findItem(R.id.save_history_nav));
        activity.onMenuItemClick(activity.toolbar.getMenu().findItem(R.id.clearHistory_nav));
        assertEquals(0, fragment.binding.recyclerView.getAdapter().getItemCount());

        BookmarkDatabase database = new BookmarkDatabase(activity);
        List<ChatItem> saved = database.getAllChats();
        assertEquals(1, saved.size());
        activity.onMenuItemClick(activity.toolbar.getMenu().findItem(R.id.history_nav));
        IntentForResult history = nextStarted(activity);
        assertEquals(HistoryActivity.class.getName(), history.intent.getComponent().getClassName());
        shadowOf(activity).receiveResult(history.intent, Activity.RESULT_OK, new Intent()
                .putExtra("DB_key", saved.get(0).id + "").putExtra("DB_chat_key", saved.get(0).text));
        idle(() -> fragment.binding.recyclerView.getAdapter().getItemCount() == 2);
        assertEquals(chat, bubbles(fragment));

        activity.onMenuItemClick(activity.toolbar.getMenu().findItem(R.id.save_history_nav));
        assertEquals(1, database.getAllChats().size());
        database.close();
    }

    @Test
    public void anEmptyRecognitionResultAddsNoBubble() {
        fragment.binding.mic1.performClick();
        IntentForResult request = nextStarted(activity);
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(0, fragment.binding.recyclerView.getAdapter().getItemCount());
    }

    /** Taps a microphone, answers the recogniser's request with the words, waits for their bubble. */
    private static void speak(CommunicationFragment page, View mic, String words) {
        int before = page.binding.recyclerView.getAdapter().getItemCount();
        mic.performClick();
        IntentForResult request = nextStarted(page.requireActivity());
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, request.intent.getAction());
        shadowOf(page.requireActivity()).receiveResult(request.intent, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList(words))));
        idle(() -> page.binding.recyclerView.getAdapter().getItemCount() == before + 1);
    }

    private static IntentForResult nextStarted(Activity activity) {
        idle(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    /** Each bubble as its rows show it: "spoken -> translation". */
    private static List<String> bubbles(CommunicationFragment page) {
        RecyclerView list = page.binding.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            CommunicationAdapter.CommunicationViewHolder row =
                    (CommunicationAdapter.CommunicationViewHolder) list.findViewHolderForAdapterPosition(i);
            shown.add(row.fromText.getText() + " -> " + row.toText.getText());
        }
        return shown;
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
