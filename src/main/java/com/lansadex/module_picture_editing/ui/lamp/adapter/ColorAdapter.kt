package com.lansadex.module_picture_editing.ui.lamp.adapter

import android.graphics.Color
import androidx.core.graphics.toColorInt
import com.allen.library.shape.ShapeButton
import com.lansadex.lib_base.utils.ShapeViewUtils
import com.lansadex.lib_base.utils.ShapeViewUtils.setStroke

/**
 * Colour swatches; each entry past the picker selects its colour.
 */
class ColorAdapter : SwatchAdapter<Int>() {
    override fun paint(swatch: ShapeButton, item: Int) {
        ShapeViewUtils.setBackground(swatch, item)
        // White swatches get a light border so they stay visible.
        swatch.setStroke(if (item == Color.WHITE) "#FFE5E8EA".toColorInt() else 0)
    }
}
