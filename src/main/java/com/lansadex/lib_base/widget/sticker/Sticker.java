// A picture placed on a StickerView: its content, size and the matrix that positions it.
package com.lansadex.lib_base.widget.sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * Subclasses supply content and size; the matrix maps local coordinates (0,0) to (width,height)
 * into view coordinates, and drawing, bounds and hit tests all use it.
 */
public abstract class Sticker {
    private final Matrix matrix = new Matrix();
    private int alpha = 255;

    public abstract int getWidth();

    public abstract int getHeight();

    public abstract Drawable getDrawable();

    public Matrix getMatrix() {
        return matrix;
    }

    public int getAlpha() {
        return alpha;
    }

    public Sticker setAlpha(int alpha) {
        this.alpha = Math.max(0, Math.min(255, alpha));
        return this;
    }

    public void draw(Canvas canvas) {
        Drawable d = getDrawable();
        // save and restore keep the matrix from carrying over into later drawing on the same
        // canvas.
        canvas.save();
        canvas.concat(matrix);
        d.setBounds(0, 0, getWidth(), getHeight());
        d.setAlpha(alpha);
        d.draw(canvas);
        canvas.restore();
    }

    /** The sticker's bounds in view coordinates. */
    public RectF getMappedBounds() {
        RectF r = new RectF(0, 0, getWidth(), getHeight());
        // mapRect returns the axis-aligned box around the mapped corners, so a rotated sticker
        // gets a larger rectangle.
        matrix.mapRect(r);
        return r;
    }

    public boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        // A matrix that cannot be inverted, such as one scaled to zero, hits nothing.
        if (!matrix.invert(inverse)) return false;
        float[] p = {x, y};
        // Maps the touch back into the sticker's own coordinates, so the test holds under rotation
        // and scale.
        inverse.mapPoints(p);
        return p[0] >= 0 && p[1] >= 0 && p[0] <= getWidth() && p[1] <= getHeight();
    }
}
