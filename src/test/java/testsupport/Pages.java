package testsupport;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.MainLooper.idleUntil;
import static testsupport.MainLooper.nextStartedForResult;

import android.app.Activity;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.communication.CommunicationFragment;
import app.communication.DictionaryFragment;

import com.elranix.best.language.translator.dictionary.R;
import com.elranix.best.language.translator.dictionary.activity.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

/** The app's pages as a user drives them (MainActivity opened on a page, a conversation turn, a look-up), and a list read as it shows. */
public final class Pages {
    private Pages() {
    }

    /** MainActivity by its own Intent, opened on page 0 (translate), 1 (conversation) or 2 (dictionary). */
    public static MainActivity startMain(int page) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("pos", page)).setup().get();
        idleUntil(() -> ((Fragment) Arrays.asList(main.translateFragment, main.communicationFragment, main.dictionaryFragment)
                .get(page)).getView() != null);
        return main;
    }

    /** Taps a conversation microphone, answers the recogniser with the words, waits for their bubble. */
    public static void speak(CommunicationFragment page, View mic, String words) {
        int before = page.binding.recyclerView.getAdapter().getItemCount();
        mic.performClick();
        IntentForResult request = nextStartedForResult(page.requireActivity());
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, request.intent.getAction());
        shadowOf(page.requireActivity()).receiveResult(request.intent, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList(words))));
        idleUntil(() -> page.binding.recyclerView.getAdapter().getItemCount() == before + 1);
    }

    /** Types a word into the dictionary page and searches; waits until its results are shown and saved. */
    public static void lookUp(DictionaryFragment page, String word) {
        page.binding.search.setText(word);
        page.binding.imgSearch.performClick();
        idleUntil(() -> page.binding.recyclerViewDef.getAdapter().getItemCount() > 0
                && page.binding.progressLeft.getVisibility() == View.GONE);
    }

    /** Each row of a history list or chat as it shows: "text", or "text -> translation". */
    public static List<String> shownRows(RecyclerView rows) {
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 4000);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            View row = rows.findViewHolderForAdapterPosition(i).itemView;
            TextView to = row.findViewById(R.id.translateToTV);
            String from = ((TextView) row.findViewById(R.id.translateFromTV)).getText().toString();
            shown.add(to.getText().length() == 0 ? from : from + " -> " + to.getText());
        }
        return shown;
    }
}
