/*
 * Displays FeatureCard items in a RecyclerView, with one inflated onboarding-screen binding per
 * row. onCreateViewHolder inflates the binding and wraps it in an ItemViewHolder. onBindViewHolder
 * reads the card at that position from the current list and copies its title, description and
 * image resource into the binding's views. List updates go through ListAdapter diffing with
 * ItemDiffCallback, which treats two cards as the same item, with the same contents, whenever
 * their titles are equal.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import app.ui.binding.OnboardingScreenLayoutBinding;
import model.FeatureCard;

/**
 * RecyclerView Adapter showing feature cards, each with a heading,
 * a description and an image.
 */
public final class ItemListAdapter extends ListAdapter<FeatureCard, ItemListAdapter.ItemViewHolder> {

    public ItemListAdapter() {
        // The shared stateless callback drives the diff each time a new list is submitted, so one
        // instance serves every adapter.
        super(ItemDiffCallback.INSTANCE);
    }

    /**
     * ViewHolder class to hold each item's view binding.
     */
    public final class ItemViewHolder extends RecyclerView.ViewHolder {

        public final OnboardingScreenLayoutBinding binding;

        public ItemViewHolder(OnboardingScreenLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final OnboardingScreenLayoutBinding getBinding() {
            return binding;
        }
    }

    /**
     * Inflates the item layout and creates a new ViewHolder.
     */
    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        OnboardingScreenLayoutBinding binding =
                OnboardingScreenLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ItemViewHolder(binding);
    }

    /**
     * Binds data to each item view.
     */
    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        FeatureCard item = getCurrentList().get(position);
        OnboardingScreenLayoutBinding binding = holder.getBinding();
        binding.tvHeading.setText(item.getTitle());
        binding.tvDescription.setText(item.getDescription());
        binding.ivTranslator.setImageResource(item.getImageRes());
    }

    /**
     * DiffCallback helps RecyclerView efficiently update only changed items.
     */
    public static final class ItemDiffCallback extends DiffUtil.ItemCallback<FeatureCard> {

        public static final ItemDiffCallback INSTANCE = new ItemDiffCallback();

        @Override
        public boolean areContentsTheSame(FeatureCard oldItem, FeatureCard newItem) {
            // Only titles are compared, so a card that keeps its title but changes its description
            // or image is not rebound.
            return Objects.equals(oldItem.getTitle(), newItem.getTitle());
        }

        @Override
        public boolean areItemsTheSame(FeatureCard oldItem, FeatureCard newItem) {
            // The title serves as the identity key, and Objects.equals lets two null titles match
            // each other.
            return Objects.equals(oldItem.getTitle(), newItem.getTitle());
        }
    }
}
