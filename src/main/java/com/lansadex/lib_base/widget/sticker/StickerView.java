// Layer that draws stickers over its children; a touch selects the topmost sticker under it and drags it.
package com.lansadex.lib_base.widget.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stickers are kept in draw order with the last on top; touch searches that order backwards so the
 * topmost sticker wins. The selected sticker gets a white border and is the one a drag moves.
 */
public class StickerView extends FrameLayout {
    private final List<Sticker> stickers = new ArrayList<>();
    // Stickers added before the view had a size; placed in onSizeChanged.
    private final List<Sticker> unplaced = new ArrayList<>();
    private final Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Sticker selected;
    private boolean locked;
    /**
     * When true, drags keep the selected sticker's centre inside the view.
     */
    private boolean constrained;
    /**
     * The previous touch point, so each move applies only the change since the last event.
     */
    private float lastX;
    private float lastY;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        border.setStyle(Paint.Style.STROKE);
        // 2dp in pixels.
        border.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        border.setColor(Color.WHITE);
    }

    public void addSticker(Sticker sticker) {
        stickers.add(sticker);
        if (getWidth() > 0 && getHeight() > 0) place(sticker);
        else unplaced.add(sticker);
        // A new sticker becomes the selection and shows the border at once.
        selected = sticker;
        invalidate();
    }

    private void place(Sticker s) {
        // Fits the sticker inside the view without enlarging it, then centres it: a 2000×1000
        // sticker in a 1000×800 view scales by min(1, 0.5, 0.8) = 0.5 to 1000×500 and sits at (0,
        // 150).
        float scale = Math.min(1f, Math.min((float) getWidth() / s.getWidth(), (float) getHeight() / s.getHeight()));
        // Reset first, so placing discards any earlier position.
        s.getMatrix().reset();
        s.getMatrix().postScale(scale, scale);
        s.getMatrix().postTranslate((getWidth() - s.getWidth() * scale) / 2f, (getHeight() - s.getHeight() * scale) / 2f);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only the first real size places pending stickers; later size changes do not move
        // stickers already placed.
        if (w > 0 && h > 0) {
            for (Sticker s : unplaced) place(s);
            unplaced.clear();
        }
    }

    public boolean remove(Sticker sticker) {
        // Also taken off the pending list, so a later size change does not place a removed
        // sticker.
        unplaced.remove(sticker);
        if (selected == sticker) selected = null;
        boolean removed = stickers.remove(sticker);
        invalidate();
        return removed;
    }

    public void clearSelect() {
        selected = null;
        invalidate();
    }

    public List<Sticker> getStickers() {
        // A read-only view, so changes to the list go through addSticker and remove.
        return Collections.unmodifiableList(stickers);
    }

    public Sticker getSelected() {
        return selected;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public boolean isConstrained() {
        return constrained;
    }

    public void setConstrained(boolean constrained) {
        this.constrained = constrained;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false lets touches reach the views below while the view is locked.
        if (locked) return false;
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Each press starts a new search, so pressing empty space clears the selection.
                selected = null;
                for (int i = stickers.size() - 1; i >= 0; i--) {
                    if (stickers.get(i).contains(x, y)) {
                        selected = stickers.get(i);
                        break;
                    }
                }
                lastX = x;
                lastY = y;
                invalidate();
                // With nothing hit, the touch goes on to the views below.
                return selected != null;
            case MotionEvent.ACTION_MOVE:
                if (selected == null) return false;
                float dx = x - lastX;
                float dy = y - lastY;
                if (constrained) {
                    RectF r = selected.getMappedBounds();
                    // Clamps the centre, not the edges: a sticker can hang half outside the view,
                    // but its centre cannot leave it.
                    dx = clamp(r.centerX() + dx, 0, getWidth()) - r.centerX();
                    dy = clamp(r.centerY() + dy, 0, getHeight()) - r.centerY();
                }
                // postTranslate applies the move after the existing scale, so dx and dy are in
                // view pixels.
                selected.getMatrix().postTranslate(dx, dy);
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                // Lets an OnClickListener set on this view react to taps on stickers.
                if (selected != null) performClick();
                return selected != null;
            default:
                // Other actions, such as a second finger, are consumed only while a sticker is
                // selected.
                return selected != null;
        }
    }

    private static float clamp(float v, float min, float max) {
        return Math.max(min, Math.min(max, v));
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children draw first, so the stickers and the border sit on top of them.
        super.dispatchDraw(canvas);
        for (Sticker s : stickers) s.draw(canvas);
        if (selected != null) canvas.drawRect(selected.getMappedBounds(), border);
    }
}
