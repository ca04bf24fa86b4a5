package listeners;

import model.HistoryItem;

/**
 * History and bookmark rows (HistoryBookmarkAdapter) tell their screen: delete this entry, or open it.
 */
public interface BookmarkActionListener {
    void onDelete(HistoryItem item, int position);

    void onItemClick(String id, int position, int fromLang, HistoryItem item);
}
