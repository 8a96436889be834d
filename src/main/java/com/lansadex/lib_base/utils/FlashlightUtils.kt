/*
 * Switches the torch of the first camera that CameraManager lists.
 */
package com.lansadex.lib_base.utils

import android.content.Context
import android.hardware.camera2.CameraManager
import android.os.Build
import com.lansadex.lib_base.app.BaseApplication

object FlashlightUtils {

    fun lightOn() = torch(true)

    fun lightOff() = torch(false)

    private fun torch(on: Boolean) {
        // setTorchMode needs API 23, so older devices do nothing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return
        val manager = BaseApplication.application
            ?.getSystemService(Context.CAMERA_SERVICE) as? CameraManager ?: return
        // Failures such as having no camera or a camera in use are logged, not thrown.
        runCatching { manager.setTorchMode(manager.cameraIdList[0], on) }
            .onFailure { LoggerUtils.e(it, "torch") }
    }
}
