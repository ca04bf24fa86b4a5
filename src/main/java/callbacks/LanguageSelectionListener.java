package callbacks;

/**
 * Told when a language is picked for the screen, or when the screen should close.
 */
public interface LanguageSelectionListener {
    void onLanguageSelected(int position);

    void closeActivity();
}
