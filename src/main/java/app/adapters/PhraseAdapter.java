/*
 * Shows phrase strings as plain one-line rows in a RecyclerView and reports a tapped row's text to
 * a PhraseSelectionListener. The list starts empty and is replaced whole by setItems, and every
 * bind reads from it.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import listeners.PhraseSelectionListener;

/**
 * FullScreenActivity's phrase list: one text row per phrase; a tap hands the phrase to the listener.
 */
public final class PhraseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final PhraseSelectionListener listener;
    public List<String> items = new ArrayList<>();

    public PhraseAdapter(Context context, PhraseSelectionListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setItems(List<String> items) {
        // The reference is kept, not copied, and notifyDataSetChanged redraws every row because no
        // per-item diff is done.
        this.items = items;
        notifyDataSetChanged();
    }

    public List<String> getItems() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // An empty anonymous holder is enough because simple_list_item_1's root is itself the
        // TextView that binding casts.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String phrase = items.get(position);
        ((TextView) holder.itemView).setText(phrase);
        // The lambda captures this row's phrase, and each bind replaces the listener of a recycled
        // row.
        holder.itemView.setOnClickListener(v -> listener.onPhraseSelected(phrase));
    }
}
