/*
 * A ViewGroup hosting the SurfaceView that a CameraSource renders into. Starting needs two
 * conditions in either order: start sets startRequested and the surface callback sets
 * surfaceReady. startPreview runs from start, surfaceCreated and onLayout, opens the camera only
 * when both hold, and then clears startRequested so later layouts don't restart it. On a start it
 * gives the overlay the preview size in screen orientation and clears old graphics. onLayout
 * scales the surface to cover the whole view, cropping the overflow evenly on both sides.
 */
package com.elranix.best.language.translator.dictionary.ocr_helper;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.google.android.gms.common.images.Size;

import java.io.IOException;

public class NewCameraPreview extends ViewGroup {
    private final Context context;
    private final SurfaceView surfaceView;
    /**
     * True between a start call and the moment the camera actually opens.
     */
    private boolean startRequested;
    /**
     * True while the surface exists; cameraSource.start needs the holder's surface.
     */
    private boolean surfaceReady;
    private CameraSource cameraSource;
    private CameraGraphicOverlay graphicOverlay;

    public NewCameraPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        startRequested = false;
        surfaceReady = false;

        surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(new SurfaceCallback());
        this.addView(surfaceView);
    }

    /**
     * With a null argument the held source is stopped before the reference is overwritten with
     * null, so nothing is started.
     */
    public void start(CameraSource cameraSource) throws IOException {
        if (cameraSource == null) {
            stop();
        }

        this.cameraSource = cameraSource;

        if (this.cameraSource != null) {
            startRequested = true;
            startPreview();
        }
    }

    public void startWithOverlay(CameraSource cameraSource, CameraGraphicOverlay overlay) throws IOException {
        graphicOverlay = overlay;
        start(cameraSource);
    }

    /**
     * Keeps the reference. Because startRequested is false, a recreated surface alone does not
     * reopen the camera; a new start call is needed.
     */
    public void stop() {
        if (cameraSource != null) {
            cameraSource.stop();
        }
    }

    public void release() {
        if (cameraSource != null) {
            cameraSource.release();
            cameraSource = null;
        }
    }

    private void startPreview() throws IOException {
        if (startRequested && surfaceReady) {
            cameraSource.start(surfaceView.getHolder());
            if (graphicOverlay != null) {
                // The overlay gets width and height for the screen orientation: a 1280x960 preview
                // becomes 960x1280 in portrait.
                Size size = cameraSource.getPreviewSize();
                int min = Math.min(size.getWidth(), size.getHeight());
                int max = Math.max(size.getWidth(), size.getHeight());
                if (isPortrait()) {
                    graphicOverlay.setCameraInfo(min, max, cameraSource.getCameraFacing());
                } else {
                    graphicOverlay.setCameraInfo(max, min, cameraSource.getCameraFacing());
                }
                graphicOverlay.clearGraphics();
            }
            // Cleared so that repeated onLayout or surface callbacks do not start the camera a
            // second time.
            startRequested = false;
        }
    }

    private class SurfaceCallback implements SurfaceHolder.Callback {
        @Override
        public void surfaceCreated(SurfaceHolder surface) {
            surfaceReady = true;
            try {
                // Runtime permission exists only from API 23 (M); below that the permission is
                // granted at install.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                        context.checkSelfPermission(Manifest.permission.CAMERA)
                                != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                startPreview();
            } catch (Exception e) {
            }
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder surface) {
            surfaceReady = false;
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Fallback aspect used until a source with a known preview size is present.
        int previewWidth = 320;
        int previewHeight = 240;
        if (cameraSource != null) {
            Size size = cameraSource.getPreviewSize();
            if (size != null) {
                previewWidth = size.getWidth();
                previewHeight = size.getHeight();
            }
        }

        // Swapped in portrait so the aspect ratio matches the rotated display.
        if (isPortrait()) {
            int tmp = previewWidth;
            previewWidth = previewHeight;
            previewHeight = tmp;
        }

        final int viewWidth = right - left;
        final int viewHeight = bottom - top;

        int childWidth;
        int childHeight;
        int childXOffset = 0;
        int childYOffset = 0;
        float widthRatio = (float) viewWidth / (float) previewWidth;
        float heightRatio = (float) viewHeight / (float) previewHeight;

        // Scale the child to fill the view and center the part that overflows.
        if (widthRatio > heightRatio) {
            childWidth = viewWidth;
            childHeight = (int) ((float) previewHeight * widthRatio);
            childYOffset = (childHeight - viewHeight) / 2;
        } else {
            // Example: a 1080x1920 view over a portrait 960x1280 preview gives width ratio 1.125
            // and height ratio 1.5, so the child is 1440x1920, offset 180, and is laid out from
            // x=-180 to 1260.
            childWidth = (int) ((float) previewWidth * heightRatio);
            childHeight = viewHeight;
            childXOffset = (childWidth - viewWidth) / 2;
        }

        for (int i = 0; i < getChildCount(); ++i) {
            getChildAt(i).layout(childXOffset * -1, childYOffset * -1, childWidth - childXOffset, childHeight - childYOffset);
        }

        // Layout may happen after the surface is ready, so the start is retried here as well.
        try {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            startPreview();
        } catch (Exception ex) {
        }
    }

    /**
     * Orientations that are neither portrait nor landscape count as landscape.
     */
    private boolean isPortrait() {
        int i = context.getResources().getConfiguration().orientation;
        if (i == Configuration.ORIENTATION_LANDSCAPE) {
            return false;
        }
        if (i == Configuration.ORIENTATION_PORTRAIT) {
            return true;
        }
        return false;
    }
}
