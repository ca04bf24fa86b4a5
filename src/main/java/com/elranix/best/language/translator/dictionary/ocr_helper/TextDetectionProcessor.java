package com.elranix.best.language.translator.dictionary.ocr_helper;

import android.util.SparseArray;

/**
 * Each result replaces the overlay's contents with one TextGraphic per detected block.
 */
public class TextDetectionProcessor implements x6.a_2.b_2 {

    private final CameraGraphicOverlay graphicOverlay;

    TextDetectionProcessor(CameraGraphicOverlay ocrGraphicOverlay) {
        graphicOverlay = ocrGraphicOverlay;
    }

    /**
     * Clears all graphics when this callback runs.
     */
    @Override
    public void b() {
        graphicOverlay.clearGraphics();
    }

    @Override
    public void a(x6.a_2.a_3 detections) {
        // Clearing first keeps only the latest result's blocks. Each add posts its own redraw.
        graphicOverlay.clearGraphics();
        SparseArray items = detections.a();
        for (int i = 0; i < items.size(); ++i) {
            z6.c_2 item = (z6.c_2) items.valueAt(i);

            TextGraphic graphic = new TextGraphic(graphicOverlay, item);
            graphicOverlay.addGraphic(graphic);
        }
    }
}
