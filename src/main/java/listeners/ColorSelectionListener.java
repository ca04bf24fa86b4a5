package listeners;

/**
 * The colour-scheme list (ColorSchemeAdapter) tells its screen the position of the colour picked.
 */
public interface ColorSelectionListener {
    void onColorSelected(int position);
}
