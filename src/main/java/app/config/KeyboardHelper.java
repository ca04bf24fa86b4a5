/*
 * Asks the injected InputMethodManager to close the soft keyboard of the window that holds a given
 * view.
 */
package app.config;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Hides the soft keyboard.
 */
public final class KeyboardHelper {
    public final InputMethodManager inputMethodManager;

    public KeyboardHelper(InputMethodManager inputMethodManager) {
        this.inputMethodManager = inputMethodManager;
    }

    public void hideKeyboard(View view) {
        // The view's window token picks the window.
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
