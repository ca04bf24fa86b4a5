/*
 * Holds the messages of a two-way translation conversation and shows each one as a row with both
 * texts, both flags and a speak button. The adapter owns a mutable ChatMessage list. addItem
 * appends a message and marks it as speaking, and a tap on a row's speaker moves that mark and
 * asks the ChatActionListener to speak. selectedPosition and each message's speaking flag are kept
 * in step through setItemSelected, which sets the flag and redraws the row. The message type
 * decides direction: for type 0 the source text is on top, and for any other type the texts and
 * flags switch sides.
 */
package app.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.elranix.best.language.translator.dictionary.R;

import ads.config.TranslatorUtils;

import java.util.ArrayList;
import java.util.List;

import listeners.ChatActionListener;

import model.ChatMessage;

public class CommunicationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Activity activity;
    public ChatActionListener listener;
    /**
     * Null until addItem or setItems is called, and getItemCount treats null as empty. setItems
     * stores the caller's list reference without copying it.
     */
    public List<ChatMessage> items;
    /**
     * Index of the message currently marked as speaking, or NO_POSITION before any message has
     * been marked.
     */
    public int selectedPosition = RecyclerView.NO_POSITION;

    public CommunicationAdapter(Activity activity, ChatActionListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void addItem(ChatMessage chatItem) {

        if (items == null) {
            items = new ArrayList<ChatMessage>();
        }

        // Clears the previous message's speaking flag before the new one is added, so the earlier
        // row goes back to the outline speaker icon.
        if (selectedPosition != RecyclerView.NO_POSITION) {
            setItemSelected(selectedPosition, false);
        }
        items.add(chatItem);
        // The new message becomes the selected one. For example, adding to a list of 3 sets
        // selectedPosition to 3, inserts row 3 and then marks it speaking.
        selectedPosition = items.size()-1;
        notifyItemInserted(items.size() - 1);

        setItemSelected(items.size() - 1, true);

    }

    public void setItemSelected(int position, boolean isSelected) {
        if (items == null) return;

        // A position at or beyond the list size is ignored and does not throw.
        if (items.size()>0 && position < items.size()) {
            items.get(position).setSpeaking(isSelected);
            notifyItemChanged(position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the message's type field. onCreateViewHolder inflates the same layout
        // for every type, and onBindViewHolder reads the type again to choose direction.
        return items.get(position).type;
    }

    public void clearItems() {
        try {
            if (this.items != null) {
                final int size = this.items.size();
                if (size > 0) {
                    // subList(...).clear() empties the list in place, so a list handed in through
                    // setItems is also emptied for its owner.
                    this.items.subList(0, size).clear();
                    // Uses the size captured before clearing, so the whole removed range is
                    // reported in one notification.
                    notifyItemRangeRemoved(0, size);
                }
            }
        } catch (Exception e) {

        }

    }


    @Override
    public int getItemCount() {
        if (this.items != null) {
            return this.items.size();
        } else {
            return 0;
        }
    }


    public void setItems(List<ChatMessage> items) {
        this.items = items;
        // An empty list is stored without any notification, so rows already on screen stay until
        // another update. selectedPosition is not reset here either.
        if (!items.isEmpty())
            notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        CommunicationViewHolder vh = (CommunicationViewHolder) holder;
        ChatMessage item = items.get(position);

        // The target text color is reset on every bind because holders are recycled.
        vh.toText.setTextColor(androidx.core.content.ContextCompat.getColor(holder.itemView.getContext(), R.color.greyDark));

        // For type 0 the lower view holds the translation and the speaker follows toLang. For
        // other types the sides switch, so the lower view holds sourceText and the speaker follows
        // fromLang. Either way, the speaker belongs to the lower text.
        if (item.type == 0) {

            // An empty speechCode marks the language as not speakable. The not-supported icon is
            // then shown whatever the speaking flag is.
            if (TranslatorUtils.speechLanguageList.get(item.toLang).speechCode.equals("")) {
                vh.speakIcon.setImageResource(R.drawable.ic_speak_not_supported);
            } else {
                if (items.get(position).isSpeaking()) {
                    vh.speakIcon.setImageResource(R.drawable.ic_speaker_fill);
                } else {
                    vh.speakIcon.setImageResource(R.drawable.ic_speaker_line);
                }

            }

            vh.fromText.setText(item.sourceText);
            vh.toText.setText(item.translatedText);

            vh.fromIcon.setImageResource(TranslatorUtils.speechLanguageList.get(item.fromLang).iconRes);
            vh.toIcon.setImageResource(TranslatorUtils.speechLanguageList.get(item.toLang).iconRes);

        } else {

            if (TranslatorUtils.speechLanguageList.get(item.fromLang).speechCode.equals("")) {
                vh.speakIcon.setImageResource(R.drawable.ic_speak_not_supported);
            } else {
                if (items.get(position).isSpeaking()) {
                    vh.speakIcon.setImageResource(R.drawable.ic_speaker_fill);
                } else {
                    vh.speakIcon.setImageResource(R.drawable.ic_speaker_line);
                }

            }

            vh.fromText.setText(item.translatedText);
            vh.toText.setText(item.sourceText);

            vh.fromIcon.setImageResource(TranslatorUtils.speechLanguageList.get(item.toLang).iconRes);
            vh.toIcon.setImageResource(TranslatorUtils.speechLanguageList.get(item.fromLang).iconRes);
        }


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CommunicationAdapter.CommunicationViewHolder(LayoutInflater.from(activity).inflate(R.layout.single_communication_item, parent, false));
    }


    public class CommunicationViewHolder extends RecyclerView.ViewHolder {
        public final AppCompatImageView fromIcon;
        public final AppCompatImageView toIcon;
        public final MaterialTextView fromText;
        public final MaterialTextView toText;
        public final AppCompatImageView speakIcon;

        public CommunicationViewHolder(View itemView) {
            super(itemView);

            fromIcon = itemView.findViewById(R.id.translateFromIV);
            toIcon = itemView.findViewById(R.id.translateToIV);
            fromText = itemView.findViewById(R.id.translateFromTV);
            toText = itemView.findViewById(R.id.translateToTV);
            speakIcon = itemView.findViewById(R.id.speakIV);

            speakIcon.setOnClickListener(this::onSpeakClick);
        }

        private void onSpeakClick(View v) {
            final int position = this.getBindingAdapterPosition();
            if (position == RecyclerView.NO_POSITION) return;

            // Tapping the speaker of the row that is already marked does nothing, and no second
            // speak request is sent.
            int oldPosition = CommunicationAdapter.this.selectedPosition;
            if (oldPosition != position) {
                if (oldPosition != RecyclerView.NO_POSITION) {
                    CommunicationAdapter.this.selectedPosition = position;
                    setItemSelected(oldPosition, false);
                } else {
                    CommunicationAdapter.this.selectedPosition = position;
                }
                // The new row is marked speaking even when its language has no speech code and the
                // speak request below is skipped. Its icon still shows not-supported because
                // onBindViewHolder checks the speech code first.
                setItemSelected(selectedPosition, true);

                ChatMessage item = items.get(position);

                if (item.type == 0) {

                    if (TranslatorUtils.speechLanguageList.get(item.toLang).speechCode.equals("")) {
                        return;
                    }

                    // Sends the lower text with its language's speech code. For example, for a
                    // type 0 message from English to French, the French translation is sent with
                    // the French code.
                    listener.speak(position, item.translatedText, TranslatorUtils.speechLanguageList.get(item.toLang).speechCode);

                } else {

                    if (TranslatorUtils.speechLanguageList.get(item.fromLang).speechCode.equals("")) {
                        return;
                    }

                    // For switched messages the lower view shows sourceText, so that text is
                    // spoken with fromLang's speech code.
                    listener.speak(position, item.sourceText, TranslatorUtils.speechLanguageList.get(item.fromLang).speechCode);
                }

            }
        }
    }
}
