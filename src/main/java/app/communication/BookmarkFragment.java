/*
 * Lists saved bookmarks of one type, lets the user delete one of them or all of them, and returns
 * a picked bookmark to the calling screen as an activity result. The list is read again from
 * BookmarkDatabase on every resume and after each delete. Every refresh also toggles the empty
 * view and the host's delete-all button, and it asks the host for a native ad when rows exist. The
 * host must be a HistoryActivity, since it is cast to one.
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
import ads.config.TranslatorUtils;
import com.elranix.best.language.translator.dictionary.R;
import com.elranix.best.language.translator.dictionary.activity.HistoryActivity;
import app.adapters.HistoryBookmarkAdapter;
import app.storage.BookmarkDatabase;
import listeners.BookmarkActionListener;
import model.HistoryItem;

import java.util.List;

/**
 * Bookmarks tab of HistoryActivity: the tbl_bookmark rows of the mode's type (2 translator in mode 0,
 * 1 dictionary in mode 2), newest first. A picked bookmark goes back to MainActivity with its row id
 * in "bookmarks_from": a translation carries its result text (Translate page), a dictionary word its
 * lang_url (Dictionary page).
 */
public class BookmarkFragment extends BaseAdFragment implements BookmarkActionListener, HistoryActivity.BookmarkClearListener {

    /**
     * This is read once, when the fragment is constructed. A selectedTabIndex of 2 gives "1", and
     * any other index gives "2"; for example, index 0 yields "2".
     */
    public final String type = TranslatorUtils.selectedTabIndex == 2 ? "1" : "2";
    public HistoryBookmarkAdapter bookmarkAdapter;
    public BookmarkDatabase bookmarkStore;
    public LinearLayout emptyLayout;
    public Dialog dialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_bookmark, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        trackScreen("Bookmark", "BookmarkFragment");
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view_history);
        emptyLayout = view.findViewById(R.id.chatLayout);
        // The store and adapter are built here, before onResume runs, so they exist before the
        // first refresh.
        bookmarkStore = new BookmarkDatabase(hostActivity);
        bookmarkAdapter = new HistoryBookmarkAdapter(hostActivity, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(hostActivity));
        recyclerView.setAdapter(bookmarkAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume picks up bookmarks that were added or removed while another
        // screen was in front.
        showBookmarks(bookmarkStore.getBookmarks(type));
    }

    private void showBookmarks(List<HistoryItem> list) {
        // Null counts as empty, so the clear-all path can pass null to blank the list without a
        // query.
        boolean empty = list == null || list.isEmpty();
        emptyLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
        ((HistoryActivity) hostActivity).setDeleteAllVisibility(empty ? View.GONE : View.VISIBLE);
        if (!empty) ((HistoryActivity) hostActivity).loadNativeAd();
        bookmarkAdapter.submitList(list);
    }

    @Override
    public void onDelete(HistoryItem item, int position) {
        // The row is deleted by its id, and the whole list is then reread instead of being patched
        // locally, so the rows match the table.
        bookmarkStore.deleteBookmarkById(item.id + "");
        showBookmarks(bookmarkStore.getBookmarks(type));
    }

    @Override
    public void onItemClick(String id, int position, int fromLang, HistoryItem item) {
        Intent resultIntent = new Intent()
                .putExtra("search_word", item.getSearchWord())
                .putExtra("flag_to", item.getFlagTo())
                .putExtra("flag_from", item.getFlagFrom())
                .putExtra("bookmarks_from", id)
                .putExtra("str_date", item.getDate());
        // The extras depend on the item's own type, not on the fragment's type field.
        if (item.type == 1) {
            resultIntent.putExtra("flag", item.getFlag()).putExtra("lang_url", item.getLangUrl());
        } else {
            resultIntent.putExtra("result_txt", item.getResultText());
        }
        // Setting the result and finishing hands the chosen row back to whichever screen started
        // HistoryActivity for a result.
        hostActivity.setResult(Activity.RESULT_OK, resultIntent);
        hostActivity.finish();
    }

    /** type is the bookmark type HistoryActivity passes; all its rows go once confirmed. */
    @Override
    public void onBookmarkClear(String type) {
        // This checks the adapter's count rather than the table, so an empty visible list shows a
        // toast and no dialog.
        if (bookmarkAdapter == null || bookmarkAdapter.getItemCount() == 0) {
            Toast.makeText(hostActivity, "Bookmarks Not Found", Toast.LENGTH_SHORT).show();
            return;
        }
        View dialogView = LayoutInflater.from(hostActivity).inflate(R.layout.trans_result_dialog, null);
        ((TextView) dialogView.findViewById(R.id.textDelete)).setText("Are you sure you want to delete all Bookmarks?");
        // The dialog is kept in a field so the button handlers below can dismiss it.
        dialog = new AlertDialog.Builder(hostActivity).setView(dialogView).setCancelable(true).create();
        dialogView.findViewById(R.id.no_layout).setOnClickListener(v -> dialog.dismiss());
        dialogView.findViewById(R.id.yes_layout).setOnClickListener(v -> {
            // Rows are deleted first; showBookmarks(null) then shows the empty view and hides
            // delete-all without another query.
            bookmarkStore.deleteBookmarkByImage(type);
            showBookmarks(null);
            dialog.dismiss();
        });
        dialog.show();
    }
}
