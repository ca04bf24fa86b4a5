/*
 * Shows the stored chat history in a list and lets the user open one chat, delete one chat or
 * clear them all. onViewCreated creates the store, reads all chats into historyList and attaches
 * an empty adapter. onResume pushes that list into the adapter and switches between the list and
 * the empty view, along with the host's delete-all control. Opening a chat hands its keys back to
 * the host activity as a result and finishes it. Deleting one chat reloads the whole list from
 * storage, while clearing all chats goes through a confirm dialog whose view is inflated once and
 * reused. The host is cast to HistoryActivity throughout, so the fragment relies on being hosted
 * there.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.BaseAdFragment;
import ads.config.TranslatorUtils;
import com.elranix.best.language.translator.dictionary.R;
import com.elranix.best.language.translator.dictionary.activity.HistoryActivity;
import app.adapters.ChatHistoryAdapter;
import app.storage.BookmarkDatabase;

import java.util.List;

import listeners.ChatHistoryListener;

/**
 * Rows of the adapter call back through ChatHistoryListener (onDelete, onChatSelected), and the
 * host's delete-all control calls onChatClear through ChatClearListener.
 */
public class ChatHistoryFragment extends BaseAdFragment implements ChatHistoryListener, HistoryActivity.ChatClearListener {

    public ChatHistoryAdapter historyAdapter;
    public BookmarkDatabase historyStore;
    public LinearLayout emptyLayout;
    /**
     * Raw list that is replaced by each reload from storage and cleared in place after a
     * delete-all.
     */
    public List historyList;
    /**
     * Kept across dialogs so the confirm dialog reuses one inflated view instead of inflating a
     * new one each time.
     */
    public View dialogView;
    public Dialog dialog;

    public ChatHistoryFragment() {
        // Required empty public constructor

    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return layoutInflater.inflate(R.layout.fragment_chat, viewGroup, false);
    }


    @Override
    public void onResume() {
        super.onResume();
        ((HistoryActivity) hostActivity).loadNativeAd();
        // Covers both a null result from storage and an empty list; either one shows the empty
        // view and hides delete-all.
        if (historyList == null || historyList.size() <= 0) {
            ((HistoryActivity) hostActivity).setDeleteAllVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            emptyLayout.setVisibility(View.GONE);
            // This is the only place the list loaded in onViewCreated reaches the adapter, so the
            // list stays blank until the first resume.
            historyAdapter.submitList(historyList);
            ((HistoryActivity) hostActivity).setDeleteAllVisibility(View.VISIBLE);

        }
    }

    /**
     * id is the row id of the chat to delete, and pos is not read. The whole list is
     * then reloaded from storage instead of dropping one row.
     */
    @Override
    public void onDelete(String id, int pos) {
        // The adapter's item count is the gate: if nothing is shown, nothing is deleted and a
        // toast appears instead.
        if (historyAdapter != null && historyAdapter.getItemCount() > 0) {
            historyStore.deleteChatById(id);
            // The full list is read again after the delete rather than removing the one row
            // locally.
            historyList = historyStore.getAllChats();
            if (historyList == null || historyList.size() <= 0) {
                // getActivity can be null once the fragment is detached, so the cast and call are
                // skipped then.
                if (getActivity() != null) {
                    ((HistoryActivity) getActivity()).setDeleteAllVisibility(View.GONE);
                }
                emptyLayout.setVisibility(View.VISIBLE);
            } else {
                emptyLayout.setVisibility(View.GONE);
                historyAdapter.submitList(historyList);
                if (getActivity() != null) {
                    ((HistoryActivity) getActivity()).setDeleteAllVisibility(View.VISIBLE);
                }
            }

            historyAdapter.submitList(historyList);
            // updateEmptyState reads the adapter's current list, so it runs after the submit
            // above.
            updateEmptyState();

        } else {
            TranslatorUtils.showToast(hostActivity, "History Not Found");
        }
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view_history);
        emptyLayout = view.findViewById(R.id.chatLayout);
        trackScreen("Chat", "ChatFragment");

