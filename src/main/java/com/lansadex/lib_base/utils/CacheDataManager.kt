/*
 * Treats both cache folders the same way; a missing external cache (null) counts as empty and is
 * skipped.
 */
package com.lansadex.lib_base.utils

import android.content.Context
import java.io.File
import java.util.Locale

/** Clears and measures the app's internal and external cache folders. */
object CacheDataManager {

    fun clearAllCache(context: Context) {
        clear(context.cacheDir)
        clear(context.externalCacheDir)
    }

    fun getTotalCacheSize(context: Context): Result<String> = runCatching {
        formatSize(sizeOf(context.cacheDir) + sizeOf(context.externalCacheDir))
    }

    private fun clear(dir: File?) {
        // Deletes the folder's contents but keeps the folder itself.
        dir?.listFiles()?.forEach { it.deleteRecursively() }
    }

    private fun sizeOf(dir: File?): Long =
        dir?.walkTopDown()?.filter { it.isFile }?.sumOf { it.length() } ?: 0L

    private fun formatSize(size: Long): String {
        val units = arrayOf("B", "KB", "MB", "GB", "TB")
        var value = size.toDouble()
        var i = 0
        // Divides by 1024 until the value is under 1024 or the unit reaches TB; for example, 1536
        // bytes becomes 1.5, giving "1.50KB".
        while (value >= 1024 && i < units.size - 1) {
            value /= 1024
            i++
        }
        // Whole bytes print without decimals, as in "512B".
        return if (i == 0) "${size}B" else String.format(Locale.US, "%.2f%s", value, units[i])
    }
}
