/*
 * Looks up the system input method (keyboard) service through the context and casts it.
 */
package modules;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

public final class ProvideInputMethodManagerFactory {
    public static InputMethodManager provideInputMethodManager(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
