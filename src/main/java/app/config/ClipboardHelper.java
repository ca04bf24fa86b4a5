/*
 * Wraps an injected ClipboardManager to set plain text as the primary clip, optionally confirming
 * with the app's "copied" toast through TranslatorUtils.
 */
package app.config;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.elranix.best.language.translator.dictionary.R;

import ads.config.TranslatorUtils;

/**
 * Puts text on the clipboard, with a toast when asked.
 */
public final class ClipboardHelper {
    public final ClipboardManager clipboardManager;

    public ClipboardHelper(ClipboardManager clipboardManager) {
        this.clipboardManager = clipboardManager;
    }

    public void copyToClipboard(Context context, String text, boolean showToast) {
        // The new clip replaces whatever was on the clipboard; "text" is only the clip's label.
        clipboardManager.setPrimaryClip(ClipData.newPlainText("text", text));
        if (showToast) {
            TranslatorUtils.showToast(context, context.getString(R.string.copied));
        }
    }
}
