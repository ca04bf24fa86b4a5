package listeners;

import androidx.appcompat.widget.SwitchCompat;

import model.SectionItem;

/**
 * Settings rows (SectionAdapter) tell their screen: a title row was tapped, or the switch at a position
 * was toggled (it already shows its new state).
 */
public interface SectionListener {
    void onSettingItemClick(SectionItem item);

    void onSwitchToggled(int position, SwitchCompat switchView);
}
