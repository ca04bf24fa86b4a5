package viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elranix.best.language.translator.dictionary.R;

/**
 * The views of one language spinner row (custom_spinner_items, custom_spinner_items_dropdown), looked up
 * once and kept as the row's tag.
 */
public class SpinnerViewHolder {
    public final TextView nameView;
    public final ImageView flagView;
    public final ImageView speakerView;

    public SpinnerViewHolder(View row) {
        nameView = row.findViewById(R.id.spinnerName);
        flagView = row.findViewById(R.id.spinnerFlag);
        speakerView = row.findViewById(R.id.spinnerSpeaker);
    }
}
