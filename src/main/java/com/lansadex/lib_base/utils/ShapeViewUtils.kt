/*
 * Both setters work on the same drawable, so a colour and a stroke can be stacked on one view.
 */
package com.lansadex.lib_base.utils

import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.View

/** Recolours a view's GradientDrawable background (keeping its corners) or gives it a new one. */
object ShapeViewUtils {

    fun setBackground(view: View, color: Int) {
        shapeOf(view).setColor(color)
    }

    @JvmName("setBackgroundExt")
    fun View.setBackground(color: Int) {
        shapeOf(this).setColor(color)
    }

    fun View.setStroke(color: Int) {
        // 1dp converted to pixels, then truncated to an int.
        val width = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, resources.displayMetrics)
        shapeOf(this).setStroke(width.toInt(), color)
    }

    private fun shapeOf(view: View): GradientDrawable {
        val current = view.background
        // mutate() gives this view its own drawable state, so recolouring does not change other
        // views that share the same resource background.
        if (current is GradientDrawable) return current.mutate() as GradientDrawable
        return GradientDrawable().also { view.background = it }
    }
}
