/*
 * Packs a camera ImageProxy's single RGBA plane into a tightly packed byte array, row by row.
 */
package com.lansadex.module.camera

import androidx.camera.core.ImageProxy

object ImageUtils {
    /**
     * Copies the RGBA_8888 plane into width*height*4 bytes, dropping row padding and honouring the
     * pixel stride.
     */
    fun generateRGBAData(image: ImageProxy): ByteArray {
        val plane = image.planes[0]
        // duplicate has its own position over the same bytes, so moving it leaves the image's
        // buffer position untouched.
        val src = plane.buffer.duplicate()
        val base = src.position()
        val rowBytes = image.width * 4
        val out = ByteArray(rowBytes * image.height)
        for (y in 0 until image.height) {
            val rowStart = base + y * plane.rowStride
            // Stride 4 means the row's pixels are contiguous, so one bulk get copies the row; e.g.
            // width 640 with rowStride 2624 copies 2560 bytes and skips 64 padding bytes.
            if (plane.pixelStride == 4) {
                src.position(rowStart)
                src.get(out, y * rowBytes, rowBytes)
            } else {
                for (x in 0 until image.width) {
                    val p = rowStart + x * plane.pixelStride
                    for (c in 0 until 4) out[y * rowBytes + x * 4 + c] = src.get(p + c)
                }
            }
        }
        return out
    }
}
