package listeners;

/**
 * A conversation bubble's speaker (CommunicationAdapter) asks its page to speak a text in a speech
 * language.
 */
public interface ChatActionListener {
    void speak(int position, String text, String speechCode);
}
