/*
 * A transparent view that holds the graphics for the latest detections and draws them scaled from
 * camera-preview coordinates to its own size. TextDetectionProcessor replaces the set through
 * clearGraphics and addGraphic, while onDraw and getGraphicAtLocation read it; all of them take
 * the same lock, and each change posts an invalidate. setCameraInfo supplies the preview size and
 * facing, onDraw derives the scale factors from them, and Graphic subclasses read those factors
 * through scaleX, scaleY, translateX and translateY.
 */
package com.elranix.best.language.translator.dictionary.ocr_helper;

import android.content.Context;
import android.graphics.Canvas;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

public class CameraGraphicOverlay<T extends CameraGraphicOverlay.Graphic> extends View {

    private final Object lock = new Object();
    private int previewWidth;
    private float widthScaleFactor = 1.0f;
    private int previewHeight;
    private float heightScaleFactor = 1.0f;
    private int cameraFacing = Camera.CameraInfo.CAMERA_FACING_BACK;
    /**
     * A HashSet, so drawing and hit-testing order is unspecified; a tap on overlapping boxes
     * returns whichever box is iterated first.
     */
    private final Set<T> graphics = new HashSet<>();


    public CameraGraphicOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public static abstract class Graphic {
        private final CameraGraphicOverlay overlay;

        public Graphic(CameraGraphicOverlay overlay) {
            this.overlay = overlay;
        }


        public abstract void draw(Canvas canvas);


        public abstract boolean contains(float x, float y);


        /**
         * Uses the factor computed by the most recent onDraw, which stays 1.0 until a draw happens
         * with a preview size set.
         */
        public float scaleX(float horizontal) {
            return horizontal * getWidthScaleFactor(overlay);
        }


        public float scaleY(float vertical) {
            return vertical * getHeightScaleFactor(overlay);
        }


        // Facing value 1 mirrors the x coordinate across the overlay width.
        public float translateX(float x) {
            if (getFacing(overlay) == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                return overlay.getWidth() - scaleX(x);
            } else {
                return scaleX(x);
            }
        }

        public float translateY(float y) {
            return scaleY(y);
        }

        public void postInvalidate() {
            overlay.postInvalidate();
        }
    }


    public void clearGraphics() {
        synchronized (lock) {
            graphics.clear();
        }
        postInvalidate();
    }


    public void addGraphic(T graphic) {
        synchronized (lock) {
            graphics.add(graphic);
        }
        postInvalidate();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        synchronized (lock) {
            // The zero check keeps the previous factors until setCameraInfo has run. Example: a
            // 1080x1920 view over a 720x1280 preview gives 1.5 for both factors.
            if ((previewWidth != 0) && (previewHeight != 0)) {
                widthScaleFactor = (float) getWidth() / (float) previewWidth;
                heightScaleFactor = (float) getHeight() / (float) previewHeight;
            }

            for (Graphic graphic : graphics) {
                graphic.draw(canvas);
            }
        }
    }

    /**
     * Turns screen coordinates into view-local ones by subtracting the view's screen origin: with
     * the overlay at (0, 200), a tap at raw (300, 500) is tested at (300, 300).
     */
    public Graphic getGraphicAtLocation(float rawX, float rawY) {
        synchronized (lock) {
            int[] location = new int[2];
            this.getLocationOnScreen(location);
            for (Graphic graphic : graphics) {
                if (graphic.contains(rawX - location[0], rawY - location[1])) {
                    return graphic;
                }
            }
            return null;
        }
    }

    public void setCameraInfo(int previewWidth, int previewHeight, int facing) {
        synchronized (lock) {
            this.previewWidth = previewWidth;
            this.previewHeight = previewHeight;
            this.cameraFacing = facing;
        }
        postInvalidate();
    }

    private static int getFacing(CameraGraphicOverlay overlay) {
        return overlay.cameraFacing;
    }

    private static float getWidthScaleFactor(CameraGraphicOverlay overlay) {
        return overlay.widthScaleFactor;
    }

    private static float getHeightScaleFactor(CameraGraphicOverlay overlay) {
        return overlay.heightScaleFactor;
    }
}
