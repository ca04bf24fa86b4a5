package app.requests;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import java.util.List;

import ads.config.TranslatorUtils;

/**
 * "Results in another language": joins the definitions, synonyms and examples into one text (items
 * separated by "@", or by "===" in any mode but 1; sections by "#@"), translates it off the main
 * thread with execute(fromLang, toCode), and hands the translation and whether "===" separates its
 * items to the listener on the main thread ("" when the translation fails).
 */
public class DetailRequest extends AsyncTask<String, Void, String> {

    public interface ResultListener {
        void onResult(String response, boolean synonymMode);
    }

    private final List<String> definitions;
    private final List<String> synonyms;
    private final List<String> examples;
    private final boolean synonymMode;
    private ResultListener resultListener;
    private String text;

    public DetailRequest(Context context, List<String> definitions, List<String> synonyms, List<String> examples, int mode) {
        this.definitions = definitions;
        this.synonyms = synonyms;
        this.examples = examples;
        this.synonymMode = mode != 1;
    }

    /** null detaches the caller: the reply is then dropped. */
    public void setResultListener(ResultListener listener) {
        resultListener = listener;
    }

    /** On the caller's thread, before the caller changes the lists again. */
    @Override
    protected void onPreExecute() {
        String separator = synonymMode ? "===" : "@";
        text = TextUtils.join(separator, definitions) + "#@" + TextUtils.join(separator, synonyms)
                + "#@" + TextUtils.join(separator, examples);
    }

    /** languages[0] is the language of the lists, languages[1] the one to show them in. */
    @Override
    protected String doInBackground(String... languages) {
        return TranslatorUtils.translateText(text, languages[1], languages[0]);
    }

    @Override
    protected void onPostExecute(String response) {
        if (resultListener != null) {
            resultListener.onResult(response, synonymMode);
        }
    }
}
