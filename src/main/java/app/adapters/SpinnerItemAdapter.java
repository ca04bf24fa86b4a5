package app.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.elranix.best.language.translator.dictionary.R;

import java.util.List;

import ads.config.LanguageEntry;
import viewholders.SpinnerViewHolder;

/**
 * SpinnerItemAdapter is a custom BaseAdapter implementation that populates
 * Spinner (dropdown) views using a list of LanguageEntry objects.
 *
 * It supports two display modes:
 *   1. Regular (collapsed) view — shown when selected, with flag and name.
 *   2. Dropdown view — shown when expanded, with flag, name and a speaker icon
 *      for entries that have a speech code.
 */
public class SpinnerItemAdapter extends BaseAdapter {

    /**
     * Activity used only as the inflation context; the adapter holds this reference for its whole
     * life.
     */
    public final Activity activity;       // Activity context for layout inflation
    /**
     * Raw list, not copied: every element must be a LanguageEntry or the casts below throw
     * ClassCastException.
     */
    public final List items;       // List of LanguageEntry model objects

    /**
     * Constructor for the adapter.
     *
     * @param activity - Context activity
     * @param items - List of LanguageEntry objects to be displayed
     */
    public SpinnerItemAdapter(Activity activity, List items) {
        this.activity = activity;
        this.items = items;
    }

    /**
     * Returns the total count of language items.
     */
    @Override
    public int getCount() {
        // Reads the live list size, so changes to the list show after notifyDataSetChanged().
        return items.size();
    }

    /**
     * Returns null as item object is not needed explicitly.
     */
    @Override
    public Object getItem(int position) {
        // Spinner.getSelectedItem() therefore yields null; look the selection up in items by
        // position.
        return null;
    }

    /**
     * Returns ID of item — we are not using dynamic IDs here.
     */
    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Returns the dropdown item view (used in the dropdown list when expanded).
     *
     * @param position - Position in the list
     * @param convertView - Recycled view (can be null)
     * @param parent - Parent view group
     * @return View for dropdown list item
     */
    @Override
    public View getDropDownView(final int position, View convertView, ViewGroup parent) {
        SpinnerViewHolder holder;

        // Inflate separate "dropdown" layout if not cached
        if (convertView == null) {
            // Dropdown rows use a different layout from getView, so each recycles only views of
            // its own kind.
            convertView = LayoutInflater.from(activity).inflate(R.layout.custom_spinner_items_dropdown, parent, false);
            holder = new SpinnerViewHolder(convertView);
            convertView.setTag(holder);  // Cache the ViewHolder
        } else {
            holder = (SpinnerViewHolder) convertView.getTag(); // Retrieve cached holder
        }

        // Populate dropdown view
        holder.nameView.setText(((LanguageEntry) items.get(position)).getName());    // Language name
        // Every field is rebound on each call because a recycled row still shows the previous
        // language.
        holder.flagView.setImageResource(((LanguageEntry) items.get(position)).getFlagRes()); // Flag icon

        // Show speaker icon only if the entry has a speech code
        if (((LanguageEntry) items.get(position)).speechCode.equals("")) {
            // Resource 0 clears the icon but keeps its space, so names stay aligned with rows that
            // show one. A null speechCode throws here.
            holder.speakerView.setImageResource(0);  // Clear icon if there is no speech code
        } else {
            holder.speakerView.setImageResource(R.drawable.ic_speaker_line); // Show speaker icon
        }

        return convertView;
    }

    /**
     * Returns the selected item view (shown when spinner is closed).
     *
     * @param position - Position in the list
     * @param convertView - Recycled view (can be null)
     * @param parent - Parent view group
     * @return View for the selected item
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        SpinnerViewHolder holder;

        // Inflate the compact layout
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.custom_spinner_items, parent, false);
            holder = new SpinnerViewHolder(convertView);
            convertView.setTag(holder); // Cache the ViewHolder
        } else {
            holder = (SpinnerViewHolder) convertView.getTag(); // Retrieve cached holder
        }

        // Populate selected item view
        holder.nameView.setText(((LanguageEntry) items.get(position)).getName());    // Language name
        // The collapsed layout also holds speakerView, since SpinnerViewHolder looks up all three
        // views.
        holder.flagView.setImageResource(((LanguageEntry) items.get(position)).getFlagRes()); // Flag icon

        // Hide speaker icon in selected view (not needed here)
        holder.speakerView.setVisibility(View.GONE);

        return convertView;
    }
}
