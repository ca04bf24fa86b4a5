// Stand-in for Google Mobile Vision (not served): TextBlock, one recognised block of text: its lines
// joined by newlines, its box in the frame's pixels, and its lines.
package com.google.android.gms.vision.text;

import android.graphics.Rect;

import java.util.List;

public class TextBlock {
    private final List<Line> lines;
    private final Rect box;

    TextBlock(List<Line> lines, Rect box) {
        this.lines = lines;
        this.box = box;
    }

    public String getValue() {
        StringBuilder value = new StringBuilder();
        for (Line line : lines) value.append(value.length() == 0 ? "" : "\n").append(line.getValue());
        return value.toString();
    }

    public Rect getBoundingBox() { return box; }

    public List<Line> getComponents() { return lines; }
}
