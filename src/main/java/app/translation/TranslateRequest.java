package app.translation;

import android.os.Handler;
import android.os.Looper;

import ads.config.TranslatorUtils;

/**
 * One translation for TranslateFragment: TranslatorUtils.translateText runs on a worker thread and
 * its result ("" when nothing came back) reaches the listener on the main thread. The source
 * language is left to the service ("auto"); a listener set to null before then gets nothing.
 */
public final class TranslateRequest {
    public interface OnResultListener {
        void onResult(String result);
    }

    public final String targetCode;
    public volatile OnResultListener listener;

    public TranslateRequest(String targetCode) {
        this.targetCode = targetCode;
    }

    public void setOnResultListener(OnResultListener listener) {
        this.listener = listener;
    }

    public void execute(String... texts) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            String result = TranslatorUtils.translateText(texts[0], targetCode, "auto");
            mainHandler.post(() -> {
                OnResultListener current = listener;
                if (current != null) current.onResult(result);
            });
        }).start();
    }
}
