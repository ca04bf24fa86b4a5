/*
 * Draws one recognized TextBlock on the overlay as a white box outline, with the text of each line
 * at that line's bottom-left corner, and tests whether a view-local point lies inside the box.
 * Drawing and hit-testing both map frame coordinates through the overlay's translateX and
 * translateY. The two paints are static: the first instance creates them and every instance shares
 * them.
 */
package com.elranix.best.language.translator.dictionary.ocr_helper;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.google.android.gms.vision.text.Line;
import com.google.android.gms.vision.text.TextBlock;

import java.util.List;

public class TextGraphic extends  CameraGraphicOverlay.Graphic {
    /**
     * Static and set lazily by the constructor, so the style values are applied once per process.
     */
    private static Paint boxPaint;
    private static Paint textPaint;
    private final TextBlock textBlock;

    public TextGraphic(CameraGraphicOverlay overlay, TextBlock textBlock) {
        super(overlay);
        this.textBlock = textBlock;
        if (boxPaint == null) {
            boxPaint = new Paint();
            boxPaint.setColor(Color.WHITE);
            boxPaint.setStyle(Paint.Style.STROKE);
            boxPaint.setStrokeWidth(4.0f);
        }

        if (textPaint == null) {
            textPaint = new Paint();
            textPaint.setColor(Color.WHITE);
            textPaint.setTextSize(54.0f);
        }

        // Asks the overlay to redraw so the new box appears without waiting for another change.
        postInvalidate();
    }

    public TextBlock getTextBlock() {
        return textBlock;
    }

    @Override
    public boolean contains(float x, float y) {
        TextBlock text = textBlock;
        if (text == null) {
            return false;
        }

        RectF rect = new RectF(text.getBoundingBox());

        rect.left = translateX(rect.left);
        rect.top = translateY(rect.top);
        rect.right = translateX(rect.right);
        rect.bottom = translateY(rect.bottom);

        // The comparisons are strict, so edge points are outside. With a width factor of 1.5, a
        // frame box from 100 to 300 maps to 150 to 450, and a tap at x=150 misses.
        return (rect.left < x && rect.right > x && rect.top < y && rect.bottom > y);
    }

    @Override
    public void draw(Canvas canvas) {
        TextBlock text = textBlock;

        if (text == null) {
            return;
        }

        RectF rect = new RectF(text.getBoundingBox());

        rect.left = translateX(rect.left);
        rect.top = translateY(rect.top);
        rect.right = translateX(rect.right);
        rect.bottom = translateY(rect.bottom);
        canvas.drawRect(rect, boxPaint);

        // Each line's text is drawn with its baseline at the line's own bottom-left, so multi-line
        // blocks stay inside the outer box.
        for (Line line : (List<Line>) text.getComponents()) {
            float left = translateX(line.getBoundingBox().left);
            float bottom = translateY(line.getBoundingBox().bottom);
            canvas.drawText(line.getValue(), left, bottom, textPaint);
        }
    }
}
