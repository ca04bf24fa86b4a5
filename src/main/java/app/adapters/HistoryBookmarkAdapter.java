/*
 * Shows translation history or bookmark rows from a submitted HistoryItem list, compared with
 * TranslatorUtils.historyDiffCallback. Both onCreateViewHolder and bindData read the shared static
 * TranslatorUtils.selectedTabIndex, each at the moment it runs. If that value changes between
 * creating and binding a holder, the layout and the binding rules can come from different tabs.
 * Delete taps pass the whole item to the BookmarkActionListener. Row taps pass the id as a string,
 * the source language and the item. Both also pass the adapter position.
 */
package app.adapters;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.elranix.best.language.translator.dictionary.R;

import ads.config.TranslatorUtils;
import app.config.TimeFormatter;

import listeners.BookmarkActionListener;

import model.HistoryItem;

/**
 * Adapter for translation history and bookmark rows. The row layout is chosen from
 * TranslatorUtils.selectedTabIndex when a holder is created, so existing holders keep the
 * layout they were inflated with.
 */
public class HistoryBookmarkAdapter extends ListAdapter<HistoryItem, HistoryBookmarkAdapter.HistoryViewHolder> {

    public final Activity activity;
    public final BookmarkActionListener listener;

    public HistoryBookmarkAdapter(Activity activity, BookmarkActionListener listener) {
        super(TranslatorUtils.historyDiffCallback);
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(HistoryViewHolder holder, int position) {
        HistoryItem item = getItem(position);
        holder.bindData(item);
    }

    @Override
    public HistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Mode 2 shows the dictionary history layout
        if (TranslatorUtils.selectedTabIndex == 2) {
            // In tab 2 the dictionary layout is used; every other tab index inflates the bookmark
            // layout.
            View view = LayoutInflater.from(activity).inflate(R.layout.dictionary_history_items, parent, false);
            return new HistoryViewHolder(view);

        } else {
            View view = LayoutInflater.from(activity).inflate(R.layout.bookmark_items, parent, false);
            return new HistoryViewHolder(view);
        }
    }

    public class HistoryViewHolder extends RecyclerView.ViewHolder {

        public final MaterialTextView fromText;
        public final AppCompatImageView fromIcon;
        public final MaterialTextView toText;
        public final AppCompatImageView toIcon;
        public final MaterialTextView dateText;

        /**
         * Views are looked up by the same ids whichever layout was inflated, so both layouts are
         * read through one holder type.
         */
        public HistoryViewHolder(View itemView) {
            super(itemView);

            dateText = itemView.findViewById(R.id.bookmark_show_date);
            fromText = itemView.findViewById(R.id.translateFromTV);
            fromIcon = itemView.findViewById(R.id.translateFromIV);

            toText = itemView.findViewById(R.id.translateToTV);
            toIcon = itemView.findViewById(R.id.translateToIV);

            AppCompatImageView deleteIcon = itemView.findViewById(R.id.deleteIV);

            deleteIcon.setOnClickListener(v ->onDeleteClick(v));
            itemView.setOnClickListener(this::onItemClick);
        }

        /**
         * Unlike the other history adapters, this delete path passes the whole item, not a string
         * id.
         */
        private void onDeleteClick(View v) {
            int position = this.getBindingAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                HistoryItem itemToDelete =   HistoryBookmarkAdapter.this.getItem(position);
                HistoryBookmarkAdapter.this.listener.onDelete(itemToDelete, position);
            }
        }

        /**
         * Formats the timestamp and falls back to the raw string when parsing or formatting
         * throws. For example, a stored value of "abc" logs a stack trace and a debug line, then
         * shows "abc" as the date.
         */
        public void bindData(HistoryItem item) {
            try{
                String date = TimeFormatter.format(Long.parseLong(item.getTimestamp()));
                dateText.setText(date);
            }catch (Exception e){
                e.printStackTrace();
                Log.d("TAG", "bindTo: "+ item.getTimestamp());
                dateText.setText(item.getTimestamp());
            }
            // Outside tab 2, type 1 entries hide the target text and flag, and other types show
            // them again. Both branches are needed because a recycled holder may have been hidden
            // for an earlier item. In tab 2 this block is skipped and toText is not bound.
            if (TranslatorUtils.selectedTabIndex != 2) {
                if (item.getType() == 1) {
                    toText.setVisibility(View.GONE);
                    toIcon.setVisibility(View.GONE);
                } else {
                    toText.setVisibility(View.VISIBLE);
                    toIcon.setVisibility(View.VISIBLE);
                }
                toText.setText(item.getToText());
            }


            // Both flags are set for every item whatever the tab or type, so a hidden toIcon still
            // receives its image. getLanguages must hold an entry for each fromLang and toLang
            // value.
            fromIcon.setImageResource(TranslatorUtils.getLanguages().get(item.getFromLang()).getFlagIcon());
            toIcon.setImageResource(TranslatorUtils.getLanguages().get(item.getToLang()).getFlagIcon());
            fromText.setText(item.getText());
        }

        private void onItemClick(View v) {
            int position = this.getBindingAdapterPosition();

            if (position != RecyclerView.NO_POSITION) {
                HistoryItem clickedItem =  HistoryBookmarkAdapter.this.getItem(position);
                // fromLang is read from the field directly, while the other paths use getters.
                HistoryBookmarkAdapter.this.listener.onItemClick(clickedItem.id+"", position, clickedItem.fromLang,clickedItem);
            }
        }
    }
}
