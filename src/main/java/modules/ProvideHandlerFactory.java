/*
 * A Handler on the main looper, so work posted to it runs on the UI thread.
 */
package modules;

import android.os.Handler;
import android.os.Looper;

public final class ProvideHandlerFactory {
    public static Handler provideHandler() {
        return new Handler(Looper.getMainLooper());
    }
}
