/*
 * The Builder writes its requests into a private instance. start opens the first camera with the
 * chosen facing, picks the supported size and fps range nearest the request, and applies flash and
 * focus only when the camera lists them. It then starts a preview whose callback stores the newest
 * NV21 frame in pendingFrame. A worker thread waits on lock for that frame, converts it and passes
 * it to the detector; frames that arrive during a conversion overwrite each other, so only the
 * newest is processed. stop clears worker under the lock, which makes the thread exit, and then
 * joins it.
 */
package com.elranix.best.language.translator.dictionary.ocr_helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.WindowManager;

import com.google.android.gms.common.images.Size;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Frame;

import java.io.IOException;
import java.util.List;
import java.util.function.Consumer;

/**
 * Runs one camera (android.hardware.Camera) into a SurfaceHolder and hands its preview frames, turned
 * upright into Bitmaps, to the detector on a worker thread. Sizes, fps, flash and focus are requests:
 * the camera's nearest supported values are used.
 */
public class CameraSource {
    private final Context context;
    private final Detector<?> detector;
    /**
     * Facing, size and fps are read only by start, so changes take effect at the next start;
     * setFlashMode is the one setting that can also change a running camera.
     */
    private int facing = Camera.CameraInfo.CAMERA_FACING_BACK;
    /**
     * The chosen size minimises |w - 1024| + |h - 768|: 1280x720 scores 256 + 48 = 304 and 800x600
     * scores 224 + 168 = 392, so 1280x720 wins.
     */
    private int requestedWidth = 1024, requestedHeight = 768;
    private float requestedFps = 30.0f;
    private String flashMode, focusMode;

    /**
     * Guards camera, worker and pendingFrame, and is the monitor the worker waits on and the
     * preview callback notifies.
     */
    private final Object lock = new Object();
    private Camera camera;
    private Size previewSize;
    private int rotation;
    /**
     * The thread currently allowed to process frames; processFrames returns once this field no
     * longer refers to it.
     */
    private Thread worker;
    /**
     * The newest frame not yet taken, or null; the callback replaces it, so a frame the worker has
     * not reached is dropped.
     */
    private byte[] pendingFrame;

    private CameraSource(Context context, Detector<?> detector) {
        this.context = context;
        this.detector = detector;
    }

    public static class Builder {
        /**
         * Every setter writes straight into this one instance, so build returns the same object
         * each time, and setters called after build still change it.
         */
        private final CameraSource source;

        public Builder(Context context, Detector<?> detector) {
            source = new CameraSource(context, detector);
        }

        public Builder setFacing(int facing) {
            source.facing = facing;
            return this;
        }

        public Builder setRequestedPreviewSize(int width, int height) {
            source.requestedWidth = width;
            source.requestedHeight = height;
            return this;
        }

        public Builder setRequestedFps(float fps) {
            source.requestedFps = fps;
            return this;
        }

        public Builder setFlashMode(String mode) {
            source.flashMode = mode;
            return this;
        }

        public Builder setFocusMode(String mode) {
            source.focusMode = mode;
            return this;
        }

        public CameraSource build() {
            return source;
        }
    }

