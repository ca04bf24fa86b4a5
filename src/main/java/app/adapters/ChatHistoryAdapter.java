/*
 * Shows saved chat conversations in a RecyclerView. Each row has its date, source and translated
 * text, both language flags and a message count. ListAdapter compares submitted lists with
 * TranslatorUtils.chatDiffCallback, and onBindViewHolder reads each row's ChatItem and queries
 * BookmarkDatabase for counts on every bind. Taps on a row or on its delete icon go to the
 * ChatHistoryListener with the chat id as a string and the adapter position. Rows are never
 * removed here; the listener decides what happens.
 */
package app.adapters;

import android.app.Activity;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.elranix.best.language.translator.dictionary.R;

import ads.config.TranslatorUtils;
import app.config.TimeFormatter;
import app.storage.BookmarkDatabase;

import listeners.ChatHistoryListener;

import model.ChatItem;
import model.ChatMessage;

public class ChatHistoryAdapter extends ListAdapter<ChatItem, ChatHistoryAdapter.ChatViewHolder> {
    public final Activity activity;
    /**
     * Resolved once in the constructor from the activity theme's colorTheme attribute and used
     * only as the text color of the count label.
     */
    public final int themeColor;
    public final ChatHistoryListener listener;
    /**
     * A database helper built with the activity as context. It is queried on every bind, once for
     * all chats and once for the row's message count, so binding cost grows with those queries.
     */
    public final BookmarkDatabase chatHelper;

    public ChatHistoryAdapter(Activity activity, ChatHistoryListener listener) {
        super(TranslatorUtils.chatDiffCallback);

        this.activity = activity;

        this.listener = listener;

        this.chatHelper = new BookmarkDatabase(activity);

        TypedValue typedValue = new TypedValue();

        // With resolveRefs set to true, a reference in the theme is followed, so typedValue.data
        // holds the final color value and not a resource reference.
        activity.getTheme().resolveAttribute(R.attr.colorTheme, typedValue, true);

        this.themeColor = typedValue.data;
    }

    @Override
    public ChatViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(activity).inflate(R.layout.history_items_chat_items, parent, false);

        return new ChatViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ChatViewHolder holder, int position) {

        ChatItem chatItem = getItem(position);

        // The timestamp is stored as text and parsed as a long before formatting. A non-numeric
        // value makes Long.parseLong throw here, since this method has no catch.
        String date = TimeFormatter.format(Long.parseLong(chatItem.timestamp));
        holder.dateText.setText(date);

        ChatMessage item = chatItem.message;
        // The full chat list is fetched only to test whether any conversation exists. When it is
        // empty, countText is not set in this bind.
        int conversationCount = chatHelper.getAllChats().size();
        if (conversationCount>0){
            // The row's id is turned into a string key for getChatCount. For example, a count of 5
            // is shown as "(5)" in the theme color.
            int messageCount = chatHelper.getChatCount(chatItem.id+"");
            holder.countText.setText("("+messageCount+")");
            holder.countText.setTextColor(themeColor);
        }


        holder.fromText.setText(item.sourceText);
        holder.toText.setText(item.translatedText);

        // Flags are looked up in speechLanguageList by the message's fromLang and toLang, so each
        // value must have an entry there.
        holder.fromIcon.setImageResource(TranslatorUtils.speechLanguageList.get(item.fromLang).getFlagIcon());
        holder.toIcon.setImageResource(TranslatorUtils.speechLanguageList.get(item.toLang).getFlagIcon());
    }


    /**
     * Looks up the row views once and attaches the row and delete-icon click listeners when the
     * holder is created, not on each bind.
     */
    public class ChatViewHolder extends RecyclerView.ViewHolder {
        public final MaterialTextView fromText;
        public final MaterialTextView toText;
        public final AppCompatImageView fromIcon;
        public final AppCompatImageView toIcon;
        public final MaterialTextView dateText;
        public final MaterialTextView countText;

        public ChatViewHolder(View itemView) {
            super(itemView);
            countText = itemView.findViewById(R.id.countNumber);
            fromText = itemView.findViewById(R.id.translateFromTV);
            toText = itemView.findViewById(R.id.translateToTV);
            fromIcon = itemView.findViewById(R.id.translateFromIV);
            toIcon = itemView.findViewById(R.id.translateToIV);
            dateText = itemView.findViewById(R.id.txt_date);

            AppCompatImageView deleteIcon = itemView.findViewById(R.id.deleteIV);

            deleteIcon.setOnClickListener(view -> this.onDeleteClick(view));
            itemView.setOnClickListener(this::onItemClick);
        }

        private void onDeleteClick(View view) {
            // getBindingAdapterPosition returns NO_POSITION while a row is being removed or before
            // layout. The check keeps getItem from reading a stale index.
            int position = this.getBindingAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                ChatItem objectToDelete =   ChatHistoryAdapter.this.getItem(position);
                ChatHistoryAdapter.this.listener.onDelete(objectToDelete.id+"", position);
            }
        }

        private void onItemClick(View view) {
            int position = this.getBindingAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                ChatItem clickedChat =   ChatHistoryAdapter.this.getItem(position);
                // The listener receives the chat id as a string, the chat's text field and the row
                // position.
                ChatHistoryAdapter.this.listener.onChatSelected(clickedChat.id+"",clickedChat.text,   position);
            }

        }
    }

}
