// Stand-in for Google Mobile Vision (not served): Line, one recognised line of a TextBlock: its
// words joined by spaces, and its box in the frame's pixels.
package com.google.android.gms.vision.text;

import android.graphics.Rect;

public class Line {
    private final String value;
    private final Rect box;

    Line(String value, Rect box) {
        this.value = value;
        this.box = box;
    }

    public String getValue() { return value; }

    public Rect getBoundingBox() { return box; }
}
