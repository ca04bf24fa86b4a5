package listeners;

import model.HistoryItem;

/**
 * Dictionary history rows (DictionaryHistoryAdapter) tell their screen: delete this entry (its row id), or
 * open it.
 */
public interface DictionaryHistoryListener {
    void onDelete(String id, int position);

    void onItemClick(HistoryItem item, int position);
}
