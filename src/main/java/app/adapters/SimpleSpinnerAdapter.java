package app.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.elranix.best.language.translator.dictionary.R;

import java.util.List;

import model.Language;
import viewholders.SpinnerViewHolder;

/**
 * A simple and lightweight adapter for Spinner using BaseAdapter.
 * It displays language items with flag images for both the Spinner (closed)
 * and Dropdown (opened) views, and an optional speaker icon in the dropdown.
 */
public class SimpleSpinnerAdapter extends BaseAdapter {

    public final Activity activity; // Reference to activity for inflating views
    /**
     * Raw list, not copied: every element must be a Language or the casts below throw
     * ClassCastException.
     */
    public final List items; // List of data (Language objects)

    // Constructor to initialize the adapter with the activity and list data.
    public SimpleSpinnerAdapter(Activity activity, List items) {
        this.activity = activity;
        this.items = items;
    }

    // Returns the number of items in the adapter.
    @Override
    public int getCount() {
        // Reads the live list size, so changes to the list show after notifyDataSetChanged().
        return items.size();
    }

    // Returns null because we are not using the object directly in this simple implementation.
    @Override
    public Object getItem(int i) {
        // Spinner.getSelectedItem() therefore yields null; callers must index items themselves.
        return null;
    }

    // Returns a unique item ID (not used in this basic version, so we return 0)
    @Override
    public long getItemId(int i) {
        return 0;
    }

    // Creates and returns the main view for the Spinner (when it is closed).
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        SpinnerViewHolder holder;

        // Inflate the view if the view is null
        if (convertView == null)
        {
            // Closed view uses the compact layout; dropdown rows use their own, so the two kinds
            // never recycle each other's views.
            convertView = LayoutInflater.from(activity).inflate(R.layout.custom_spinner_items, parent, false);

            // Initialize ViewHolder
            holder = new SpinnerViewHolder(convertView);

            // Set ViewHolder as a tag for quick access
            convertView.setTag(holder);
        }
        else
        {
            // Retrieve the ViewHolder from the tag
            holder = (SpinnerViewHolder) convertView.getTag();
        }

        // Binding the data with views
        Language item = (Language) items.get(position); // Language data at the current position

        holder.nameView.setText(item.name); // Set language name
        holder.flagView.setImageResource(item.flagRes); // Set flag image
        // Always hidden in the closed spinner, whatever the speech code.
        holder.speakerView.setVisibility(View.GONE); // Hide speaker icon

        // Return the final view
        return convertView;
    }

    // Creates and returns the dropdown version of the Spinner (when it is opened).
    @Override
    public View getDropDownView(final int position, View convertView, ViewGroup parent)
    {
        SpinnerViewHolder holder;

        // Inflate the view if the view is null
        if (convertView == null)
        {
            // Text and flag are rebound on every call because recycled rows still show the
            // previous language.
            convertView = LayoutInflater.from(activity).inflate(R.layout.custom_spinner_items_dropdown, parent, false);

            // Initialize ViewHolder
            holder = new SpinnerViewHolder(convertView);

            // Set ViewHolder as a tag for quick access
            convertView.setTag(holder);
        }
        else
        {
            // Retrieve the ViewHolder from the tag
            holder = (SpinnerViewHolder) convertView.getTag();
        }

        // Set data for each view element
        Language item = (Language) items.get(position); // Language data at the current position

        holder.nameView.setText(item.name); // Set language name
        holder.flagView.setImageResource(item.flagRes); // Set flag image

        // Show the speaker icon only when the language has a speech code
        if (item.speechCode.equals(""))
        {
            // A null speechCode throws on the check above; only the empty string hides the icon.
            holder.speakerView.setVisibility(View.GONE); // Hide speaker icon
        }
        else
        {
            // Visibility is set again because a recycled row may have been hidden by a language
            // without a speech code.
            holder.speakerView.setVisibility(View.VISIBLE); // Show speaker icon
            holder.speakerView.setImageResource(R.drawable.ic_speaker_line); // Set speaker icon image
        }

        // Return the final view for the dropdown list
        return convertView;
    }
}
