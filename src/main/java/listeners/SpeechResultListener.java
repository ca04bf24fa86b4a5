package listeners;

/**
 * The conversation page's chat actions, run from MainActivity's toolbar.
 */
public interface SpeechResultListener {
    void clearHistory();

    void saveChat();
}
