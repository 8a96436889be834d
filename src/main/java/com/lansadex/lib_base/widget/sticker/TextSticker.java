// A sticker drawing text laid out by StaticLayout inside fixed bounds (no bitmap).
package com.lansadex.lib_base.widget.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

/**
 * A fixed box of 240×80 dp; text wraps at the box width, and resizeText shrinks the font until the
 * wrapped lines fit the height.
 */
public class TextSticker extends Sticker {
    private final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final int width;
    private final int height;
    private final float maxTextSize;
    private final float minTextSize;
    private String text = "";
    private int textColor = Color.BLACK;
    private Layout.Alignment align = Layout.Alignment.ALIGN_CENTER;
    /**
     * Cached layout; changing the text, alignment or text size sets it to null so that layout()
     * rebuilds it.
     */
    private StaticLayout layout;
    private final Drawable drawable = new Drawable() {
        @Override
        public void draw(Canvas canvas) {
            // Colour and alpha go on the paint at draw time, so setTextColor needs no new layout.
            StaticLayout l = layout();
            paint.setColor(textColor);
            // Combines the colour's own alpha with the sticker's: text with alpha 128 stays 128 at
            // sticker alpha 255 and becomes 64 at 128.
            paint.setAlpha(Color.alpha(textColor) * TextSticker.this.getAlpha() / 255);
            canvas.save();
            // Centres the layout vertically in the bounds; taller text gets a negative gap and
            // spills above and below.
            canvas.translate(getBounds().left, getBounds().top + (getBounds().height() - l.getHeight()) / 2f);
            l.draw(canvas);
            canvas.restore();
        }

        @Override
        public void setAlpha(int alpha) {
            // Sticker.draw calls setAlpha on this drawable; the value is stored in the sticker,
            // where draw reads it back.
            TextSticker.super.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }

        @Override
        public int getIntrinsicWidth() {
            return width;
        }

        @Override
        public int getIntrinsicHeight() {
            return height;
        }
    };

    public TextSticker(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        // Pixel sizes from dp: at density 2 the box is 480×160 px and the text size runs from 80
        // down to 12 px.
        width = Math.round(240 * density);
        height = Math.round(80 * density);
        maxTextSize = 40 * density;
        minTextSize = 6 * density;
        paint.setTextSize(maxTextSize);
    }

    @SuppressWarnings("deprecation")
    private StaticLayout layout() {
        if (layout == null) {
            // Wraps at the sticker width with a line-spacing multiplier of 1, no extra spacing and
            // no font padding.
            layout = new StaticLayout(text, paint, width, align, 1f, 0f, false);
        }
        return layout;
    }

    public String getText() {
        return text;
    }

    public TextSticker setText(String text) {
        this.text = text == null ? "" : text;
        layout = null;
        return this;
    }

    public TextSticker setTextColor(int color) {
        textColor = color;
        return this;
    }

    @Override
    public TextSticker setAlpha(int alpha) {
        super.setAlpha(alpha);
        return this;
    }

    public TextSticker setTextAlign(Layout.Alignment alignment) {
        align = alignment == null ? Layout.Alignment.ALIGN_CENTER : alignment;
        layout = null;
        return this;
    }

    /** Shrinks the text size from the maximum until the laid-out text fits the sticker's bounds. */
    public TextSticker resizeText() {
        // Starting again from the maximum lets the text grow back after it has been shortened.
        float size = maxTextSize;
        paint.setTextSize(size);
        layout = null;
        // Drops 1 px per pass until the layout fits the height or reaches the minimum; text that
        // still overflows at the minimum spills outside the box.
        while (size > minTextSize && layout().getHeight() > height) {
            size = Math.max(minTextSize, size - 1f);
            paint.setTextSize(size);
            layout = null;
        }
        return this;
    }

    @Override
    public Drawable getDrawable() {
        return drawable;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }
}
