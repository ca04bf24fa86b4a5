package listeners;

/**
 * Told which phrase of a phrase list was tapped.
 */
public interface PhraseSelectionListener {
    void onPhraseSelected(String phrase);
}
