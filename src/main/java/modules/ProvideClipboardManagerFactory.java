/*
 * Looks up the system clipboard service through the context and casts it to ClipboardManager.
 */
package modules;

import android.content.ClipboardManager;
import android.content.Context;

public final class ProvideClipboardManagerFactory {
    public static ClipboardManager provideClipboardManager(Context context) {
        return (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }
}
