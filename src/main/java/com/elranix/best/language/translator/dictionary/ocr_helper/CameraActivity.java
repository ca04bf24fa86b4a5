/*
 * Shows a live back-camera preview with boxes around recognized text and returns text chosen by
 * the user to the calling activity. onCreate wires the language spinner, buttons and gesture
 * detectors, then either builds the text recognizer and camera source or asks for camera
 * permission; onRequestPermissionsResult builds them once permission is granted. onResume hands
 * the source to NewCameraPreview, which opens the camera once its surface exists; onPause stops it
 * and onDestroy releases it through the preview. Text leaves by two paths: a confirmed single tap
 * on a drawn block, or a cropped camera or gallery image run once through the same recognizer.
 * Both paths put "text" and "text_Language" extras on the result intent and finish.
 */
package com.elranix.best.language.translator.dictionary.ocr_helper;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.canhub.cropper.CropImageView;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.text.TextBlock;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textview.MaterialTextView;
import com.elranix.best.language.translator.dictionary.R;

import ads.BaseAdActivity;
import ads.config.TranslatorUtils;
import app.adapters.SpinnerItemAdapter;
import app.config.ActivityHelper;
import callbacks.LanguageSelectionListener;
import ads.config.LanguageEntry;

import com.canhub.cropper.CropImageContract;
import com.canhub.cropper.CropImageContractOptions;
import com.canhub.cropper.CropImageOptions;

import com.google.android.gms.vision.text.TextRecognizer;

public final class CameraActivity extends BaseAdActivity implements LanguageSelectionListener {

    /**
     * Request code shared by both permission requests and checked in onRequestPermissionsResult to
     * pick out this activity's camera request.
     */
    private static final int RC_HANDLE_CAMERA_PERM = 2222;

    private ScaleGestureDetector scaleGestureDetector;
    private GestureDetector gestureDetector;


    private AppCompatSpinner languageSpinner;

    private AppCompatImageView backArrow, flashLight;

    private TextRecognizer textRecognizer;


    /**
     * Index into legacyLanguageList used for the spinner's first selection; the selection listener
     * updates it only while the network is connected. handleTap and onCropResult read the
     * spinner's position directly, not this field.
     */
    private int selectedLanguage = 0;

    /**
     * Stays null until startCameraSource succeeds, and is set back to null when the preview fails
     * to start in resumeCameraSource; the flash and zoom handlers depend on this.
     */
    private CameraSource cameraSource;


    private NewCameraPreview preview;
    private CameraGraphicOverlay graphicOverlay;

    /**
     * Read from the launching intent and passed to startCameraSource, both at creation and again
     * after permission is granted.
     */
    private boolean autoFocusEnabled = false, flashEnabled = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        final TypedValue typedValue = new TypedValue();
        activityContext.getTheme().resolveAttribute(R.attr.colorTheme, typedValue, true);


        new ActivityHelper(CameraActivity.this);

        setContentView(R.layout.activity_ocr);


        TranslatorUtils.logFirebaseEvent(activityContext, "Camera_Launch");


        MaterialTextView galleryImage = findViewById(R.id.galleryImage);
        MaterialTextView captureImage = findViewById(R.id.captureImage);

        languageSpinner = findViewById(R.id.language_spinner);
        backArrow = findViewById(R.id.backArrow);
        flashLight = findViewById(R.id.flashLight);

        languageSpinner.setPopupBackgroundResource(R.drawable.spinner_shadow);


        SpinnerItemAdapter adapter = new SpinnerItemAdapter(activityContext, TranslatorUtils.legacyLanguageList);

        languageSpinner.setAdapter(adapter);

        // Position 0 at creation, since selectedLanguage has not been changed yet.
        languageSpinner.setSelection(selectedLanguage);


        captureImage.setOnClickListener(this::onCaptureClick);

        galleryImage.setOnClickListener(this::onPickImageClick);


