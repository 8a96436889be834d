/*
 * Single helper for exporting a bitmap; the returned File gives callers the saved path.
 */
package com.lansadex.lib_base.utils

import android.content.Context
import android.graphics.Bitmap
import android.os.Environment
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object FileUtils {
    const val APP_NAME = "PicEdit"

    /** Writes the bitmap as PNG into the public Pictures/APP_NAME folder; throws on failure. */
    fun saveBitmap(context: Context, bitmap: Bitmap, name: String): File {
        val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), APP_NAME)
        // An existing folder passes; otherwise a failed mkdirs stops the save before any file is
        // opened.
        if (!dir.isDirectory && !dir.mkdirs()) throw IOException("cannot create $dir")
        // A blank name gives a millisecond timestamp; "cat" becomes "cat.png"; "cat.png" is kept.
        // An existing file with that name is overwritten.
        val fileName = when {
            name.isBlank() -> "${System.currentTimeMillis()}.png"
            name.endsWith(".png") -> name
            else -> "$name.png"
        }
        val file = File(dir, fileName)
        FileOutputStream(file).use {
            // Quality 100 is ignored for PNG, which is lossless.
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)) throw IOException("cannot write $file")
        }
        return file
    }
}
