/*
 * Receives each detection result from the text recognizer and replaces the overlay's graphics with
 * one TextGraphic per detected TextBlock; release clears the overlay.
 */
package com.elranix.best.language.translator.dictionary.ocr_helper;

import android.util.SparseArray;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.text.TextBlock;

public class TextDetectionProcessor implements Detector.Processor<TextBlock> {

    private final CameraGraphicOverlay graphicOverlay;

    TextDetectionProcessor(CameraGraphicOverlay ocrGraphicOverlay) {
        graphicOverlay = ocrGraphicOverlay;
    }

    @Override
    public void release() {
        graphicOverlay.clearGraphics();
    }

    @Override
    public void receiveDetections(Detector.Detections<TextBlock> detections) {
        // Clearing first removes boxes from the previous frame; a draw between the clear and the
        // adds may show only some of the new boxes.
        graphicOverlay.clearGraphics();
        SparseArray<TextBlock> items = detections.getDetectedItems();
        for (int i = 0; i < items.size(); ++i) {
            TextBlock item = items.valueAt(i);

            TextGraphic graphic = new TextGraphic(graphicOverlay, item);
            graphicOverlay.addGraphic(graphic);
        }
    }
}
