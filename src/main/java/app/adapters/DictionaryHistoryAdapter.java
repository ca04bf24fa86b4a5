/*
 * Lists dictionary lookup history entries, each with its lookup text, date and language flags, and
 * compares lists with TranslatorUtils.historyDiffCallback. Binding formats the stored timestamp
 * and uses the item's type to choose which flags to set. Row taps and delete taps go to the
 * DictionaryHistoryListener with the adapter position. A row tap passes the whole item, while
 * delete passes the id as a string.
 */
package app.adapters;

import android.app.Activity;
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

import listeners.DictionaryHistoryListener;

import model.HistoryItem;

public class DictionaryHistoryAdapter extends ListAdapter<HistoryItem, DictionaryHistoryAdapter.DictionaryHistoryViewHolder> {

    public final Activity activity;
    public final DictionaryHistoryListener listener;

    public DictionaryHistoryAdapter(Activity activity, DictionaryHistoryListener listener) {
        super(TranslatorUtils.historyDiffCallback);
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(DictionaryHistoryViewHolder holder, int position) {
        HistoryItem dictionaryHistoryItem = getItem(position);

        // The timestamp is stored as text and parsed as a long. Unlike the bookmark adapter, there
        // is no catch here, so a non-numeric value throws.
        String date = TimeFormatter.format(Long.parseLong(dictionaryHistoryItem.getTimestamp()));
        holder.dateText.setText(date);

        // Type 1 entries set only fromIcon, and they use the target language's flag; toIcon is not
        // set in that branch. Other types set both flags from fromLang and toLang.
        if (dictionaryHistoryItem.getType() == 1) {
            holder.fromIcon.setImageResource(TranslatorUtils.getLanguages().get(dictionaryHistoryItem.getToLang()).getFlagIcon());
        } else {
            holder.fromIcon.setImageResource(TranslatorUtils.getLanguages().get(dictionaryHistoryItem.getFromLang()).getFlagIcon());
            holder.toIcon.setImageResource(TranslatorUtils.getLanguages().get(dictionaryHistoryItem.getToLang()).getFlagIcon());
        }

        // Only the lookup text is bound; no translated text is shown in this row.
        holder.fromText.setText(dictionaryHistoryItem.getText());
    }

    @Override
    public DictionaryHistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.dictionary_history_items, parent, false);
        return new DictionaryHistoryViewHolder(view);
    }

    public class DictionaryHistoryViewHolder extends RecyclerView.ViewHolder {

        public final MaterialTextView fromText;
        public final AppCompatImageView fromIcon;
        public final AppCompatImageView toIcon;
        public final MaterialTextView dateText;

        public DictionaryHistoryViewHolder(View itemView) {
            super(itemView);

            fromText = itemView.findViewById(R.id.translateFromTV);
            fromIcon = itemView.findViewById(R.id.translateFromIV);
            toIcon = itemView.findViewById(R.id.translateToIV);
            dateText = itemView.findViewById(R.id.bookmark_show_date);

            AppCompatImageView deleteIcon = itemView.findViewById(R.id.deleteIV);

            deleteIcon.setOnClickListener(view -> this.onDeleteClick(view));
            itemView.setOnClickListener(this::onItemClick);
        }

        private void onDeleteClick(View view) {
            // The NO_POSITION check stops a tap during a removal or layout pass from reading a
            // stale index.
            int position = this.getBindingAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                HistoryItem objectToDelete =   DictionaryHistoryAdapter.this.getItem(position);
                DictionaryHistoryAdapter.this.listener.onDelete(objectToDelete.id+"", position);
            }
        }

        private void onItemClick(View view) {
            int position = this.getBindingAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                // Passes the HistoryItem itself rather than its id, unlike the delete path.
                DictionaryHistoryAdapter.this.listener.onItemClick( DictionaryHistoryAdapter.this.getItem(position),   position);
            }

        }
    }
}
