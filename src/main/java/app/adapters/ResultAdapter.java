package app.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elranix.best.language.translator.dictionary.R;

import java.util.List;

/**
 * One row per string of a dictionary result list (definitions, synonyms or examples). The list is
 * the caller's own, not a copy: the caller changes it and calls notifyDataSetChanged.
 */
public class ResultAdapter extends RecyclerView.Adapter<ResultAdapter.ResultViewHolder> {

    public final Activity activity;
    public final List<String> items;

    public ResultAdapter(Activity activity, List<String> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public ResultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ResultViewHolder(LayoutInflater.from(activity).inflate(R.layout.result_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ResultViewHolder holder, int position) {
        holder.resultText.setText(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ResultViewHolder extends RecyclerView.ViewHolder {
        public final TextView resultText;

        public ResultViewHolder(View itemView) {
            super(itemView);
            resultText = itemView.findViewById(R.id.resultText);
        }
    }
}
