/*
 * Shows color swatches, one row per Integer color in the submitted list, and puts a check icon on
 * one chosen swatch. selectedPosition holds the chosen row's index and is read by onBindViewHolder
 * to show or hide the check. A tap moves selectedPosition, redraws the old and new rows with
 * notifyItemChanged, and reports the new index to the ColorSelectionListener.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.elranix.best.language.translator.dictionary.R;

import listeners.ColorSelectionListener;

public class ColorSchemeAdapter extends ListAdapter<Integer, ColorSchemeAdapter.ColorViewHolder> {

    public final ColorSelectionListener listener;
    /**
     * An index into the current list, not a color value. It starts at 0, so the first swatch is
     * checked before any tap, and submitting a new list does not change it.
     */
    public int selectedPosition = 0;

    public ColorSchemeAdapter(ColorSelectionListener listener) {
        super(diffCallback);
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(ColorViewHolder holder, int position) {
        // Both branches set visibility because holders are recycled, so a reused row may still
        // show the check from an earlier position.
        if(selectedPosition == position){
            holder.checkIcon.setVisibility(View.VISIBLE);
        }else {
            holder.checkIcon.setVisibility(View.GONE);
        }

        // The boxed Integer from getItem is unboxed into the ARGB color given to the card
        // background.
        holder.bindColor(getItem(position));

    }

    @Override
    public ColorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.color_scheme_item, parent, false);
        return new ColorViewHolder(view);
    }

    public class ColorViewHolder extends RecyclerView.ViewHolder {

        public final MaterialCardView colorCard;
        public final AppCompatImageView checkIcon;

        public ColorViewHolder(View itemView) {
            super(itemView);
            colorCard= itemView.findViewById(R.id.colorBtn);
            checkIcon= itemView.findViewById(R.id.CheckIv);
            this.itemView.setOnClickListener(this::onColorClick);
        }

        private void onColorClick(View view) {
            int position = this.getBindingAdapterPosition();
            if (position == RecyclerView.NO_POSITION) return;

            int oldPosition = ColorSchemeAdapter.this.selectedPosition;
            // Tapping the swatch that is already checked does nothing, so the listener fires only
            // on a change. For example, with selectedPosition at 0, a tap on row 3 sets it to 3,
            // rebinds rows 0 and 3, and calls onColorSelected(3).
            if (oldPosition != position) {
                // selectedPosition is public, so outside code can set it to NO_POSITION. In that
                // case there is no old row to redraw.
                if (oldPosition != RecyclerView.NO_POSITION) {
                    // selectedPosition is assigned before notifyItemChanged is called on either row.
                    ColorSchemeAdapter.this.selectedPosition = position;
                    ColorSchemeAdapter.this.notifyItemChanged(oldPosition);
                } else {
                    ColorSchemeAdapter.this.selectedPosition = position;
                }
                ColorSchemeAdapter.this.notifyItemChanged(ColorSchemeAdapter.this.selectedPosition);
                // The listener receives the row index, not the color value.
                ColorSchemeAdapter.this.listener.onColorSelected(selectedPosition);
            }

        }

        public void bindColor(Integer color) {
            colorCard.setCardBackgroundColor(color);
        }


    }



    /**
     * Rows stand for positions, so items are always the same row; a row whose color changed is
     * rebound.
     */
    public static final DiffUtil.ItemCallback<Integer> diffCallback = new DiffUtil.ItemCallback<Integer>() {
        @Override
        public boolean areContentsTheSame(Integer oldItem, Integer newItem) {
            // equals compares the boxed color values, so a row whose color is unchanged is not
            // rebound.
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areItemsTheSame(Integer oldItem, Integer newItem) {
            return true;
        }
    };



}
