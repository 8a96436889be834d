// Stand-in for com.ricky.color_picker's BrightnessSlideBar, written for this project: picks the base colour's brightness.
package com.ricky.color_picker;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import com.ricky.color_picker.api.OnColorSelectedListener;

public class BrightnessSlideBar extends SlideBar {
    private OnColorSelectedListener listener;

    public BrightnessSlideBar(Context context) {
        this(context, null);
    }

    public BrightnessSlideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnColorSelectedListener(OnColorSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    protected int startColor() {
        return Color.BLACK;
    }

    /** The base colour's hue and saturation with the thumb position as brightness. */
    public int getColor() {
        float[] hsv = new float[3];
        Color.colorToHSV(baseColor, hsv);
        hsv[2] = position;
        return Color.HSVToColor(hsv);
    }

    @Override
    protected void report(boolean done) {
        if (listener == null) return;
        if (done) listener.onColorSelected(getColor());
        else listener.onColorSelecting(getColor());
    }
}
