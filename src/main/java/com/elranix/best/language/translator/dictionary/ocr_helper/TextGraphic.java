package com.elranix.best.language.translator.dictionary.ocr_helper;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import java.util.List;

/**
 * One detected text block. It draws its box and lines, and hit tests in overlay view coordinates.
 */
public class TextGraphic extends  CameraGraphicOverlay.Graphic {
    /**
     * Static paints shared by every instance and created by the first constructor.
     */
    private static Paint boxPaint;
    private static Paint textPaint;
    private final z6.c_2 textBlock;

    public TextGraphic(CameraGraphicOverlay overlay, z6.c_2 textBlock) {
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

        // Each new graphic asks the overlay to redraw.
        postInvalidate2();
    }

    public z6.c_2 getTextBlock() {
        return textBlock;
    }

    @Override
    public boolean contains(float x, float y) {
        z6.c_2 text = textBlock;
        if (text == null) {
            return false;
        }

        // Block bounds are in preview pixels and mapped through the overlay scale. The comparison
        // is strict, so points on an edge miss.
        RectF rect = new RectF(text.a());

        rect.left = translateX(rect.left);
        rect.top = translateY(rect.top);
        rect.right = translateX(rect.right);
        rect.bottom = translateY(rect.bottom);

        return (rect.left < x && rect.right > x && rect.top < y && rect.bottom > y);
    }

    @Override
    public void draw(Canvas canvas) {
        z6.c_2 text = textBlock;

        if (text == null) {
            return;
        }

        RectF rect = new RectF(text.a());

        rect.left = translateX(rect.left);
        rect.top = translateY(rect.top);
        rect.right = translateX(rect.right);
        rect.bottom = translateY(rect.bottom);
        canvas.drawRect(rect, boxPaint);

        // Each line's text is drawn with its baseline at the line's bottom-left corner.
        for (z6.b_2 line : (List<z6.b_2>) text.c()) {
            float left = translateX(line.a().left);
            float bottom = translateY(line.a().bottom);
            canvas.drawText(line.getValue(), left, bottom, textPaint);
        }
    }
}
