package com.lansadex.module_picture_editing.utils

import jp.co.cyberagent.android.gpuimage.GPUImage
import jp.co.cyberagent.android.gpuimage.GPUImageView
import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorMatrixFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter

/**
 * Filters by index: 0 is the original picture, 1..6 are colour matrices. filterTitle[i] names
 * filter i.
 */
object GpuFilterUtils {
    val filterTitle: List<String> = listOf("原图", "黑白", "怀旧", "冷色", "暖色", "反色", "鲜艳")

    fun setFilter(index: Int, gpuImage: GPUImage) = gpuImage.setFilter(filter(index))

    fun setFilter(index: Int, gpuImageView: GPUImageView) = gpuImageView.setFilter(filter(index))

    // Every call builds a new filter, because a filter is bound to the GL context it ran in.
    private fun filter(index: Int): GPUImageFilter = when (index) {
        1 -> matrix(
            0.299f, 0.587f, 0.114f, 0f,
            0.299f, 0.587f, 0.114f, 0f,
            0.299f, 0.587f, 0.114f, 0f
        )
        2 -> GPUImageSepiaToneFilter()
        3 -> matrix(
            0.8f, 0f, 0f, 0f,
            0f, 0.95f, 0f, 0.05f,
            0f, 0f, 1f, 0.15f
        )
        4 -> matrix(
            1f, 0f, 0f, 0.15f,
            0f, 1f, 0f, 0.05f,
            0f, 0f, 0.8f, 0f
        )
        5 -> matrix(
            -1f, 0f, 0f, 1f,
            0f, -1f, 0f, 1f,
            0f, 0f, -1f, 1f
        )
        // Saturation 1.6 around Rec.601 luma: s * I + (1 - s) * luma weights.
        6 -> matrix(
            1.4206f, -0.3522f, -0.0684f, 0f,
            -0.1794f, 1.2478f, -0.0684f, 0f,
            -0.1794f, -0.3522f, 1.5316f, 0f
        )
        else -> GPUImageFilter()
    }

    /**
     * Takes the red, green and blue output rows (r, g, b, alpha-as-offset weights) and keeps alpha.
     * The shader computes textureColor * colorMatrix, so each group of four array values is one
     * output channel.
     */
    private fun matrix(vararg rgbRows: Float) =
        GPUImageColorMatrixFilter(1f, rgbRows + floatArrayOf(0f, 0f, 0f, 1f))
}
