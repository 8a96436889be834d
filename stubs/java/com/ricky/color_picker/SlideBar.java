// Stand-in for com.ricky.color_picker, written for this project: shared horizontal gradient bar with a thumb.
package com.ricky.color_picker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public abstract class SlideBar extends View {
    private final Paint bar = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumb = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected int baseColor = Color.WHITE;
    /** Thumb position, 0 at the left end and 1 at the right end. */
    protected float position = 1f;

    protected SlideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumb.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    /** The base colour made opaque with full brightness. */
    protected int opaqueBase() {
        float[] hsv = new float[3];
        Color.colorToHSV(baseColor, hsv);
        hsv[2] = 1f;
        return Color.HSVToColor(hsv);
    }

    protected abstract int startColor();

    protected abstract void report(boolean done);

    public void setBaseColor(int color) {
        baseColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = getHeight() / 2f;
        bar.setShader(new LinearGradient(r, 0, getWidth() - r, 0, startColor(), opaqueBase(), Shader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(0, 0, getWidth(), getHeight()), r, r, bar);
        float x = r + position * Math.max(0, getWidth() - 2 * r);
        thumb.setStyle(Paint.Style.FILL);
        thumb.setColor(Color.WHITE);
        canvas.drawCircle(x, r, r * 0.8f, thumb);
        thumb.setStyle(Paint.Style.STROKE);
        thumb.setColor(Color.GRAY);
        canvas.drawCircle(x, r, r * 0.8f, thumb);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE && action != MotionEvent.ACTION_UP) {
            return true;
        }
        if (action == MotionEvent.ACTION_DOWN && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        float r = getHeight() / 2f;
        position = Math.max(0f, Math.min(1f, (event.getX() - r) / Math.max(1f, getWidth() - 2 * r)));
        invalidate();
        report(action == MotionEvent.ACTION_UP);
        return true;
    }
}
