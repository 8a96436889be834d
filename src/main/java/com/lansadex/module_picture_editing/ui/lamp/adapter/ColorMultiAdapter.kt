package com.lansadex.module_picture_editing.ui.lamp.adapter

import android.graphics.drawable.GradientDrawable
import com.allen.library.shape.ShapeButton

/**
 * Two-colour gradient swatches; each entry past the picker holds a start and an end colour.
 */
class ColorMultiAdapter : SwatchAdapter<IntArray>() {
    override fun paint(swatch: ShapeButton, item: IntArray) {
        // Reuses the button's shape so its corners stay; a plain drawable is made if it has none.
        val bg = swatch.background?.mutate() as? GradientDrawable ?: GradientDrawable()
        bg.orientation = GradientDrawable.Orientation.LEFT_RIGHT
        bg.colors = intArrayOf(item[0], item[1])
        swatch.background = bg
    }
}
