/*
 * Thin wrapper over android.util.Log that writes every message under one tag.
 */
package com.lansadex.lib_base.utils

import android.util.Log

object LoggerUtils {
    private const val TAG = "PicEdit"

    fun d(msg: String) {
        Log.d(TAG, msg)
    }

    fun e(t: Throwable, msg: String) {
        Log.e(TAG, msg, t)
    }
}