        // Inflated with no parent; showDeleteDialog later detaches it from any earlier dialog
        // before reusing it.
        if (dialogView == null) {
            LayoutInflater inflater = LayoutInflater.from(hostActivity);
            dialogView = inflater.inflate(R.layout.trans_result_dialog, null);
        }
        // A new store is created on each view creation and is shared by the load, delete and clear
        // paths.
        historyStore = new BookmarkDatabase(hostActivity);
        historyList = historyStore.getAllChats();
        // The fragment passes itself as the listener, so row clicks and row deletes come back to
        // onChatSelected and onDelete.
        historyAdapter = new ChatHistoryAdapter(hostActivity, this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(hostActivity);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(historyAdapter);
    }


    @Override
    public void onChatSelected(String db_key, String chat_key, int pos) {
        TranslatorUtils.logFirebaseEvent(hostActivity, "Comm_His_Slct_Item");
        // The two keys go back as "DB_key" and "DB_chat_key" extras, and finish() returns control
        // to whoever started the host for a result.
        Intent resultIntent = new Intent();
        resultIntent.putExtra("DB_key", db_key);
        resultIntent.putExtra("DB_chat_key", chat_key);
        hostActivity.setResult(Activity.RESULT_OK, resultIntent);
        hostActivity.finish();

    }

    @Override
    public void onChatClear() {
        // Uses the same gate as onDelete: the dialog only opens when the adapter shows at least
        // one chat.
        if (historyAdapter != null && historyAdapter.getItemCount() > 0) {
            TranslatorUtils.logFirebaseEvent(hostActivity, "Comm_His_Del_Btn");
            showDeleteDialog();
        } else {
            TranslatorUtils.showToast(hostActivity, "Chat History Not Found");
        }
    }

    public final void showDeleteDialog() {

        if (dialogView == null) {
            LayoutInflater inflater = LayoutInflater.from(hostActivity);
            dialogView = inflater.inflate(R.layout.trans_result_dialog, null);
        }

        // A view can have only one parent, so the reused view is removed from the previous
        // dialog's container before setView adds it again.
        if (dialogView.getParent() != null) {
            ((ViewGroup) dialogView.getParent()).removeAllViews();
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(hostActivity);
        builder.setView(dialogView);

        builder.setCancelable(true);
        // Stored in a field so that both button handlers can dismiss the same dialog.
        dialog = builder.create();

        RelativeLayout btnConfirm = dialogView.findViewById(R.id.yes_layout);
        RelativeLayout btnCancel = dialogView.findViewById(R.id.no_layout);
        TextView tvMessageRef = dialogView.findViewById(R.id.textDelete);
        // The same dialog layout is used by the dictionary history screen with its own message
        // text.
        tvMessageRef.setText("Are you sure you want to delete all Chat ?");

        btnCancel.setOnClickListener(this::onCancelClick);
        btnConfirm.setOnClickListener(this::onConfirmDeleteClick);
        dialog.show();
    }

    public final void onCancelClick(View view) {
        dialog.dismiss();
    }

    /**
     * Storage is cleared first, then the adapter list is emptied so updateEmptyState finds it
     * empty, and the in-memory list is cleared before the dialog closes.
     */
    public final void onConfirmDeleteClick(View view) {
        historyStore.deleteAllChats();
        historyAdapter.submitList(null);
        TranslatorUtils.logFirebaseEvent(hostActivity, "Comm_His_Del_Btn");
        updateEmptyState();
        historyList.clear();
        dialog.dismiss();
    }

    /**
     * Only ever switches to the empty state; it never hides the empty view, so callers that fill
     * the list hide it themselves.
     */
    public void updateEmptyState() {
        if (historyAdapter.getCurrentList().isEmpty()) {
            if (getActivity() != null) {
                ((HistoryActivity) getActivity()).setDeleteAllVisibility(View.GONE);
            }
            emptyLayout.setVisibility(View.VISIBLE);
        }
    }
}
