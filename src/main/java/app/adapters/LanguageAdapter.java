/*
 * Lists languages with flag and name, and ticks the one whose id equals the id stored in
 * AppPreferences. Binding and clicks both read that preference, so the selection is kept there and
 * not in an adapter field. A click searches the current list for the previously stored id and
 * redraws that row if found. It then writes the clicked language's id to the preferences and
 * redraws the clicked row.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.elranix.best.language.translator.dictionary.R;

import java.util.Iterator;
import java.util.List;

import ads.config.AppPreferences;
import app.ui.binding.LanguageRowBinding;

import model.Language;

public final class LanguageAdapter extends ListAdapter<Language, LanguageAdapter.LanguageViewHolder> {
    public final AppPreferences prefHelper;

    public LanguageAdapter(AppPreferences mPrefHelper) {
        super(Language.DIFF_CALLBACK);

        this.prefHelper = mPrefHelper;
    }

    public final AppPreferences getPrefHelper() {
        return this.prefHelper;
    }

    @Override
    public void onBindViewHolder(LanguageViewHolder holder, int position) {

        // Reads the item from the current list by position, the same item getItem would return.
        Language item = this.getCurrentList().get(position);

        LanguageRowBinding binding = holder.getBinding();

        // The stored selection is a language id (its index in TranslatorUtils.getLanguages()); the
        // row of that language gets the tick.
        if (this.prefHelper.getSelectLanguage() == item.id) {
            binding.ivSelection.setImageResource(R.drawable.blue_tick_icon);
        } else {
            binding.ivSelection.setImageResource(R.drawable.unselect_ic);
        }

        // Both the flag and the name come from the Language item, so a new list submission changes
        // them on the next bind.
        binding.ivFlag.setImageResource(item.getFlagIcon());

        binding.tvLanguageName.setText(item.name);
    }


    @Override
    public LanguageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToParent is false because RecyclerView adds the row to its parent itself.
        LanguageRowBinding binding = LanguageRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new LanguageViewHolder(binding);
    }

    public final class LanguageViewHolder extends RecyclerView.ViewHolder {
        public final LanguageRowBinding binding;

        public LanguageViewHolder(LanguageRowBinding binding) {

            super(binding.getRoot());
            this.binding = binding;

            itemView.setOnClickListener(view -> handleClick(LanguageViewHolder.this, LanguageAdapter.this, view));

        }

        /**
         * Static, so the holder and adapter are passed in explicitly; apart from the view, these
         * are all the state it reads.
         */
        public static final void handleClick(LanguageViewHolder holder, LanguageAdapter adapter, View it) {

            int position = holder.getBindingAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                // The old id is read before the new one is written, so the previously selected row
                // can still be found.
                int selectedId = adapter.getPrefHelper().getSelectLanguage();

                List<Language> currentList = adapter.getCurrentList();

                Iterator<Language> iterator = currentList.iterator();

                // Find the row of the previously selected language so it can be redrawn
                int oldPosition = 0;
                // Linear search over the current list. For example, with ids [4, 7, 9] and stored
                // id 7, oldPosition ends at 1; with stored id 2 the iterator runs out and
                // oldPosition becomes -1.
                while (true) {
                    if (!iterator.hasNext()) {
                        // -1 means no row's id matches the stored value, so notifyItemChanged is not called for an
                        // old row.
                        oldPosition = -1;
                        break;
                    }
                    if (iterator.next().id == selectedId) {
                        break;
                    }
                    oldPosition++;
                }

                if (oldPosition != -1) {
                    // When the clicked row is already the selected one, this call and the one
                    // below redraw the same row twice and the stored id does not change.
                    adapter.notifyItemChanged(oldPosition);
                }

                // The preference receives the clicked row's language id, and notifyItemChanged is then called on
                // that row.
                adapter.getPrefHelper().setSelectLanguage(currentList.get(position).id);

                adapter.notifyItemChanged(position);

            }

        }

        public final LanguageRowBinding getBinding() {
            return this.binding;
        }
    }

}
