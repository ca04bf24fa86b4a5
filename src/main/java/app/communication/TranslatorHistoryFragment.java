/*
 * Shows translation history rows, loading them asynchronously through a SearchTask each time the
 * fragment resumes or a row is deleted. Each new load detaches the previous task's listener, and
 * so does destroying the view, so a stale task cannot update the list. Results toggle the empty
 * view and the host's delete-all button, and they request the host's native ad when rows exist. A
 * picked row returns its texts, flags, translate id and date to the caller, and clear-all asks for
 * confirmation first.
 */
package app.communication;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.BaseAdFragment;
import com.elranix.best.language.translator.dictionary.R;
import com.elranix.best.language.translator.dictionary.activity.HistoryActivity;
import app.adapters.HistoryBookmarkAdapter;
import app.storage.BookmarkDatabase;
import listeners.BookmarkActionListener;
import model.HistoryItem;
import tasks.SearchTask;

import java.util.List;

/**
 * History tab for translations (tbl_history rows of type 2), newest first, loaded through a
 * SearchTask like DictionaryHistoryFragment. A picked row goes back to MainActivity, which puts it
 * into the Translate page.
 */
public class TranslatorHistoryFragment extends BaseAdFragment implements BookmarkActionListener, HistoryActivity.HistoryClearListener {

    public HistoryBookmarkAdapter historyAdapter;
    public BookmarkDatabase historyStore;
    public SearchTask searchTask;
    public LinearLayout emptyLayout;
    public Dialog dialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dictionary_history, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        trackScreen("TranslatorHistory", "TranslatorHistoryFragment");
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view_history);
        emptyLayout = view.findViewById(R.id.chatLayout);
        // The store and adapter are built here, before onResume runs, so they exist before the
        // first load.
        historyStore = new BookmarkDatabase(hostActivity);
        historyAdapter = new HistoryBookmarkAdapter(hostActivity, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(hostActivity));
        recyclerView.setAdapter(historyAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fresh load on each resume reflects rows that were added elsewhere in the meantime.
        loadHistory();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching the listener stops a task that finishes after the view is gone from touching
        // emptyLayout or the adapter.
        if (searchTask != null) searchTask.setResultListener(null);
    }

    /** Only the latest load reaches the list. */
    private void loadHistory() {
        // Without this, an older task that finishes late could overwrite the newer result.
        if (searchTask != null) searchTask.setResultListener(null);
        searchTask = new SearchTask(hostActivity, historyStore, "", "2");
        searchTask.setResultListener(this::showResults);
        searchTask.execute();
    }

    private void showResults(List<HistoryItem> list) {
        // Null counts as empty, so the clear-all path can pass null to blank the list.
        boolean empty = list == null || list.isEmpty();
        emptyLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
        ((HistoryActivity) hostActivity).setDeleteAllVisibility(empty ? View.GONE : View.VISIBLE);
        if (!empty) ((HistoryActivity) hostActivity).loadNativeAd();
        historyAdapter.submitList(list);
    }

    @Override
    public void onDelete(HistoryItem item, int position) {
        // After deleting by id, the reload runs asynchronously, so the row disappears only when
        // the new task delivers its result.
        historyStore.deleteHistoryById(item.id + "");
        loadHistory();
    }

    @Override
    public void onItemClick(String id, int position, int fromLang, HistoryItem item) {
        // Unlike bookmarks, every history row carries its result text and translate id, with no
        // branch on type.
        Intent resultIntent = new Intent()
                .putExtra("search_word", item.getSearchWord())
                .putExtra("result_txt", item.getResultText())
                .putExtra("flag_to", item.getFlagTo())
                .putExtra("flag_from", item.getFlagFrom())
                .putExtra("translate_id", item.getTranslateId())
                .putExtra("str_date", item.getDate());
        // Setting the result and finishing hands the chosen row back to the screen that started
        // HistoryActivity for a result.
        hostActivity.setResult(Activity.RESULT_OK, resultIntent);
        hostActivity.finish();
    }

    /** type is the tbl_history type HistoryActivity passes ("2"); all its rows go once confirmed. */
    @Override
    public void onHistoryClear(String type) {
        // This checks the adapter's count rather than the table, so an empty visible list shows a
        // toast and no dialog.
        if (historyAdapter == null || historyAdapter.getItemCount() == 0) {
            Toast.makeText(hostActivity, "History Not Found", Toast.LENGTH_SHORT).show();
            return;
        }
        View dialogView = LayoutInflater.from(hostActivity).inflate(R.layout.trans_result_dialog, null);
        ((TextView) dialogView.findViewById(R.id.textDelete)).setText("Are you sure you want to delete all History?");
        // The dialog is kept in a field so the button handlers below can dismiss it.
        dialog = new AlertDialog.Builder(hostActivity).setView(dialogView).setCancelable(true).create();
        dialogView.findViewById(R.id.no_layout).setOnClickListener(v -> dialog.dismiss());
        dialogView.findViewById(R.id.yes_layout).setOnClickListener(v -> {
            // Rows are deleted first; showResults(null) then shows the empty view and hides
            // delete-all without starting a task.
            historyStore.deleteHistoryByImage(type);
            showResults(null);
            dialog.dismiss();
        });
        dialog.show();
    }
}
