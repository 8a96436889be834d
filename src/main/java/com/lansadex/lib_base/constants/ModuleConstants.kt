/*
 * Holds app-wide shared values: two reassignable URL prefixes, three color palettes built once
 * with Color.parseColor, and two lookups that turn numbered mipmap names into resource ids at
 * runtime.
 */
package com.lansadex.lib_base.constants

import android.content.Context
import android.graphics.Color

object ModuleConstants {
    /**
     * This is a var, so any caller can reassign it at runtime, and later readers see the new
     * value.
     */
    var baseUrl = "https://cdn.example/resource/"

    var STICKER_URL = "https://stickers.example/resource/common/tiezhi2/"

    /**
     * Index 0 is Color.TRANSPARENT, followed by nine parsed colors, for ten entries in total.
     */
    val colors: List<Int> = listOf(
        Color.TRANSPARENT,
        Color.parseColor("#FFFD1592"),
        Color.parseColor("#FFFF5455"),
        Color.parseColor("#FF00FBFF"),
        Color.parseColor("#FF0FFF06"),
        Color.parseColor("#FFCAFF00"),
        Color.parseColor("#FFFFF100"),
        Color.parseColor("#FFA04FFF"),
        Color.parseColor("#FFFF1EF0"),
        Color.parseColor("#FF1EC7FF")
    )

    /**
     * This adds white and black at indices 1 and 2, so colors[1] equals bulletColors[3], and so on
     * through colors[9], which equals bulletColors[11].
     */
    val bulletColors: List<Int> = listOf(
        Color.TRANSPARENT,
        Color.parseColor("#FFFFFFFF"),
        Color.parseColor("#FF000000"),
        Color.parseColor("#FFFD1592"),
        Color.parseColor("#FFFF5455"),
        Color.parseColor("#FF00FBFF"),
        Color.parseColor("#FF0FFF06"),
        Color.parseColor("#FFCAFF00"),
        Color.parseColor("#FFFFF100"),
        Color.parseColor("#FFA04FFF"),
        Color.parseColor("#FFFF1EF0"),
        Color.parseColor("#FF1EC7FF")
    )

    /**
     * Entry 0 holds one color and every other entry holds two, so callers must handle arrays of
     * length 1.
     */
    val multiColors: List<IntArray> = listOf(
        intArrayOf(Color.TRANSPARENT),
        intArrayOf(Color.parseColor("#FF92FFBB"), Color.parseColor("#FF59E3FF")),
        intArrayOf(Color.parseColor("#FFFAF362"), Color.parseColor("#FF98F333")),
        intArrayOf(Color.parseColor("#FF95FFFD"), Color.parseColor("#FFF5FFA3")),
        intArrayOf(Color.parseColor("#FFFF2D00"), Color.parseColor("#FFFFED0B")),
        intArrayOf(Color.parseColor("#FFF64FFF"), Color.parseColor("#FFFF2B6E")),
        intArrayOf(Color.parseColor("#FFF3FF65"), Color.parseColor("#FFFFA1A1")),
        intArrayOf(Color.parseColor("#FFAEF8FF"), Color.parseColor("#FF23EDE7")),
        intArrayOf(Color.parseColor("#FF80A2FF"), Color.parseColor("#FFD9AFFF")),
        intArrayOf(Color.parseColor("#FF00FFF3"), Color.parseColor("#FF76FF00"))
    )

    /**
     * getIdentifier returns 0 for a missing name, so the list always has six entries, and any of
     * them may be 0.
     */
    fun getXiangKuangPreviewIds(context: Context): List<Int> {
        return (1..6).map { index ->
            context.resources.getIdentifier(
                "pic_xiangkuang$index",
                "mipmap",
                context.packageName
            )
        }
    }

    /**
     * Index 0 resolves "pic_xiangkuang1_1", which lines up with index 0 of the preview list.
     */
    fun getXiangKuangIds(context: Context): List<Int> {
        return (1..6).map { index ->
            context.resources.getIdentifier(
                "pic_xiangkuang${index}_1",
                "mipmap",
                context.packageName
            )
        }
    }

    const val MASK_COLOR_STRING: String = "#77000000"
    const val PAGE_SIZE: Int = 20
}
