/*
 * Keeps the translate screen's input controls in step with the text field. An empty field hides
 * the result card and the clear and speaker buttons and shows the native ad. Any text shows the
 * clear button and shows or hides the input speaker according to the saved source language. Every
 * edit, typed or set from code, also stops audio through the fragment.
 */
package app.communication;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import com.elranix.best.language.translator.dictionary.R;

import model.Language;
import app.ui.binding.FragmentTranslateBinding;

import ads.config.TranslatorUtils;

import java.util.Objects;

public final class InputTextWatcher implements TextWatcher {

    public final FragmentTranslateBinding binding;
    public final TranslateFragment fragment;

    public InputTextWatcher(
            FragmentTranslateBinding binding,
            TranslateFragment fragment
    ) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Runs after every change, including setText calls from the fragment's launchers and its clear
     * button, so playback stops as soon as the input changes.
     */
    @Override
    public void afterTextChanged(Editable s) {

        fragment.stopAudio();
    }

    @Override
    public void beforeTextChanged(
            CharSequence s,
            int start,
            int count,
            int after
    ) {

    }

    @Override
    public void onTextChanged(
            CharSequence s,
            int start,
            int before,
            int count
    ) {

        // Empty input returns here, and the input speaker is put back to its outline icon as it is
        // hidden.
        if (s.length() <= 0) {

            binding.translatedCard.setVisibility(View.GONE);
            binding.nativeAd.setVisibility(View.VISIBLE);

            if (binding.icClear.getVisibility() != View.GONE) {
                binding.icClear.setVisibility(View.GONE);
            }

            if (binding.imgSpeak.getVisibility() != View.GONE) {

                binding.imgSpeak.setVisibility(View.GONE);
                binding.imgSpeak.setImageResource(
                        R.drawable.ic_speaker_line
                );
            }

            return;
        }

        if (s.length() > 0) {

            if (binding.icClear.getVisibility() != View.VISIBLE) {
                binding.icClear.setVisibility(View.VISIBLE);
            }

            try {

                // A saved source index of -1 skips the speaker update, and any exception from the
                // lookup is swallowed, leaving the speaker as it was.
                if (fragment.getPrefs().getSourceLanguage() != -1) {

                    Language sourceLanguage = TranslatorUtils
                            .getLanguages()
                            .get(fragment.getPrefs().getSourceLanguage());

                    if (Objects.equals(
                            sourceLanguage.speechCode,
                            ""
                    )) {

                        binding.imgSpeak.setVisibility(View.GONE);

                    } else {

                        binding.imgSpeak.setVisibility(View.VISIBLE);
                    }
                }

            } catch (Exception ignored) {
            }

            // The toast fires on every change at 5000 or more characters, and the text itself is
            // not cut.
            if (s.length() >= 5000) {

                Toast.makeText(
                        fragment.getHostActivity(),
                        "Your text has exceeded 5000.",
                        Toast.LENGTH_SHORT
                ).show();
            }
        }
    }
}
