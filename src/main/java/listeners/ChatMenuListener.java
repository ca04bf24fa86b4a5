package listeners;

/**
 * The conversation page's chat actions, run from MainActivity's toolbar.
 */
public interface ChatMenuListener {
    void clearHistory();

    void saveChat();
}
