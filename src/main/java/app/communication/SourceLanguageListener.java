/*
 * Opens the source-language picker once the interstitial ad closes, passing listType 0. Input
 * longer than 4500 characters is first moved, trimmed, into the fragment's pendingText and the
 * field is cleared. restorePendingText puts that text back when the picker returns. onAdFailed
 * does nothing, so a failed ad leaves the picker closed.
 */
package app.communication;

import android.content.Intent;

import com.elranix.best.language.translator.dictionary.activity.LanguageSelectionActivity;

import app.ads.AdCallback;

import app.ui.binding.FragmentTranslateBinding;

import kotlin.text.StringsKt;

public final class SourceLanguageListener implements AdCallback {

    public final FragmentTranslateBinding binding;
    public final TranslateFragment fragment;

    public SourceLanguageListener(
            FragmentTranslateBinding binding,
            TranslateFragment fragment
    ) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void onAdClosed() {

        if (binding.textType.length() > 4500) {

            fragment.getHostActivity().runOnUiThread(() -> {

                fragment.pendingText = StringsKt.trim(
                        String.valueOf(binding.textType.getText())
                ).toString();

                binding.textType.setText("");
            });
        }

        try {

            Intent intent = new Intent(
                    fragment.getHostActivity(),
                    LanguageSelectionActivity.class
            );

            // listType 0 asks for the source list, and the target listener sends 1.
            intent.putExtra("listType", 0);

            fragment.sourceLauncher
                    .launch(intent);

        } catch (Exception ignored) {
        }

    }

    @Override
    public void onAdFailed() {
        // Do nothing
    }
}
