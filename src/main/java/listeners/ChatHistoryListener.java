package listeners;

/**
 * Saved-chat rows (ChatHistoryAdapter) tell their screen: delete this chat (its row id), or open it.
 */
public interface ChatHistoryListener {
    void onDelete(String id, int position);

    void onChatSelected(String id, String chatKey, int position);
}
