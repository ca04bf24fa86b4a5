/*
 * Shows dictionary and translation history entries, reloads them through a SearchTask on every
 * resume, and lets the user open, delete or clear entries. onViewCreated creates the store and
 * adapter, and each onResume starts a fresh task whose result goes to showAllResults. That method
 * fills the adapter and switches between the list, the empty view and the host's delete-all
 * control. The searchTask field holds the current task: cancelSearchTask drops its listener before
 * a new load and when the view is destroyed. Opening an entry returns its fields to the host as
 * result extras. Clearing goes through a confirm dialog whose view is inflated once and reused.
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.BaseAdFragment;
import ads.config.TranslatorUtils;
import com.elranix.best.language.translator.dictionary.R;
import com.elranix.best.language.translator.dictionary.activity.HistoryActivity;
import app.adapters.DictionaryHistoryAdapter;
import app.storage.BookmarkDatabase;
import model.HistoryItem;

import java.util.List;

import tasks.SearchTask;

import listeners.DictionaryHistoryListener;

/**
 * Adapter rows call onDelete and onItemClick through DictionaryHistoryListener, and the host's
 * delete-all control calls onDictionaryClear with a type string.
 */
public class DictionaryHistoryFragment extends BaseAdFragment implements DictionaryHistoryListener, HistoryActivity.DictionaryClearListener {

    public DictionaryHistoryAdapter historyAdapter;
    public BookmarkDatabase historyStore;
    public List historyList;
    /**
     * Holds the most recently started load task; each new load replaces it.
     */
    public SearchTask searchTask;
    /**
     * Both defaults are passed unchanged to every SearchTask and to loadHistory, so every load
     * uses an empty search text and flag "1".
     */
    public final String defaultText = "";
    public final String defaultFlag = "1";
    public LinearLayout emptyLayout;
    public View dialogView;
    public Dialog dialog;

