package com.lansadex.module.camera

/**
 * Base of the camera loaders: delivers RGBA preview frames to one listener.
 */
abstract class CameraLoader {
    protected var mOnPreviewFrameListener: OnPreviewFrameListener? = null

    fun setOnPreviewFrameListener(listener: OnPreviewFrameListener) {
        mOnPreviewFrameListener = listener
    }

    abstract fun switchCamera()

    abstract fun flashEnable(enable: Boolean)

    abstract fun isFrontCamera(): Boolean

    fun interface OnPreviewFrameListener {
        fun onPreviewFrame(data: ByteArray, width: Int, height: Int)
    }
}
