/*
 * Opens the target-language picker once the interstitial ad closes, passing listType 1, and the
 * fragment's targetLauncher receives the result. Input longer than 4500 characters is first moved,
 * trimmed, into pendingText and the field is cleared. restorePendingText puts that text back when
 * the picker returns. onAdFailed does nothing, so a failed ad leaves the picker closed.
 */
package app.communication;

import android.content.Intent;

import com.elranix.best.language.translator.dictionary.activity.LanguageSelectionActivity;

import app.ads.AdCallback;

import app.ui.binding.FragmentTranslateBinding;

import kotlin.text.StringsKt;

public final class TargetLanguageListener implements AdCallback {

    public final FragmentTranslateBinding binding;
    public final TranslateFragment fragment;

    public TargetLanguageListener(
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

            intent.putExtra("listType", 1);

            fragment.getTargetLauncher()
                    .launch(intent);

        } catch (Exception ignored) {
        }

    }

    @Override
    public void onAdFailed() {
    }
}
