/*
 * View helpers in both extension and plain-function form; @JvmName gives the plain forms their own
 * JVM names where they would clash with the extensions, which compile to static methods with the
 * same parameters.
 */
package com.lansadex.lib_base.recycler

import android.content.Context
import android.util.TypedValue
import android.view.View

fun <T : View> T.click(block: (T) -> Unit) {
    setOnClickListener { block(this) }
}

@JvmName("clickView")
fun <T : View> click(view: T, block: (T) -> Unit) {
    view.setOnClickListener { block(view) }
}

fun View.hide() {
    visibility = View.GONE
}

@JvmName("hideView")
fun hide(view: View) {
    view.visibility = View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}

fun showOrHide(view: View, show: Boolean) {
    view.visibility = if (show) View.VISIBLE else View.GONE
}

fun dp2px(context: Context, dp: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)

@JvmName("dp2pxExt")
fun Context.dp2px(dp: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics)

/**
 * Uses the default locale, so the decimal separator may be a comma.
 */
fun Double.round(): String = String.format("%.2f", this)
