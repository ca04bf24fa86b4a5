package model;

/**
 * One saved chat (a row of tbl_chat_history): row id, chat id (text), date (epoch milliseconds as
 * text) and the chat's first message.
 */
public class ChatItem {
    public final int id;
    public final String text;
    public final String timestamp;
    public final ChatMessage message;

    public ChatItem(int id, String chatId, String date, ChatMessage first) {
        this.id = id;
        this.text = chatId;
        this.timestamp = date;
        this.message = first;
    }
}
