package app.loaders;

import android.os.Handler;
import android.os.Looper;

import app.storage.BookmarkDatabase;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import model.ChatMessage;

/**
 * Reads the messages of one saved chat (by its tbl_chat_history row id) off the main thread and
 * hands them to the callback on the main thread; an unknown row gives an empty list. A callback set
 * to null drops a pending result.
 */
public class ChatLoader {
    private final String rowId;
    private final BookmarkDatabase database;
    private Function1<? super List<ChatMessage>, Unit> callback;

    public ChatLoader(String rowId, BookmarkDatabase database) {
        this.rowId = rowId;
        this.database = database;
    }

    public void setCallback(Function1<? super List<ChatMessage>, Unit> callback) {
        this.callback = callback;
    }

    @SuppressWarnings("unchecked")
    public void load() {
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            List<ChatMessage> stored = database.getChatMessages(rowId);
            final List<ChatMessage> messages = stored != null ? stored : new ArrayList<>();
            handler.post(() -> {
                if (callback != null) callback.invoke(messages);
            });
        }).start();
    }
}