    /** Opens the camera of the chosen facing, starts its preview on the holder and the frame worker. */
    public CameraSource start(SurfaceHolder holder) throws IOException {
        synchronized (lock) {
            // A second start while the camera is open returns at once and reopens nothing.
            if (camera != null) return this;
            Camera.CameraInfo info = new Camera.CameraInfo();
            int id = -1;
            // The loop ends at the first camera whose facing matches.
            for (int i = 0; i < Camera.getNumberOfCameras() && id < 0; i++) {
                Camera.getCameraInfo(i, info);
                if (info.facing == facing) id = i;
            }
            if (id < 0) throw new IOException("No camera with facing " + facing);
            camera = Camera.open(id);
            Camera.Parameters parameters = camera.getParameters();
            Camera.Size best = null;
            for (Camera.Size size : parameters.getSupportedPreviewSizes()) {
                // Only a strictly smaller distance replaces best, so on a tie the size listed
                // first is kept.
                if (best == null || distance(size) < distance(best)) best = size;
            }
            parameters.setPreviewSize(best.width, best.height);
            previewSize = new Size(best.width, best.height);
            int[] bestRange = null;
            for (int[] range : parameters.getSupportedPreviewFpsRange()) {
                if (bestRange == null || fpsDistance(range) < fpsDistance(bestRange)) bestRange = range;
            }
            if (bestRange != null) parameters.setPreviewFpsRange(bestRange[0], bestRange[1]);
            // NV21 is the layout toBitmap decodes; with any other format its index arithmetic
            // would read the wrong bytes.
            parameters.setPreviewFormat(ImageFormat.NV21);
            applyMode(parameters.getSupportedFlashModes(), flashMode, parameters::setFlashMode);
            applyMode(parameters.getSupportedFocusModes(), focusMode, parameters::setFocusMode);
            // Computed once from the display rotation at start; turning the device later does not
            // change it until the next start.
            rotation = frameRotation(info);
            camera.setParameters(parameters);
            // The front camera's preview is mirrored, so it turns by (360 - rotation) % 360, e.g.
            // 270 for a rotation of 90.
            camera.setDisplayOrientation(facing == Camera.CameraInfo.CAMERA_FACING_FRONT ? (360 - rotation) % 360 : rotation);
            // The callback only swaps pendingFrame and wakes the worker, so it returns quickly and
            // the heavy work stays on the worker.
            camera.setPreviewCallback((data, cam) -> {
                synchronized (lock) {
                    pendingFrame = data;
                    lock.notifyAll();
                }
            });
            camera.setPreviewDisplay(holder);
            camera.startPreview();
            // The worker is started while the lock is still held, so it cannot take a frame until
            // start has finished setting up.
            worker = new Thread(this::processFrames, "CameraSource");
            worker.start();
        }
        return this;
    }

