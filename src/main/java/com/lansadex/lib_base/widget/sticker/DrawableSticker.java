// A sticker showing a drawable at its intrinsic size.
package com.lansadex.lib_base.widget.sticker;

import android.graphics.drawable.Drawable;

public class DrawableSticker extends Sticker {
    private final Drawable drawable;

    public DrawableSticker(Drawable drawable) {
        // A null drawable (an undecodable download) fails here, inside the caller's runCatching.
        this.drawable = drawable.mutate();
    }

    @Override
    public Drawable getDrawable() {
        return drawable;
    }

    @Override
    public int getWidth() {
        int w = drawable.getIntrinsicWidth();
        return w > 0 ? w : 200;
    }

    @Override
    public int getHeight() {
        int h = drawable.getIntrinsicHeight();
        return h > 0 ? h : 200;
    }
}
