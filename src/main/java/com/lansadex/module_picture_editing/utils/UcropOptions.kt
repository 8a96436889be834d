package com.lansadex.module_picture_editing.utils

import android.graphics.Bitmap
import android.graphics.Color
import com.yalantis.ucrop.UCrop

class UcropOptions {
    /**
     * White toolbar and status bar with dark toolbar widgets; the crop is written as a lossless PNG.
     */
    fun whiteStyle(color: Int): UCrop.Options = UCrop.Options().apply {
        setToolbarColor(Color.WHITE)
        setStatusBarColor(Color.WHITE)
        setToolbarWidgetColor(Color.parseColor("#FF333333"))
        setActiveWidgetColor(color)
        setCompressionFormat(Bitmap.CompressFormat.PNG)
        setCompressionQuality(100)
    }
}
