/*
 * Robolectric tests that put real adapters into a RecyclerView hosted by an activity, then check
 * what the rows show and what a tap stores or reports. Each test either submits TranslatorUtils'
 * language or settings lists or adds chat messages. It then calls show so the visible rows are
 * bound, and reads their views through row and shownImage. Stored values go to a separate
 * preferences file named adapters-test, so the test sets exactly the keys each adapter reads.
 */
package app.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elranix.best.language.translator.dictionary.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import ads.config.AppPreferences;
import ads.config.TranslatorUtils;
import base.BaseActivity;
import listeners.ChatActionListener;
import listeners.SectionListener;
import model.ChatMessage;
import model.SectionItem;

/** The rules the list adapters carry for the language picker, the settings list and the conversation. */
@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {
    /**
     * An empty subclass, so Robolectric has a concrete BaseActivity to build and host the lists
     * in.
     */
    public static class Host extends BaseActivity {
    }

    /**
     * Built fresh for each test instance; its adapters-test preferences feed AppPreferences below.
     */
    private final Host activity = Robolectric.buildActivity(Host.class).setup().get();
    private final SharedPreferences prefs = activity.getSharedPreferences("adapters-test", 0);

    /**
     * A RecyclerView creates and binds view holders only during layout, so show lays it out at
     * once; without that, findViewHolderForAdapterPosition finds nothing.
     */
    private static RecyclerView show(Activity activity, RecyclerView.Adapter<?> adapter) {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        layOut(list);
        return list;
    }

    /**
     * The size is exactly 480 by 4000 pixels; the rows the tests read, up to position 6, must fit
     * in this height to be bound.
     */
    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
    }

    /**
     * Works only for positions bound by the last layout; any other position has no view holder.
     */
    private static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Returns the drawable resource id the ImageView was given, through Robolectric's shadow, so
     * icons are compared by resource id.
     */
    private static int shownImage(View row, int id) {
        return shadowOf(((ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void languageListTicksTheStoredChoiceAndStoresATap() {
        // Position 2 is stored as the current choice before the adapter reads it.
        prefs.edit().putInt("SelectLanguage", 2).commit();
        LanguageAdapter adapter = new LanguageAdapter(new AppPreferences(prefs));
        adapter.submitList(TranslatorUtils.getLanguages());
        RecyclerView list = show(activity, adapter);
        assertEquals(R.drawable.blue_tick_icon, shownImage(row(list, 2), R.id.iv_selection));
        assertEquals(R.drawable.unselect_ic, shownImage(row(list, 4), R.id.iv_selection));

        // The click stores the tapped position under SelectLanguage, and layOut rebinds the rows
        // so the tick moves from 2 to 4.
        row(list, 4).performClick();
        layOut(list);

        assertEquals(4, prefs.getInt("SelectLanguage", -1));
        assertEquals(R.drawable.blue_tick_icon, shownImage(row(list, 4), R.id.iv_selection));
        assertEquals(R.drawable.unselect_ic, shownImage(row(list, 2), R.id.iv_selection));
    }

    @Test
    public void drawingTheLanguageDropdownLeavesTheCameraFlagsSet() {
        // A text taken by the camera sets both for the translate page's next language pick.
        TranslatorUtils.skipTranslateOnTargetPick = TranslatorUtils.keepInputOnSourcePick = true;
        try {
            // Only the first language's name is checked; the point is that drawing the dropdown
            // row leaves both static flags true.
            View row = new SimpleSpinnerAdapter(activity, TranslatorUtils.getLanguages()).getDropDownView(0, null, new FrameLayout(activity));
            assertEquals("English", ((TextView) row.findViewById(R.id.spinnerName)).getText().toString());
            assertTrue(TranslatorUtils.skipTranslateOnTargetPick && TranslatorUtils.keepInputOnSourcePick);
        } finally {
            // The flags are static and shared, so they are reset even when an assertion fails;
            // otherwise later tests would see them set.
            TranslatorUtils.skipTranslateOnTargetPick = TranslatorUtils.keepInputOnSourcePick = false;
        }
    }

    @Test
    public void settingsListShowsHeadersRowsAndTheTwoStoredSwitches() {
        // Auto speak is on and auto copy is off, so the two switches must show different states.
        prefs.edit().putBoolean("isAutoSpeakManager", true).putBoolean("isCopyManager", false).commit();
        AppPreferences preferences = new AppPreferences(prefs);
        List<Object> clicked = new ArrayList<>();
        SectionAdapter adapter = new SectionAdapter(new SectionListener() {
            @Override
            public void onSettingItemClick(SectionItem item) {
                clicked.add(item);
            }

            @Override
            public void onSwitchToggled(int position, SwitchCompat switchView) {
                clicked.add(position);
            }
        }, preferences);
        // Rows by position: 0 is the Premium heading, 1 its title row, 5 and 6 the Auto Speak and
        // auto copy switches.
        List items = TranslatorUtils.buildSettingsItems(activity, preferences);
        adapter.submitList(items);
        RecyclerView list = show(activity, adapter);

        assertEquals("Premium", ((TextView) row(list, 0).findViewById(R.id.tvHeading)).getText().toString());
        assertEquals("Upgrade to Premium", ((TextView) row(list, 1).findViewById(R.id.titleTv)).getText().toString());
        SwitchCompat autoSpeak = row(list, 5).findViewById(R.id.switchIcon);
        SwitchCompat autoCopy = row(list, 6).findViewById(R.id.switchIcon);
        assertEquals("Auto Speak", ((TextView) row(list, 5).findViewById(R.id.switchTv)).getText().toString());
        assertTrue(autoSpeak.isChecked());
        assertFalse(autoCopy.isChecked());

        // A title-row click reports the SectionItem itself, while a switch click reports its
        // adapter position, 6 for auto copy.
        row(list, 1).performClick();
        autoCopy.performClick();
        assertSame(items.get(1), clicked.get(0));
        assertEquals(6, clicked.get(1));
    }

    @Test
    public void conversationRowsFollowTheSpeakerAndTheSpeakerSpeaksTheTranslation() {
        List<String> spoken = new ArrayList<>();
        // Records each speak request as position, text and speech code joined into one string.
        ChatActionListener listener = (position, text, speechCode) -> spoken.add(position + " " + text + " " + speechCode);
        CommunicationAdapter adapter = new CommunicationAdapter(activity, listener);
        // English (0) on the left, Spanish (52) on the right: the left speaker said "hello", the right one "gracias".
        adapter.addItem(new ChatMessage(0, "hello", "hola", 0, "1", 0, 52));
        // Type 1 marks the right speaker, so its row shows "gracias" on top and the flag of
        // toLang, Spanish.
        adapter.addItem(new ChatMessage(0, "thank you", "gracias", 1, "2", 0, 52));
        RecyclerView list = show(activity, adapter);

        View left = row(list, 0);
        View right = row(list, 1);
        // A type 0 row shows the source over the translation with the fromLang flag; a type 1 row
        // swaps the two texts.
        assertEquals("hello", ((TextView) left.findViewById(R.id.translateFromTV)).getText().toString());
        assertEquals("hola", ((TextView) left.findViewById(R.id.translateToTV)).getText().toString());
        assertEquals(R.drawable.flag_english, shownImage(left, R.id.translateFromIV));
        assertEquals("gracias", ((TextView) right.findViewById(R.id.translateFromTV)).getText().toString());
        assertEquals("thank you", ((TextView) right.findViewById(R.id.translateToTV)).getText().toString());
        assertEquals(R.drawable.flag_spanish, shownImage(right, R.id.translateFromIV));

        // Each speaker speaks its row's lower text in that text's speech code: the left row says
        // "hola" in es-ES (index 52), the right row says "thank you" in en-US (index 0).
        left.findViewById(R.id.speakIV).performClick();
        right.findViewById(R.id.speakIV).performClick();
        assertEquals(List.of("0 hola es-ES", "1 thank you en-US"), spoken);
    }
}
