/*
 * Makes the status bar transparent with the layout running under it, can switch to dark icons, and
 * sizes a placeholder view to the bar's height so content starts below the icons; the fragment
 * overload calls the activity one.
 */
package com.lansadex.lib_base.utils

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment

/** Transparent status bar drawn over by the content; the given view takes the status bar's height. */
object StatusBarUtils {

    fun initStatusBarWithView(activity: Activity, light: Boolean, statusBar: View) {
        val window = activity.window
        // A translucent status bar draws its own scrim; clearing it and enabling system bar
        // backgrounds lets statusBarColor take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        var flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        // Dark icons for light backgrounds need API 23.
        if (light && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        window.decorView.systemUiVisibility = flags
        // A view that has no layout params yet keeps its size.
        statusBar.layoutParams?.let {
            it.height = statusBarHeight(activity)
            statusBar.layoutParams = it
        }
    }

    fun initStatusBarWithView(fragment: Fragment, light: Boolean, statusBar: View) {
        initStatusBarWithView(fragment.requireActivity(), light, statusBar)
    }

    private fun statusBarHeight(activity: Activity): Int {
        val id = activity.resources.getIdentifier("status_bar_height", "dimen", "android")
        // 0 when the system dimension is missing.
        return if (id > 0) activity.resources.getDimensionPixelSize(id) else 0
    }
}
