/*
 * Runs a CameraX session tied to the hosting activity. Each resume waits for the process camera
 * provider, then binds preview, frame analysis and still capture to one lens, replacing any
 * earlier bindings. Analysis frames are requested as RGBA_8888, turned into a byte array by
 * ImageUtils and passed with their size to the inherited preview-frame listener. The CameraControl
 * from the latest bind drives the torch. One worker thread serves as both the analysis background
 * executor and the photo-save callback executor, and it is shut down on destroy.
 */
package com.lansadex.module.camera

import android.graphics.Bitmap
import android.view.Surface

import androidx.camera.core.CameraControl
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.core.resolutionselector.AspectRatioStrategy
import androidx.camera.core.resolutionselector.ResolutionSelector
import androidx.camera.core.resolutionselector.ResolutionStrategy
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.lansadex.lib_base.utils.LoggerUtils

import java.io.File
import java.nio.ByteBuffer
import java.util.concurrent.Executors

class CameraXLoader(
    private val mActivity: FragmentActivity,
    private val previewView: PreviewView?,
) : CameraLoader(), DefaultLifecycleObserver {
    /**
     * Requested once, at construction. startCamera adds a new listener each time, and a listener
     * added after the future has completed runs right away with the same provider.
     */
    private val cameraProviderFuture = ProcessCameraProvider.getInstance(mActivity)
    private val cameraExecutor = Executors.newSingleThreadExecutor()
    private var cameraControl: CameraControl? = null
    /**
     * Starts as false, so the first bind uses the back lens.
     */
    private var frontCamera = false

    /**
     * Created on first use and reused across rebinds. The target rotation is read from the display
     * only at that moment.
     */
    private val imageCapture by lazy {
        ImageCapture.Builder()
            .setTargetRotation(mActivity.windowManager.defaultDisplay.rotation)
            .build()
    }

    private fun cameraXSample() {
        val cameraLoader = CameraXLoader(mActivity, previewView)
        mActivity.lifecycle.addObserver(cameraLoader)
        var bitmap: Bitmap? = null
        cameraLoader.setOnPreviewFrameListener { data, width, height ->
            if (bitmap != null) {
                val buffer = ByteBuffer.wrap(data)
                bitmap!!.copyPixelsFromBuffer(buffer)
            } else {
                bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            }
        }
    }

    /**
     * Flips the lens and rebinds every use case through startCamera, which unbinds the old lens
     * first.
     */
    override fun switchCamera() {
        frontCamera = !isFrontCamera()
        startCamera()
    }

    override fun flashEnable(enable: Boolean) {
        // Null until the first successful bind, so torch requests made before then do nothing.
        cameraControl?.enableTorch(enable)
    }

    override fun isFrontCamera(): Boolean = frontCamera

    fun takePhoto(file: File, callback: ImageCapture.OnImageSavedCallback) {
        // Creates missing parent folders so saving to a new path does not fail. A file with no
        // parent skips this step.
        if (file.parentFile?.exists() == false) file.parentFile?.mkdirs()
        val outputOptions = ImageCapture.OutputFileOptions.Builder(file).build()
        // The callback runs on cameraExecutor, not the main thread, so any UI work in it must be
        // posted. Capture works only after bindPreview has bound imageCapture.
        imageCapture.takePicture(outputOptions, cameraExecutor, callback)
    }

    private fun startCamera() {
        // The listener runs on the main thread, where bindToLifecycle must be called. Errors from
        // get or from binding are logged, not thrown.
        cameraProviderFuture.addListener({
            runCatching {
                val cameraProvider = cameraProviderFuture.get()
                bindPreview(cameraProvider)
            }.onFailure { LoggerUtils.e(it, "初始化相机失败") }
        }, ContextCompat.getMainExecutor(mActivity))
    }

    private fun bindPreview(cameraProvider: ProcessCameraProvider) {
        val preview = Preview.Builder().build()

        val imageAnalysis = ImageAnalysis.Builder()
            .setResolutionSelector(
                ResolutionSelector.Builder()
                    .setResolutionStrategy(ResolutionStrategy.HIGHEST_AVAILABLE_STRATEGY)
                    .setAspectRatioStrategy(AspectRatioStrategy.RATIO_16_9_FALLBACK_AUTO_STRATEGY)
                    .build()
            )
            .setBackgroundExecutor(cameraExecutor)
            // Prefer RGBA_8888 to match downstream generateRGBAData
            .setOutputImageFormat(ImageAnalysis.OUTPUT_IMAGE_FORMAT_RGBA_8888)
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .build()

        // Every frame is closed, even when no listener is set. Under KEEP_ONLY_LATEST, the next
        // frame is held back until this one is closed.
        imageAnalysis.setAnalyzer(
            ContextCompat.getMainExecutor(mActivity)
        ) { image ->
            if (mOnPreviewFrameListener == null) {
                image.close()
                return@setAnalyzer
            }
            // Conversion runs on the main thread. Width and height come from the analysis image,
            // so the listener gets the analysis resolution, which can differ from the preview's.
            val bytes = ImageUtils.generateRGBAData(image)
            mOnPreviewFrameListener?.onPreviewFrame(bytes, image.width, image.height)
            image.close()
        }

        val selector = CameraSelector.Builder()
            .requireLensFacing(if (isFrontCamera()) CameraSelector.LENS_FACING_FRONT else CameraSelector.LENS_FACING_BACK)
            .build()

        // Clears the previous lens's bindings so the same use cases can be bound again, for
        // example after switchCamera.
        cameraProvider.unbindAll()

        val camera = cameraProvider.bindToLifecycle(mActivity, selector, preview, imageAnalysis, imageCapture)
        cameraControl = camera.cameraControl
        // The surface provider is attached after binding. With no PreviewView, the preview use
        // case is still bound but is shown nowhere.
        previewView?.let { preview.setSurfaceProvider(it.surfaceProvider) }
    }

    override fun onResume(owner: LifecycleOwner) {
        startCamera()
    }

    override fun onPause(owner: LifecycleOwner) {
        cameraProviderFuture.cancel(true)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Dropping the control makes flashEnable do nothing once the activity is gone.
        cameraControl = null
        // Lets a photo still being saved finish, then ends the thread with the activity.
        cameraExecutor.shutdown()
    }

    private fun rotationDegrees(rotation: Int): Int = when (rotation) {
        Surface.ROTATION_0 -> 0
        Surface.ROTATION_90 -> 90
        Surface.ROTATION_180 -> 180
        Surface.ROTATION_270 -> 270
        else -> 0
    }
}
