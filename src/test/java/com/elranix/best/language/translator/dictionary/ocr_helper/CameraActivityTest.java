/*
 * Runs the text-recognition path end to end. A PNG of a drawn word is saved to the cache, and
 * MainActivity's camera button opens CameraActivity for a result. Its gallery button then asks the
 * cropper for a crop, and a faked crop result pointing at that file is fed back. CameraActivity's
 * own result is handed to MainActivity, whose input must then read the word. The second test
 * refuses the camera permission in MainActivity and in a directly started CameraActivity, checking
 * the repeated request and the rationale dialog.
 */
package com.elranix.best.language.translator.dictionary.ocr_helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.Pages.startMain;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.widget.EditText;

import com.canhub.cropper.CropImage;
import com.elranix.best.language.translator.dictionary.R;
import com.elranix.best.language.translator.dictionary.activity.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import ads.config.AppPreferences;
import ads.config.TranslatorUtils;
import modules.ProvideSharedPreferencesFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * NATIVE graphics makes Canvas really draw, so the bitmap holds rendered glyphs that text
 * recognition can read.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CameraActivityTest {
    final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void wordInPickedAndCroppedPictureComesBackIntoTranslateInput() throws Exception {
        // A white 640 x 200 canvas holds the word in 96 px text, drawn from x 60 with its baseline
        // at y 130, so it fits inside the bitmap.
        Bitmap picture = Bitmap.createBitmap(640, 200, Bitmap.Config.ARGB_8888);
        new Canvas(picture).drawColor(Color.WHITE);
        Paint ink = new Paint(Paint.ANTI_ALIAS_FLAG);
        ink.setTextSize(96);
        new Canvas(picture).drawText("hello", 60, 130, ink);
        File file = new File(app.getCacheDir(), "word.png");
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so Android ignores the quality value of 100.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Granting the permission up front lets the camera button start CameraActivity instead of
        // asking for it.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // startMain(0) opens the translate page and waits until its fragment view exists.
        MainActivity main = startMain(0);

        main.findViewById(R.id.img_camera).performClick();
        // The same Intent is reused below to deliver CameraActivity's result back to MainActivity.
        Intent cameraIntent = shadowOf(main).getNextStartedActivityForResult().intent;
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, cameraIntent).setup().get();
        camera.findViewById(R.id.galleryImage).performClick();
        Intent cropIntent = shadowOf(camera).getNextStartedActivityForResult().intent;
        assertEquals("com.canhub.cropper.CropImageActivity", cropIntent.getComponent().getClassName());
        Uri cropped = Uri.fromFile(file);
        // The crop rectangle covers the whole 640 x 200 picture, so nothing is cut from the word.
        Rect whole = new Rect(0, 0, 640, 200);
        // Both Uris point at the saved file and the error is null, so CameraActivity treats the
        // crop as a success.
        shadowOf(camera).receiveResult(cropIntent, Activity.RESULT_OK, new Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT,
                new CropImage.ActivityResult(cropped, cropped, null, new float[8], whole, 0, whole, 1)));
        assertTrue(camera.isFinishing());

        // Forwards CameraActivity's own result code and data, as the system does once that screen
        // finishes.
        shadowOf(main).receiveResult(cameraIntent, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        ShadowLooper.idleMainLooper();
        // trim allows for whitespace or a line break that recognition may add around the word.
        assertEquals("hello", ((EditText) main.findViewById(R.id.text_type)).getText().toString().trim());
        // The spinner's first OCR language becomes the translator's source language.
        AppPreferences prefs = new AppPreferences(ProvideSharedPreferencesFactory.provideSharedPreferences(app));
        assertEquals(TranslatorUtils.legacyLanguageList.get(0).getLanguageIndex(), prefs.getSourceLanguage());
    }

    @Test
    public void deniedCameraShowsRationaleAndOpensNoCamera() {
        MainActivity main = startMain(0);
        main.findViewById(R.id.img_camera).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions[0]);
        // Simulates the user refusing the camera permission.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        ShadowLooper.idleMainLooper();
        // After the refusal, the only start is the system permission request, and no camera screen
        // follows it.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(main).getNextStartedActivity().getAction());
        assertNull(shadowOf(main).getNextStartedActivity());

        // Started anyway, the camera screen asks again; a refusal explains why and closes it.
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, new Intent(app, CameraActivity.class)).setup().get();
        camera.findViewById(R.id.flashLight).performClick(); // no camera yet: the torch button does nothing
        // CameraActivity requests the camera permission itself during setup, because it was never
        // granted.
        asked = shadowOf(camera).getLastRequestedPermission();
        camera.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        AlertDialog rationale = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.no_camera_permission), shadowOf(rationale).getMessage().toString());
        rationale.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(camera.isFinishing());
    }
}