        // When offline, only a toast is shown and selectedLanguage keeps its old value, but the
        // spinner still displays the new item.
        languageSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                if (!networkHelper.isConnected()) {
                    TranslatorUtils.showToast(activityContext, "Internet not connected");
                } else {
                    TranslatorUtils.logFirebaseEvent(activityContext, "Cam_Lang_Select");

                    selectedLanguage = pos;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }

        });

        backArrow.setOnClickListener(this::onBackClick);

        flashLight.setOnClickListener(this::onFlashClick);


        preview = findViewById(R.id.preview);
        graphicOverlay = findViewById(R.id.graphicOverlay);


        // With no extras both flags stay false, so the source is built with neither torch nor
        // continuous focus.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            autoFocusEnabled = bundle.getBoolean("AUTO_FOCUS_KEY", false);
            flashEnabled = bundle.getBoolean("FLASH_KEY", false);
        }


        // With permission already held, only the recognizer and source are built here; the camera
        // is opened later from onResume, which runs after onCreate.
        int rc = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);

        if (rc == PackageManager.PERMISSION_GRANTED) {
            startCameraSource(autoFocusEnabled, flashEnabled);
        } else {
            requestCameraAccess();
        }

        // Created after the camera setup; onTouchEvent feeds every touch to both detectors.
        gestureDetector = new GestureDetector(this, new TapListener());
        scaleGestureDetector = new ScaleGestureDetector(this, new ScaleListener());

        Snackbar.make(
                graphicOverlay,
                "Tap to capture. Pinch/Stretch to zoom",
                Snackbar.LENGTH_LONG
        ).show();
    }

    /**
     * Only moves the spinner; setSelection fires the item-selected listener when the position
     * changes, so selectedLanguage follows the same connectivity rule as a manual pick.
     */
    @Override
    public void onLanguageSelected(int position) {
        languageSpinner.setSelection(position);
    }

    @Override
    public void closeActivity() {
        finish();
    }


    /**
     * If no rationale is due (first request, or the user chose not to be asked again), requests
     * directly; otherwise shows an indefinite snackbar whose OK issues the same request. Both
     * paths end in onRequestPermissionsResult.
     */
    private void requestCameraAccess() {
        final String[] permissions = new String[]{Manifest.permission.CAMERA};

        if (!ActivityCompat.shouldShowRequestPermissionRationale(CameraActivity.this, Manifest.permission.CAMERA)) {
            ActivityCompat.requestPermissions(CameraActivity.this, permissions,
                    RC_HANDLE_CAMERA_PERM);
        } else {
            // Captured because `this` inside the anonymous listener refers to the listener, not
            // the activity.
            final Activity thisActivity = this;

            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ActivityCompat.requestPermissions(thisActivity, permissions,
                            RC_HANDLE_CAMERA_PERM);
                }
            };

            Snackbar.make(graphicOverlay, "Access to the camera is needed for detection",
                            Snackbar.LENGTH_INDEFINITE)
                    .setAction("OK", listener)
                    .show();
        }
    }


    private void onBackClick(View view) {
        handleOnBackPressed();
    }



    /**
     * Tracks the torch toggled by the button. It starts false even when FLASH_KEY turned the torch
     * on at build time, so the first tap always selects torch mode and the on icon.
     */
    private Boolean flashOn = false;

    private void onFlashClick(View view) {
        // No source while permission is pending or refused, or after a failed start: no torch.
        if (cameraSource == null) return;

        if (!flashOn) {

            TranslatorUtils.logFirebaseEvent(activityContext, "Cam_Flash");

            flashOn = true;
            flashLight.setImageResource(R.drawable.ic_flash_on);
            cameraSource.setFlashMode(android.hardware.Camera.Parameters.FLASH_MODE_TORCH);
        } else {
            flashOn = false;
            flashLight.setImageResource(R.drawable.ic_flash);
            cameraSource.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent e) {

        // Both detectors are called before combining the results, so the tap detector still sees
        // events the scale detector consumed; writing `a || b` inline would skip the second call.
        boolean b = scaleGestureDetector.onTouchEvent(e);

        boolean c = gestureDetector.onTouchEvent(e);

        return b || c || super.onTouchEvent(e);
    }

    /**
     * Raw screen coordinates go to the overlay, which converts them to view-local ones. The
     * language is read from the spinner at tap time. Returns true only when a block was found and
     * the activity is finishing.
     */
    private boolean handleTap(float rawX, float rawY) {
        TextBlock text = null;
        LanguageEntry selectedLangItem = TranslatorUtils.legacyLanguageList.get(languageSpinner.getSelectedItemPosition());

        // The cast holds because TextDetectionProcessor is the only shown code that adds graphics,
        // and every graphic it adds is a TextGraphic.
        TextGraphic graphic = (TextGraphic) graphicOverlay.getGraphicAtLocation(rawX, rawY);

        if (graphic != null) {
            text = graphic.getTextBlock();
            if (text != null) {
                Intent intent = new Intent();
                intent.putExtra("text", text.getValue());
                intent.putExtra("text_Language", selectedLangItem.getLanguageIndex());

                setResult(RESULT_CANCELED, intent);
                // A static flag set on TranslatorUtils before finish(), so it is already set once
                // this activity is gone.
                TranslatorUtils.skipTranslateOnTargetPick = true;
                finish();

                // Runs after finish() because finish only schedules the teardown and returns.
                TranslatorUtils.logFirebaseEvent(activityContext, "Cam_Text_Click");


            }
        }

        return text != null;
    }



    /**
     * Same options as launchImagePicker except that the two image sources are swapped.
     */
    private void captureImage() {
        CropImageOptions options = new CropImageOptions();
        options.scaleType = CropImageView.ScaleType.FIT_CENTER;
        options.showCropOverlay = true;
        options.imageSourceIncludeCamera = true;
        options.imageSourceIncludeGallery = false;
        // A null URI leaves the image choice to the crop screen, restricted by the two source
        // flags; the outcome arrives in onCropResult through cropLauncher.
        CropImageContractOptions cropImageContractOptions = new CropImageContractOptions(null, options);
        cropLauncher.launch(cropImageContractOptions);
    }


    /**
     * Builds the recognizer, attaches TextDetectionProcessor so each detection result redraws the
     * overlay, then builds the CameraSource without opening the camera. Any exception is swallowed
     * and leaves cameraSource null, while textRecognizer may already be set.
     */
    private void startCameraSource(boolean autoFocus, boolean flash) {
        Context context = getApplicationContext();

        try {
            textRecognizer = new TextRecognizer.Builder(context).build();
            textRecognizer.setProcessor(new TextDetectionProcessor(graphicOverlay));

            // When isOperational() is false, the sticky low-storage broadcast is read (a null receiver returns
            // it if present) only to warn. The source is still built.
            if (!textRecognizer.isOperational()) {
                IntentFilter lowstorageFilter = new IntentFilter(Intent.ACTION_DEVICE_STORAGE_LOW);
                boolean hasLowStorage = registerReceiver(null, lowstorageFilter) != null;

                if (hasLowStorage) {
                    TranslatorUtils.showToast(
                            activityContext,
                            "Storage space running out!"
                    );
                }
            }
            // NewCameraPreview sizes its layout and the overlay from getPreviewSize, not from
            // these requested numbers.
            cameraSource = new CameraSource.Builder(context, textRecognizer)
                    .setFacing(Camera.CameraInfo.CAMERA_FACING_BACK)
                    .setRequestedPreviewSize(1280, 1024)
                    .setRequestedFps(2.0f)
                    .setFlashMode(flash ? Camera.Parameters.FLASH_MODE_TORCH : null)
                    .setFocusMode(autoFocus ? Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE : null)
                    .build();


        } catch (Exception e) {
        }
    }


    /**
     * The preview releases the source and drops its own reference; the exception guard lets
     * super.onDestroy run even if release throws.
     */
    @Override
    public void onDestroy() {

        try {
            if (preview != null) {
                preview.release();
            }
        } catch (Exception e) {
        }
        super.onDestroy();
    }

    /**
     * Only stops the source, without releasing it, so onResume can restart the same instance.
     */
    @Override
    public void onPause() {
        try {
            if (preview != null) {
                preview.stop();
            }
        } catch (Exception e) {
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        try {
            // Failures are swallowed so that resuming the activity never crashes on camera errors.
            resumeCameraSource();
        } catch (Exception e) {

        }
    }

    /**
     * A Play services problem only shows the error dialog, and the method goes on to start the
     * preview anyway. If the start throws, the source is released and nulled, so later resumes,
     * flash taps and zooms do nothing.
     */
    private void resumeCameraSource() {
        int code = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(getApplicationContext());
        if (code != ConnectionResult.SUCCESS) {
            Dialog dialog = GoogleApiAvailability.getInstance().getErrorDialog(this, code, 111);
            if (dialog != null) {
                dialog.show();
            }
        }

        if (cameraSource != null) {
            try {
                // On the first resume the surface may not exist yet; the preview then records the
                // request and starts from surfaceCreated or onLayout.
                preview.startWithOverlay(cameraSource, graphicOverlay);
            } catch (Exception e) {
                cameraSource.release();
                cameraSource = null;
            }
        }
    }


    /**
     * onScaleBegin returns true so the detector tracks the gesture, and onScale returns false so
     * the scale factor keeps accumulating from the gesture's start. Zoom is applied once at the
     * end: fingers moving from 200 px to 400 px apart pass a factor of about 2.0.
     */
    private class ScaleListener implements ScaleGestureDetector.OnScaleGestureListener {

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            return false;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            try {
                // A null source (no permission, or a failed start) throws here and the exception
                // is ignored.
                cameraSource.zoom(detector.getScaleFactor());
            } catch (Exception e) {
            }
        }
    }


    private class TapListener extends GestureDetector.SimpleOnGestureListener {

        /**
         * Confirmed taps are used so the first tap of a double tap does not pick text.
         */
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            return handleTap(e.getRawX(), e.getRawY())
                    || super.onSingleTapConfirmed(e);
        }
    }



    /**
     * Registered as a field initializer so the launcher exists before the activity starts, which
     * the Activity Result API requires.
     */
    private final ActivityResultLauncher<CropImageContractOptions> cropLauncher = registerForActivityResult(new CropImageContract(), this::onCropResult);

    /**
     * Loads the cropped URI into a throwaway ImageView to get a bitmap, then runs the recognizer
     * synchronously on it. Block values are joined in SparseArray key order, each followed by a
     * newline: "Hello" and "World" become "Hello\nWorld\n". An image with no text still returns an
     * empty string and finishes.
     */
    private void onCropResult(CropImageView.CropResult result) {
        if (result.isSuccessful()) {
            LanguageEntry selectedLangItem = TranslatorUtils.legacyLanguageList.get(languageSpinner.getSelectedItemPosition());

            Uri uri = result.getUriContent();

            ImageView selectImg = new ImageView(activityContext);
            selectImg.setImageURI(uri);
            BitmapDrawable drawable = (BitmapDrawable) selectImg.getDrawable();

            if (drawable == null) {
                TranslatorUtils.showToast(
                        activityContext,
                        "Error"
                );
            } else {
                Bitmap bitmap = drawable.getBitmap();

                // textRecognizer is null when permission was never granted, because
                // startCameraSource runs only with permission.
                if (textRecognizer == null || !textRecognizer.isOperational()) {
                    TranslatorUtils.showToast(
                            activityContext,
                            "Error"
                    );
                } else {
                    Frame imageFrame = new Frame.Builder()
                            .setBitmap(bitmap)
                            .build();

                    SparseArray<TextBlock> textBlocks = textRecognizer.detect(imageFrame);

                    StringBuilder stringBuilder = new StringBuilder();
                    for (int i = 0; i < textBlocks.size(); ++i) {
                        TextBlock item = textBlocks.valueAt(i);

                        stringBuilder.append(item.getValue()).append("\n");
                    }

                    Intent intent = new Intent();
                    intent.putExtra("text", stringBuilder.toString());
                    intent.putExtra("text_Language", selectedLangItem.getLanguageIndex());

                    setResult(RESULT_CANCELED, intent);
                    TranslatorUtils.skipTranslateOnTargetPick = true;
                    // Set only on this path, not by handleTap.
                    TranslatorUtils.keepInputOnSourcePick = true;
                    finish();

                }
            }
        } else {
            // String concatenation turns a null error into the text "null".
            Exception error = result.getError();
            TranslatorUtils.showToast(
                    activityContext,
                    error + ""
            );
        }
    }

    private void onCaptureClick(View view) {
        TranslatorUtils.logFirebaseEvent(activityContext, "Cam_Capture_Image");

        captureImage();

    }

    private void onPickImageClick(View view) {
        TranslatorUtils.logFirebaseEvent(activityContext, "Cam_Pick_Image");

        launchImagePicker();
    }

    /**
     * Same options as captureImage except that the two image sources are swapped.
     */
    private void launchImagePicker() {
        CropImageOptions options = new CropImageOptions();
        options.scaleType = CropImageView.ScaleType.FIT_CENTER;
        options.showCropOverlay = true;
        options.imageSourceIncludeCamera = false;
        options.imageSourceIncludeGallery = true;
        CropImageContractOptions cropImageContractOptions = new CropImageContractOptions(null, options);
        cropLauncher.launch(cropImageContractOptions);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        // Results for other request codes go to the superclass unchanged.
        if (requestCode != RC_HANDLE_CAMERA_PERM) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }

        // An empty grantResults array, as for an interrupted request, is treated as a denial and
        // leads to the dialog below.
        if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Only builds the source; opening the camera is left to resumeCameraSource in
            // onResume.
            startCameraSource(autoFocusEnabled, flashEnabled);
            return;
        }

        DialogInterface.OnClickListener listener = (dialog, id) -> CameraActivity.this.onPermissionDialogOk(dialog, id);

        new AlertDialog.Builder(this)
                .setTitle("OCR Alert")
                .setMessage(R.string.no_camera_permission)
                .setPositiveButton("Ok", listener)
                .show();
    }

    /**
     * Ending the activity is the only way out offered after a denial, since the camera screen
     * cannot work without permission.
     */
    private void onPermissionDialogOk(DialogInterface dialog, int id) {
        finish();
    }

}
