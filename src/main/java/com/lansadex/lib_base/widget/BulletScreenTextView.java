// Banner view: draws its text over a solid background and scrolls it sideways each animation frame.
package com.lansadex.lib_base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Text size is in sp and converted to pixels for drawing; the scroll position is an x offset in
 * view pixels, moved forward by a Runnable posted to the view's handler.
 */
public class BulletScreenTextView extends View {
    /**
     * LEFT moves the text toward the left edge, entering from the right; RIGHT does the opposite.
     */
    public enum Direction { LEFT, RIGHT }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String text = "欢迎使用弹幕";
    private Direction direction = Direction.LEFT;
    /**
     * Pixels moved per frame; 10 px every 16 ms is about 625 px/s.
     */
    private int scrollSpeed = 10;
    private float textSize = 60f;
    private int bgColor = Color.BLACK;
    private int textColor = Color.WHITE;
    private Typeface typeface = Typeface.DEFAULT;
    // NaN until the text is placed at its start edge (needs a laid-out width).
    private float offset = Float.NaN;
    private static final long FRAME_MS = 16;
    private boolean scrolling;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Ends the self-reposting loop once scrolling is false.
            if (!scrolling) return;
            step();
            invalidate();
            postDelayed(this, FRAME_MS);
        }
    };

    public BulletScreenTextView(Context context) {
        super(context);
    }

    public BulletScreenTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BulletScreenTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Also loads colour, typeface and size into the shared paint; onDraw calls it for that side
     * effect before it reads font metrics.
     */
    private float textWidth() {
        paint.setColor(textColor);
        paint.setTypeface(typeface);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize,
                getResources().getDisplayMetrics()));
        return paint.measureText(text);
    }

    private float startEdge() {
        // LEFT starts just past the right edge; RIGHT starts with the text's end at x = 0, fully
        // off the left side.
        return direction == Direction.LEFT ? getWidth() : -textWidth();
    }

    private void step() {
        // Before layout the width is 0 and the start edge is unknown, so the offset stays NaN.
        if (getWidth() == 0) return;
        if (Float.isNaN(offset)) offset = startEdge();
        float w = textWidth();
        if (direction == Direction.LEFT) {
            offset -= scrollSpeed;
            // Wraps once the text's right end passes x = 0: with width 500, text 200 and speed 10,
            // the offset runs 500, 490 and so on until it drops below -200, then restarts at 500.
            if (offset + w < 0) offset = getWidth();
        } else {
            offset += scrollSpeed;
            // Mirror case: once the left end passes the right edge, the text restarts fully hidden
            // at -w.
            if (offset > getWidth()) offset = -w;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(bgColor);
        textWidth();
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Ascent is negative, so taking the midpoint of ascent and descent away from half the
        // height puts the middle of the glyphs on the middle of the view.
        float y = getHeight() / 2f - (fm.ascent + fm.descent) / 2f;
        // getOffset handles the NaN case, so the first frame is drawn at the start edge.
        canvas.drawText(text, getOffset(), y, paint);
    }

    public void startScroll(boolean reset) {
        // With reset, the text goes back to its start edge on the next step; without it, scrolling
        // resumes where it stopped.
        if (reset) offset = Float.NaN;
        scrolling = true;
        // Removing first keeps repeated calls from running two ticks at once, which would double
        // the speed.
        removeCallbacks(tick);
        postDelayed(tick, FRAME_MS);
        invalidate();
    }

    public void stopScroll() {
        scrolling = false;
        removeCallbacks(tick);
    }

    public boolean isScrolling() {
        return scrolling;
    }

    public float getOffset() {
        return Float.isNaN(offset) ? startEdge() : offset;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        // Null becomes empty, so textWidth and drawText never see null.
        this.text = text == null ? "" : text;
        invalidate();
    }

    public Direction getDirection() {
        return direction;
    }

    public void setDirection(Direction direction) {
        this.direction = direction == null ? Direction.LEFT : direction;
        invalidate();
    }

    public int getScrollSpeed() {
        return scrollSpeed;
    }

    public void setScrollSpeed(int scrollSpeed) {
        this.scrollSpeed = scrollSpeed;
        invalidate();
    }

    public float getTextSize() {
        return textSize;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
        invalidate();
    }

    public int getBgColor() {
        return bgColor;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
        invalidate();
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        invalidate();
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface == null ? Typeface.DEFAULT : typeface;
        invalidate();
    }
}
