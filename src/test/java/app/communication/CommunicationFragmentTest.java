/*
 * Exercises the conversation page of MainActivity against a local server rule, which also supplies
 * the base url for speech playback. Tests drive the page through its view bindings with shared
 * helpers that speak into a microphone, read the rendered rows, wait on the main looper and
 * capture activities started for a result. They then assert on the shown bubbles, the language
 * cards and the media players used for playback.
 */
package app.communication;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.MainLooper.idleUntil;
import static testsupport.MainLooper.nextStartedForResult;
import static testsupport.Pages.shownRows;
import static testsupport.Pages.speak;
import static testsupport.Pages.startMain;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.speech.RecognizerIntent;

import app.adapters.CommunicationAdapter;

import com.elranix.best.language.translator.dictionary.activity.LanguageSelectionActivity;
import com.elranix.best.language.translator.dictionary.activity.MainActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import testsupport.LocalServerRule;

/** MainActivity's page 1: a spoken conversation translated both ways (J12, J13). Saving and reopening a chat (J14) is
 * HistoryActivityTest's, through the history screen. */
@RunWith(RobolectricTestRunner.class)
public class CommunicationFragmentTest {
    @Rule
    public final LocalServerRule server = new LocalServerRule();
    private MainActivity activity;
    private CommunicationFragment fragment;

    @Before
    public void startPageOne() {
        // Opens MainActivity on page index 1 and keeps its conversation fragment for the test.
        activity = startMain(1);
        fragment = activity.communicationFragment;
    }

    @Test
    public void leftThenRightTurnsAreTranslatedBothWaysAndASpeakerReplaysItsBubble() {
        // mic1 and mic2 are the two sides: the left turn goes into Spanish and the right turn
        // comes back as English, as the row strings show.
        speak(fragment, fragment.binding.mic1, "hello world");
        speak(fragment, fragment.binding.mic2, "gracias");

        assertEquals(Arrays.asList("hello world -> hola mundo", "gracias -> thanks"), shownRows(fragment.binding.recyclerView));

        List<DataSource> played = new ArrayList<>();
        // Records every data source a player is given and reports each one as 100 ms long with no
        // preparation delay, so playback ends quickly and the test can see which url was played.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo(100, 0);
        });
        // Waits until the fragment reports no speech in progress before tapping the first bubble's
        // speaker.
        idleUntil(() -> !fragment.isSpeaking());
        ((CommunicationAdapter.CommunicationViewHolder) fragment.binding.recyclerView.findViewHolderForAdapterPosition(0)).speakIcon.performClick();
        // The expected url carries the first bubble's translated text and the es-ES tag.
        // toDataSource with the activity builds the same key the provider recorded.
        Uri tts = Uri.parse(server.url() + "/translate_tts?ie=UTF-8&q=hola%20mundo&tl=es-ES&client=tw-ob");
        idleUntil(() -> played.contains(DataSource.toDataSource(activity, tts)));

        MediaPlayer first = fragment.getMediaPlayer(); // played to its end, it is released when the next bubble speaks
        idleUntil(() -> !fragment.isSpeaking());
        ((CommunicationAdapter.CommunicationViewHolder) fragment.binding.recyclerView.findViewHolderForAdapterPosition(1)).speakIcon.performClick();
        idleUntil(() -> shadowOf(first).getState() == ShadowMediaPlayer.State.END);
    }

    @Test
    public void pickedAndSwappedLanguagesAreShownAndStored() {
        // The language card opens the picker for a result; the request must carry listType 3.
        fragment.binding.languageCard.performClick();
        IntentForResult picker = nextStartedForResult(activity);
        assertEquals(LanguageSelectionActivity.class.getName(), picker.intent.getComponent().getClassName());
        assertEquals(3, picker.intent.getIntExtra("listType", -1));
        // The picker's answer is fed back as posFromChat 18, which the left card then shows as
        // French.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putExtra("posFromChat", 18));
        idleUntil(() -> true);
        assertEquals("French", fragment.binding.langCard1.countryLangName.getText().toString());

        // The swap button exchanges the cards: Spanish moves to the left and French to the right.
        fragment.binding.communicateSwipe.performClick();
        assertEquals("Spanish", fragment.binding.langCard1.countryLangName.getText().toString());
        assertEquals("French", fragment.binding.langCard2.countryLangName.getText().toString());

        // A fresh MainActivity still shows the swapped pair, so the choice outlives the old
        // fragment. Speaking on the left then translates Spanish into French.
        CommunicationFragment again = startMain(1).communicationFragment;
        assertEquals("Spanish", again.binding.langCard1.countryLangName.getText().toString());
        assertEquals("French", again.binding.langCard2.countryLangName.getText().toString());
        speak(again, again.binding.mic1, "hola mundo");
        assertEquals(Arrays.asList("hola mundo -> bonjour monde"), shownRows(again.binding.recyclerView));
    }

    @Test
    public void anEmptyRecognitionResultAddsNoBubble() {
        fragment.binding.mic1.performClick();
        IntentForResult request = nextStartedForResult(activity);
        // A successful result whose EXTRA_RESULTS list is empty, meaning nothing was heard.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>()));
        // Advances two seconds of looper time so any delayed handling of the result has run before
        // the rows are counted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(0, fragment.binding.recyclerView.getAdapter().getItemCount());
    }
}
