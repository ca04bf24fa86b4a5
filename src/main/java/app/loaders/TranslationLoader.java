package app.loaders;

import android.os.Handler;
import android.os.Looper;

import ads.config.TranslatorUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Translates one utterance of the conversation page off the main thread and hands the result ("" on
 * failure) to the callback on the main thread. Direction 1: from the input (left) language to the
 * output (right) one; direction 2: the other way. A callback set to null drops a pending result.
 */
public class TranslationLoader {
    private final int direction;
    private final String inCode;
    private final String outCode;
    private Function1<? super String, Unit> callback;

    public TranslationLoader(int direction, String inCode, String outCode) {
        this.direction = direction;
        this.inCode = inCode;
        this.outCode = outCode;
    }

    public void setCallback(Function1<? super String, Unit> callback) {
        this.callback = callback;
    }

    public void load(final String text) {
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            // translateText takes the target language first, then the source.
            final String result = direction == 2
                    ? TranslatorUtils.translateText(text, inCode, outCode)
                    : TranslatorUtils.translateText(text, outCode, inCode);
            handler.post(() -> {
                if (callback != null) callback.invoke(result);
            });
        }).start();
    }
}
