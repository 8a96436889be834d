// Stand-in for com.ricky.color_picker's ColorPickerView, written for this project: a hue/saturation wheel.
package com.ricky.color_picker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.ricky.color_picker.api.OnColorSelectedListener;

public class ColorPickerView extends View {
    private static final int[] HUES = {Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA, Color.RED};
    private final Paint wheel = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint centre = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dot = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnColorSelectedListener listener;
    private boolean hasScaleMirror;
    private float dotX = Float.NaN;
    private float dotY;
    private int color = Color.WHITE;

    public ColorPickerView(Context context) {
        this(context, null);
    }

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dot.setStyle(Paint.Style.STROKE);
        dot.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        dot.setColor(Color.DKGRAY);
    }

    public void setOnColorSelectedListener(OnColorSelectedListener listener) {
        this.listener = listener;
    }

    /** When set, the selector dot is drawn at the picked point. */
    public void setHasScaleMirror(boolean hasScaleMirror) {
        this.hasScaleMirror = hasScaleMirror;
        invalidate();
    }

    public int getColor() {
        return color;
    }

    private float radius() {
        return Math.min(getWidth(), getHeight()) / 2f;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float r = radius();
        if (r <= 0) return;
        wheel.setShader(new SweepGradient(w / 2f, h / 2f, HUES, null));
        centre.setShader(new RadialGradient(w / 2f, h / 2f, r, Color.WHITE, 0x00FFFFFF, Shader.TileMode.CLAMP));
        dotX = Float.NaN;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = radius();
        if (r <= 0) return;
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, r, wheel);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, r, centre);
        if (hasScaleMirror && !Float.isNaN(dotX)) {
            canvas.drawCircle(dotX, dotY, r / 12f, dot);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        float r = radius();
        if (r <= 0 || (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE && action != MotionEvent.ACTION_UP)) {
            return true;
        }
        if (action == MotionEvent.ACTION_DOWN && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        float dx = event.getX() - getWidth() / 2f;
        float dy = event.getY() - getHeight() / 2f;
        double dist = Math.hypot(dx, dy);
        // Screen y grows downwards, so the angle runs clockwise like the SweepGradient.
        float hue = (float) ((Math.toDegrees(Math.atan2(dy, dx)) + 360) % 360);
        float sat = (float) Math.min(1, dist / r);
        color = Color.HSVToColor(new float[]{hue, sat, 1f});
        float k = dist > r ? (float) (r / dist) : 1f;
        dotX = getWidth() / 2f + dx * k;
        dotY = getHeight() / 2f + dy * k;
        invalidate();
        if (listener != null) {
            if (action == MotionEvent.ACTION_UP) listener.onColorSelected(color);
            else listener.onColorSelecting(color);
        }
        return true;
    }
}
