package adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.elranix.best.language.translator.dictionary.activity.LanguageSelectionActivity;

import ads.config.AppPreferences;
import app.ui.binding.LanguageRowBinding;
import model.Language;

/**
 * LanguageSelectionActivity's list: a row (flag, name) per language it is given; a tap hands the
 * language's index in its full list (its id) to the screen. (LanguageActivity's list of app
 * languages, with its tick kept in the preferences, is app.adapters.LanguageAdapter.)
 */
public final class LanguageAdapter extends ListAdapter<Language, LanguageAdapter.ViewHolder> {
    public final Activity activity;

    /** The graph (DaggerAppComponent) passes the preferences too; this list has no use for them. */
    public LanguageAdapter(AppPreferences prefHelper, Activity activity) {
        super(Language.DIFF_CALLBACK);
        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LanguageRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Language item = getItem(position);
        holder.binding.ivFlag.setImageResource(item.flagResId);
        holder.binding.tvLanguageName.setText(item.name);
        holder.itemView.setOnClickListener(v -> ((LanguageSelectionActivity) activity).onLanguageSelected(item.id));
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final LanguageRowBinding binding;

        public ViewHolder(LanguageRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
