package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.elranix.best.language.translator.dictionary.R;

import ads.config.AppPreferences;
import listeners.SectionListener;
import model.SectionItem;

// Main adapter for displaying a list of different section types (titles, switches, headers)
public class SectionAdapter extends ListAdapter<SectionItem, RecyclerView.ViewHolder> {

    // Listener for handling clicks on title items and switches
    public final SectionListener listener;

    // Reference to the app's preferences, read for the initial switch states
    public final AppPreferences settings;

    // DiffUtil callback passed to the list adapter
    public static final DiffUtil.ItemCallback<SectionItem> DIFF_CALLBACK = new DiffUtil.ItemCallback<SectionItem>() {
        @Override
        public boolean areContentsTheSame(SectionItem oldItem, SectionItem newItem) {
            return true; // Always reports a match
        }

        @Override
        public boolean areItemsTheSame(SectionItem oldItem, SectionItem newItem) {
            return true; // Always reports a match
        }
    };

    // Constructor to initialize the adapter with a listener and app settings
    public SectionAdapter(SectionListener listener, AppPreferences settings) {
        // Every pair of items counts as the same and unchanged, so a new list with the same size
        // does not rebind visible rows.
        super(DIFF_CALLBACK); // Passing DiffUtil callback to handle list updates efficiently
        this.listener = listener;
        this.settings = settings;
    }

    // Returns the type of layout view for each item (header, title, or switch)
    @Override
    public int getItemViewType(int position) {
        // Any type other than 0 or 1 falls through to the switch layout.
        if (getItem(position).type == 0) {
            return 0; // Header layout
        } else if (getItem(position).type == 1) {
            return 1; // Title layout
        } else {
            return 2; // Switch layout
        }
    }

    // Binds data to the correct ViewHolder based on the layout type
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The casts below depend on onCreateViewHolder making the matching holder class for each
        // view type; a new type needs both methods changed.
        if (holder.getItemViewType() == 0) {
            // Bind header
            ((HeaderViewHolder) holder).bind(getItem(position));
        } else if (holder.getItemViewType() == 1) {
            // Bind title
            ((TitleViewHolder) holder).bind(getItem(position));
        } else {
            // Bind switch
            ((SwitchViewHolder) holder).bind(getItem(position), position);
        }
    }

    // Inflates the correct layout for each view type (header, title, or switch)
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            // Inflate header layout
            return new HeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_header_section, parent, false));
        } else if (viewType == 1) {
            // Inflate title layout
            return new TitleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_title_section, parent, false));
        } else {
            // Inflate switch layout
            return new SwitchViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_swithch_section, parent, false));
        }
    }

    // ViewHolder for displaying the header section
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {

        public final MaterialTextView headingView; // Text view for header

        // Initializes view from layout
        public HeaderViewHolder(View view) {
            super(view);
            // Static because it uses nothing from the adapter, unlike the title and switch
            // holders.
            headingView = view.findViewById(R.id.tvHeading);
        }

        // Binds the header text and visibility to the view
        public void bind(SectionItem item) {
            // Both branches set visibility, since a recycled header may have been hidden by an
            // earlier item.
            if (item.enabled) {
                headingView.setVisibility(View.VISIBLE);
            } else {
                headingView.setVisibility(View.GONE);
            }
            headingView.setText(item.getHeading());
        }
    }

    // ViewHolder for displaying title section with optional subtitle
    public class TitleViewHolder extends RecyclerView.ViewHolder {

        public final ConstraintLayout detailContainer; // Main layout for title + subtitle
        public final MaterialTextView titleView, subtitleView; // Title and subtitle text
        public final AppCompatImageView imageView; // Icon image

        // Initializes view elements and sets click listener
        public TitleViewHolder(View v) {
            // Inner (non-static) class because the click handler needs the adapter's listener and
            // getItem().
            super(v);
            // Find views by their IDs from the inflated layout
            titleView = v.findViewById(R.id.titleTv);
            subtitleView = v.findViewById(R.id.subTitleTv);
            detailContainer = v.findViewById(R.id.clDetailItemShow);
            imageView = v.findViewById(R.id.titleImageView);

            // Set click listener on the whole item view
            itemView.setOnClickListener(this::onClick);
        }

        // Handles click events for the item view
        private void onClick(View v) {
            int position = getBindingAdapterPosition(); // Get current adapter position
            // Clicks that arrive after the row has left the adapter give NO_POSITION and are
            // ignored.
            if (position != RecyclerView.NO_POSITION) {
                listener.onSettingItemClick(getItem(position)); // Notify the listener which item was clicked
            }
        }

        // Binds data to the title layout (including optional subtitle and image)
        public void bind(SectionItem item) {

            if (item.enabled) {
                detailContainer.setVisibility(View.VISIBLE); // Show full section
            } else {
                detailContainer.setVisibility(View.GONE); // Hide the whole section if details are hidden
            }

            // A null subtitle throws here; only the empty string hides the view.
            if (item.getSubtitle().equals("")) {
                subtitleView.setVisibility(View.GONE); // Hide subtitle if it's empty
            } else {
                subtitleView.setVisibility(View.VISIBLE); // Show if there's real subtitle text
            }

            titleView.setText(item.getTitle()); // Set title text
            subtitleView.setText(item.getSubtitle()); // Set subtitle text
            imageView.setImageResource(item.getIconRes()); // Set icon image
        }
    }

    // ViewHolder for displaying a switch section
    public class SwitchViewHolder extends RecyclerView.ViewHolder {

        public final SwitchCompat switchView; // Toggle switch
        public final MaterialTextView textView; // Title of the switch
        public final AppCompatImageView iconView; // Icon image

        // Initializes view elements and sets switch click listener
        public SwitchViewHolder(View v) {
            super(v);
            iconView = v.findViewById(R.id.switchIv);
            textView = v.findViewById(R.id.switchTv);
            switchView = v.findViewById(R.id.switchIcon);

            // Set click listener for switch toggle events
            switchView.setOnClickListener(view -> {
                // The switch has already toggled when this runs, so the listener sees its new
                // checked state.
                int position = getBindingAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    listener.onSwitchToggled(position, switchView); // Notify listener with position and the switch
                }
            });
        }

        // Binds the switch data and sets initial state based on saved settings
        public void bind(SectionItem item, int position) {
            // The checked state is read from settings on every bind, so a toggle not saved to
            // settings reverts when the row is rebound.
            textView.setText(item.getTitle()); // Set switch title
            iconView.setImageResource(item.getIconRes()); // Set icon

            // The switch at position 5 reads a different setting than the others
            if (position == 5) {
                // Tied to adapter position, not item type: moving or inserting rows changes which
                // switch reads this setting.
                switchView.setChecked(settings.isAutoSpeakEnabled());
            } else {
                switchView.setChecked(settings.isAutoCopyEnabled());
            }
        }
    }
}
