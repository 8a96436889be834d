// Stand-in for com.ricky.color_picker's AlphaSlideBar, written for this project: picks an alpha from 0 to 1.
package com.ricky.color_picker;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import com.ricky.color_picker.api.OnAlphaSelectedListener;

public class AlphaSlideBar extends SlideBar {
    private OnAlphaSelectedListener listener;

    public AlphaSlideBar(Context context) {
        this(context, null);
    }

    public AlphaSlideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnAlphaSelectedListener(OnAlphaSelectedListener listener) {
        this.listener = listener;
    }

    public void setPosition(float position) {
        this.position = Math.max(0f, Math.min(1f, position));
        invalidate();
    }

    @Override
    protected int startColor() {
        return Color.TRANSPARENT;
    }

    @Override
    protected void report(boolean done) {
        if (listener == null) return;
        if (done) listener.onAlphaSelected(position);
        else listener.onAlphaSelecting(position);
    }
}
