package app.requests;

import android.os.AsyncTask;

import ads.config.TranslatorUtils;

/**
 * Dictionary look-up of one word: GET {dictionary service}/api/v2/entries/{lang}/{word}, both parts
 * URL-encoded by the caller, off the main thread. The listener gets the reply body on the main
 * thread, or "" when the request fails or the service knows no such word (it answers 404).
 */
public class LookupRequest extends AsyncTask<String, Void, String> {

    public interface ResultListener {
        void onResult(String response);
    }

    private final String encodedWord;
    private final String encodedLang;
    private ResultListener resultListener;

    public LookupRequest(String encodedWord, String encodedLang) {
        this.encodedWord = encodedWord;
        this.encodedLang = encodedLang;
    }

    /** null detaches the caller: the reply is then dropped. */
    public void setResultListener(ResultListener listener) {
        resultListener = listener;
    }

    @Override
    protected String doInBackground(String... unused) {
        return TranslatorUtils.downloadText(TranslatorUtils.serverUrl("https://api.dictionaryapi.dev")
                + "/api/v2/entries/" + encodedLang + "/" + encodedWord);
    }

    @Override
    protected void onPostExecute(String response) {
        if (resultListener != null) {
            resultListener.onResult(response);
        }
    }
}