    /** Stops the preview and the worker and frees the camera; start may be called again. */
    public void stop() {
        Thread running;
        // Clearing worker and notifying under the lock is what ends processFrames, whose wait loop
        // checks that worker is still its own thread.
        synchronized (lock) {
            running = worker;
            worker = null;
            pendingFrame = null;
            lock.notifyAll();
            if (camera != null) {
                camera.stopPreview();
                camera.setPreviewCallback(null);
                try {
                    camera.setPreviewDisplay(null);
                } catch (IOException ignored) {
                }
                camera.release();
                camera = null;
            }
        }
        // The join runs outside the lock so the worker can take the lock and exit; it is skipped
        // when stop runs on the worker itself, which would otherwise wait on itself forever.
        if (running != null && running != Thread.currentThread()) {
            try {
                running.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Stops the camera and releases the detector. */
    public void release() {
        // Stopping first ends the worker, so no frame reaches the detector after it is released.
        stop();
        detector.release();
    }

    public Size getPreviewSize() {
        return previewSize;
    }

    public int getCameraFacing() {
        return facing;
    }

    /** Sets the flash mode now if the camera runs (and supports it), and for later starts. */
    public boolean setFlashMode(String mode) {
        // The mode is stored even when the camera is closed or does not support it; false then
        // means it was not applied now, though a later start may still apply it.
        synchronized (lock) {
            flashMode = mode;
            if (camera == null) return false;
            Camera.Parameters parameters = camera.getParameters();
            boolean applied = applyMode(parameters.getSupportedFlashModes(), mode, parameters::setFlashMode);
            if (applied) camera.setParameters(parameters);
            return applied;
        }
    }

    /** Multiplies the camera's zoom ratio by scale (1.5 zooms in by half), within its range; returns the zoom step. */
    public int zoom(float scale) {
        synchronized (lock) {
            if (camera == null) return 0;
            Camera.Parameters parameters = camera.getParameters();
            if (!parameters.isZoomSupported()) return 0;
            List<Integer> ratios = parameters.getZoomRatios();
            // Zoom ratios are hundredths, e.g. [100, 150, 200]. At step 0 with scale 1.5 the
            // target is 150, and the scan from step 0 moves forward while the next ratio is at
            // most the target, landing on step 1. A scale below 1 lowers the target the same way,
            // and step never goes below 0.
            float target = ratios.get(parameters.getZoom()) * scale;
            int step = 0;
            while (step < parameters.getMaxZoom() && ratios.get(step + 1) <= target) step++;
            parameters.setZoom(step);
            camera.setParameters(parameters);
            return step;
        }
    }

    private void processFrames() {
        while (true) {
            byte[] data;
            Size size;
            synchronized (lock) {
                // Waits until a frame arrives or stop replaces worker; an interrupt also ends the
                // thread.
                while (worker == Thread.currentThread() && pendingFrame == null) {
                    try {
                        lock.wait();
                    } catch (InterruptedException e) {
                        return;
                    }
                }
                // Checked again after waking, because stop notifies with pendingFrame cleared and
                // worker set to null.
                if (worker != Thread.currentThread()) return;
                data = pendingFrame;
                pendingFrame = null;
                size = previewSize;
            }
            // Conversion and detection run outside the lock, so the preview callback can keep
            // storing newer frames meanwhile.
            detector.receiveFrame(new Frame.Builder().setBitmap(toBitmap(data, size.getWidth(), size.getHeight())).build());
        }
    }

    /** An NV21 preview frame (full-size luma, then interleaved V/U at half size) as an upright Bitmap. */
    private Bitmap toBitmap(byte[] nv21, int width, int height) {
        int[] argb = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // The V/U plane starts after width*height luma bytes. Each chroma row serves two
                // pixel rows (y >> 1) and each V/U pair two columns (x & ~1). For a 4x4 frame,
                // pixel (3, 3) reads V at 16 + 1*4 + 2 = 22 and U at 23.
                int luma = nv21[y * width + x] & 0xff, chroma = width * height + (y >> 1) * width + (x & ~1);
                int v = (nv21[chroma] & 0xff) - 128, u = (nv21[chroma + 1] & 0xff) - 128;
                // Standard YUV-to-RGB conversion with U and V centred on 128; each channel is
                // rounded and clamped before it is packed with full alpha.
                argb[y * width + x] = 0xff000000 | channel(luma + 1.402f * v) << 16
                        | channel(luma - 0.344f * u - 0.714f * v) << 8 | channel(luma + 1.772f * u);
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(argb, width, height, Bitmap.Config.ARGB_8888);
        // A zero rotation returns the bitmap as built; otherwise a rotated copy is made, which
        // swaps width and height for 90 and 270.
        if (rotation == 0) return bitmap;
        Matrix matrix = new Matrix();
        matrix.postRotate(rotation);
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
    }

    private static int channel(float value) {
        // Rounds, then clamps to a byte's range: 260.4 becomes 255 and -3.2 becomes 0.
        return Math.max(0, Math.min(255, Math.round(value)));
    }

    /** Degrees the sensor's image must turn to stand upright on the current display. */
    private int frameRotation(Camera.CameraInfo info) {
        int display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation();
        int degrees = display == Surface.ROTATION_90 ? 90 : display == Surface.ROTATION_180 ? 180 : display == Surface.ROTATION_270 ? 270 : 0;
        // A back sensor at 90 with the display at 90 gives (90 - 90 + 360) % 360 = 0; a front
        // sensor at 270 with the display at 90 gives (270 + 90) % 360 = 0.
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) return (info.orientation + degrees) % 360;
        return (info.orientation - degrees + 360) % 360;
    }

    private int distance(Camera.Size size) {
        return Math.abs(size.width - requestedWidth) + Math.abs(size.height - requestedHeight);
    }

    private float fpsDistance(int[] range) {
        // Fps ranges are in thousandths of a frame, so the request is scaled by 1000: for 30 fps,
        // [15000, 30000] scores 15000 and [30000, 30000] scores 0.
        return Math.abs(requestedFps * 1000 - range[0]) + Math.abs(requestedFps * 1000 - range[1]);
    }

    private static boolean applyMode(List<String> supported, String mode, Consumer<String> setter) {
        // Returns false and leaves the parameters untouched when no mode is requested, the camera
        // lists no modes (null), or the mode is not among them.
        if (mode == null || supported == null || !supported.contains(mode)) return false;
        setter.accept(mode);
        return true;
    }
}