    public DictionaryHistoryFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dictionary_history, container, false);
    }

    /**
     * Only ever switches to the empty state; hiding the empty view is left to showResults and
     * showAllResults.
     */
    public void updateEmptyState() {
        if (historyAdapter.getCurrentList().isEmpty()) {
            if (getActivity() != null) {
                ((HistoryActivity) getActivity()).setDeleteAllVisibility(View.GONE);
            }
            emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Clears the task's result listener and forgets the task; nothing here stops the task from
     * running.
     */
    private void cancelSearchTask() {
        if (searchTask != null) {
            searchTask.setResultListener(null);
            searchTask = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the view is gone, so a load that finishes later no longer has its listener to
        // call into these views.
        cancelSearchTask();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Any task from an earlier resume loses its listener before the new one starts, so only
        // the newest load delivers a list.
        cancelSearchTask();
        searchTask = new SearchTask(hostActivity, historyStore, defaultText, defaultFlag);
        searchTask.setResultListener(list -> showAllResults((List) list));
        // The task takes no arguments; the store, search text and flag were given to its
        // constructor.
        searchTask.execute(new Void[0]);
    }

    /**
     * Used after a single delete; it does the same as showAllResults except that it does not load
     * the native ad.
     */
    private void showResults(List list) {

        historyList = list;
        if (historyList == null || historyList.size() <= 0) {
            if (getActivity() != null) {
                ((HistoryActivity) getActivity()).setDeleteAllVisibility(View.GONE);
            }
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            emptyLayout.setVisibility(View.GONE);
            if (getActivity() != null) {
                ((HistoryActivity) getActivity()).setDeleteAllVisibility(View.VISIBLE);
            }
        }
        // Submitted even when the list is null or empty so the adapter drops the rows it showed
        // before.
        historyAdapter.submitList(historyList);
    }

    private void showAllResults(List list) {

        historyList = list;
        if (historyList == null || historyList.size() <= 0) {
            if (getActivity() != null) {
                ((HistoryActivity) getActivity()).setDeleteAllVisibility(View.GONE);
            }
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            ((HistoryActivity) hostActivity).loadNativeAd();
            emptyLayout.setVisibility(View.GONE);
            if (getActivity() != null) {
                ((HistoryActivity) getActivity()).setDeleteAllVisibility(View.VISIBLE);
            }

        }
        historyAdapter.submitList(historyList);
    }


    /**
     * id is the row id of the entry to delete, and pos is not read.
     */
    @Override
    public void onDelete(String id, int pos) {
        // Nothing is deleted when the adapter shows no entries; a toast is shown instead.
        if (historyAdapter != null && historyAdapter.getItemCount() > 0) {
            historyStore.deleteHistoryById(id);
            TranslatorUtils.logFirebaseEvent(hostActivity, "Dict_His_Btn");
            // The reload after a delete goes to showResults, so it refreshes the list without
            // requesting an ad.
            searchTask = new SearchTask(hostActivity, historyStore, defaultText, defaultFlag);
            searchTask.setResultListener(list -> showResults((List) list));
            searchTask.execute(new Void[0]);
            // Runs right after the task is started, so it checks the adapter's list as submitted
            // so far, not the reloaded list.
            updateEmptyState();
        } else {
            Toast.makeText(hostActivity, "History Not Found", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onItemClick(HistoryItem item, int pos) {
        Intent resultIntent = null;
        // Entries of type 1 send flag and lang_url. Every other type sends result_txt instead.
        // Both kinds send search_word, flag_to, flag_from, translate_id and str_date.
        if (item.type == 1) {

            resultIntent = new Intent()
                    .putExtra("search_word", item.getSearchWord())
                    .putExtra("flag", item.getFlag())
                    .putExtra("flag_to", item.getFlagTo())
                    .putExtra("flag_from", item.getFlagFrom())
                    .putExtra("lang_url", item.getLangUrl())
                    .putExtra("translate_id", item.getTranslateId())
                    .putExtra("str_date", item.getDate());

        } else {

            resultIntent = new Intent()
                    .putExtra("search_word", item.getSearchWord())
                    .putExtra("result_txt", item.getResultText())
                    .putExtra("flag_to", item.getFlagTo())
                    .putExtra("flag_from", item.getFlagFrom())
                    .putExtra("translate_id", item.getTranslateId())
                    .putExtra("str_date", item.getDate());
        }
        // The extras reach whoever started the host for a result, and finish() closes the history
        // screen.
        hostActivity.setResult(Activity.RESULT_OK, resultIntent);
        hostActivity.finish();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        trackScreen("DictionaryHistory", "DictionaryHistoryFragment");

        RecyclerView recyclerView = view.findViewById(R.id.recycler_view_history);
        // Uses the same chatLayout id as the chat history screen for its empty view.
        emptyLayout = view.findViewById(R.id.chatLayout);

        if (dialogView == null) {
            LayoutInflater inflater = LayoutInflater.from(hostActivity);
            dialogView = inflater.inflate(R.layout.trans_result_dialog, null);
        }
        historyStore = new BookmarkDatabase(hostActivity);
        // This list is not shown here; the adapter is first filled when the onResume task returns
        // its result.
        historyList = historyStore.loadHistory(defaultText, hostActivity, defaultFlag);
        historyAdapter = new DictionaryHistoryAdapter(hostActivity, this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(hostActivity);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(historyAdapter);
    }

    /**
     * type is not read here; it is only carried through to onConfirmDeleteClick and then to the
     * store.
     */
    private void showDeleteDialog(String type) {

        if (dialogView == null) {
            LayoutInflater inflater = LayoutInflater.from(hostActivity);
            dialogView = inflater.inflate(R.layout.trans_result_dialog, null, false);
        }

        // A view can have only one parent, so the reused view is removed from the previous
        // dialog's container before setView adds it again.
        if (dialogView.getParent() != null) {
            ((ViewGroup) dialogView.getParent()).removeAllViews();
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(hostActivity);
        builder.setView(dialogView);

        builder.setCancelable(true);
        dialog = builder.create();

        RelativeLayout btnConfirm = dialogView.findViewById(R.id.yes_layout);
        RelativeLayout btnCancel = dialogView.findViewById(R.id.no_layout);
        TextView tvMessageRef = dialogView.findViewById(R.id.textDelete);
        tvMessageRef.setText("Are you sure you want to delete all History?");

        btnCancel.setOnClickListener(this::onCancelClick);
        // The lambda captures type so the confirm click deletes the same type the dialog was
        // opened for.
        btnConfirm.setOnClickListener(view -> onConfirmDeleteClick(type, view));
        dialog.show();
    }

    private void onCancelClick(View view) {
        dialog.dismiss();
    }

    private void onConfirmDeleteClick(String type, View view) {
        // Only entries that match type are removed from storage, but the adapter and historyList
        // are both emptied afterwards.
        historyStore.deleteHistoryByImage(type);
        historyAdapter.submitList(null);
        updateEmptyState();
        historyList.clear();
        dialog.dismiss();

    }

    @Override
    public void onDictionaryClear(String type) {

        if (historyAdapter != null && historyAdapter.getItemCount() > 0) {
            showDeleteDialog(type);
            // The event is logged when the dialog is opened, whether or not the user then
            // confirms.
            TranslatorUtils.logFirebaseEvent(hostActivity, "Dict_His_Del_Btn");
        } else {
            Toast.makeText(hostActivity, "History Not Found", Toast.LENGTH_SHORT).show();
        }
    }
}
