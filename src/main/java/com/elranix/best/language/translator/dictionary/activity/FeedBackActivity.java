/*
 * Feedback screen that turns the checked options into a newline-separated message and hands it to
 * an email app through a chooser. The fifth checkbox stands for free text: checking it reveals the
 * card holding the input, and on submit the typed text is sent instead of that checkbox's label.
 * Submit checks connectivity first, then builds the body. Only a non-empty body reaches
 * sendFeedbackEmail, which finishes the activity once the chooser has started.
 */
package com.elranix.best.language.translator.dictionary.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.elranix.best.language.translator.dictionary.R;

import app.config.ActivityHelper;

import ads.BaseAdActivity;

public class FeedBackActivity extends BaseAdActivity {

    public CheckBox optionCheckBox1, optionCheckBox2, optionCheckBox3, optionCheckBox4, optionCheckBox5;
    public EditText feedbackInput;
    public ShapeableImageView clearButton;
    public MaterialCardView cardView;

    @Override
    public void handleOnBackPressed() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new ActivityHelper(this);
        setContentView(R.layout.activity_feed_back);
        trackScreen("Feed", "FeedBackActivity");
        optionCheckBox1 = findViewById(R.id.checkbox1);
        optionCheckBox2 = findViewById(R.id.checkbox2);
        optionCheckBox3 = findViewById(R.id.checkbox3);
        optionCheckBox4 = findViewById(R.id.checkbox4);
        optionCheckBox5 = findViewById(R.id.checkbox5);

        feedbackInput = findViewById(R.id.submitEditText);

        clearButton = findViewById(R.id.clearFeedback);
        clearButton.setOnClickListener(this::clearInput);

        cardView = findViewById(R.id.cardLayout);

        // Shows the clear button only while the input has text; clearInput empties the field,
        // which drops the length to zero and hides the button again.
        feedbackInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
               if (s.length()>0){
                   clearButton.setVisibility(View.VISIBLE);
               } else {
                   clearButton.setVisibility(View.GONE);
               }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Asks the scrolling parent not to intercept touches so the multi-line input can scroll
        // itself, and releases that on ACTION_UP; ACTION_MASK strips the pointer index bits, and
        // returning false lets the EditText still handle the event normally.
        feedbackInput.setOnTouchListener((view, event) -> {
            if (view.getId() == R.id.submitEditText) {
                view.getParent().requestDisallowInterceptTouchEvent(true);
                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_UP:
                        view.getParent().requestDisallowInterceptTouchEvent(false);
                        break;
                }
            }
            return false;
        });

        findViewById(R.id.back_press).setOnClickListener(this::onBackClicked);
        optionCheckBox5.setOnClickListener(this::onCustomOptionToggled);
        findViewById(R.id.txt_cancel).setOnClickListener(this::onCancelClicked);
        findViewById(R.id.txt_submit).setOnClickListener(this::onSubmitClicked);
    }

    public final void clearInput(View view) {
        feedbackInput.getText().clear();
    }

    public final void onBackClicked(View view) {
        // Hides the keyboard for the clicked view before finishing.
        keyboardHelper.hideKeyboard(view);
        handleOnBackPressed();
    }

    /**
     * Only the fifth checkbox uses this handler; its checked state decides whether the free-text
     * card is visible.
     */
    public final void onCustomOptionToggled(View view) {
        if (((CompoundButton) view).isChecked()) {
            cardView.setVisibility(View.VISIBLE);
        } else {
            cardView.setVisibility(View.GONE);
        }
    }

    public final void onCancelClicked(View view) {
        handleOnBackPressed();
    }

    /**
     * Example: with boxes 1 and 3 checked, the body is the first label, a newline, the third label
     * and a newline. With only box 5 checked and an empty input, the body is a single newline,
     * which is not empty, so the email is still sent.
     */
    public final void onSubmitClicked(View view) {
        StringBuilder sb = new StringBuilder();

        // When offline, the method returns before anything is read from the form.
        if (!networkHelper.isConnected()){
            Toast.makeText(activityContext, "Internet not connected", Toast.LENGTH_SHORT).show();
            return;
        }

        if (optionCheckBox1.isChecked()) {
            sb.append(optionCheckBox1.getText().toString());
            sb.append("\n");
        }
        if (optionCheckBox2.isChecked()) {
            sb.append(optionCheckBox2.getText().toString());
            sb.append("\n");
        }
        if (optionCheckBox3.isChecked()) {
            sb.append(optionCheckBox3.getText().toString());
            sb.append("\n");
        }
        if (optionCheckBox4.isChecked()) {
            sb.append(optionCheckBox4.getText().toString());
            sb.append("\n");
        }
        if (optionCheckBox5.isChecked()) {
            sb.append(feedbackInput.getText().toString());
            sb.append("\n");
        }

        Log.d("Feedback", "onCreate: " + sb.toString().trim());

        // The emptiness check uses the untrimmed text, while the log line above prints the trimmed
        // form.
        if (sb.toString().isEmpty()) {
            Toast.makeText(activityContext, "please select at least one option", Toast.LENGTH_SHORT).show();
        } else {
            sendFeedbackEmail(sb.toString());
        }
    }

    public final void sendFeedbackEmail(String feedbackText) {
        try {
            // ACTION_SENDTO with a bare mailto: URI limits the chooser to email apps; the subject
            // carries the app name, versionName, SDK level, and device maker and model.
            Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
            emailIntent.setData(Uri.parse("mailto:"));
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"});
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Feedback- " + getString(R.string.app_name) +
                    " - App Version -" + getPackageManager().getPackageInfo(getPackageName(), 0).versionName + " \nOS Version- " + Build.VERSION.SDK_INT +
                    "\nDevice Model-" + Build.MANUFACTURER + " " + Build.MODEL);
            emailIntent.putExtra(Intent.EXTRA_TEXT, feedbackText);

            startActivity(Intent.createChooser(emailIntent, "Email via"));

            // finish runs only after startActivity returns; if getPackageInfo or startActivity
            // throws, the exception is printed and the form stays open.
            finish();
        } catch (Exception e) {

            e.printStackTrace();
        }
    }
}
