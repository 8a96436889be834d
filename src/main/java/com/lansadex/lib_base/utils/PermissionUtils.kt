/*
 * Each public helper chooses a permission and passes it to request, which either runs the granted
 * callback at once or registers a one-shot result launcher that asks the user and reports the
 * answer.
 */
package com.lansadex.lib_base.utils

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import java.util.concurrent.atomic.AtomicInteger

/** Runs a block at once when the permission is held, otherwise after the user grants it. */
object PermissionUtils {
    private val requestCount = AtomicInteger()

    /**
     * Denial is ignored here, because onDenied does nothing.
     */
    suspend fun doOnHasCameraPermission(activity: FragmentActivity, block: () -> Unit) {
        request(activity, Manifest.permission.CAMERA, {}, block)
    }

    suspend fun doOnHasMediaImagePermission(
        activity: FragmentActivity,
        onDenied: () -> Unit,
        onGranted: () -> Unit
    ) {
        // From API 33, reading images needs the per-media permission instead of the storage read
        // permission.
        val permission = if (Build.VERSION.SDK_INT >= 33) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            Manifest.permission.READ_EXTERNAL_STORAGE
        }
        request(activity, permission, onDenied, onGranted)
    }

    suspend fun doOnHasStoragePermission(activity: FragmentActivity, block: () -> Unit) {
        request(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE, {}, block)
    }

    private fun request(
        activity: FragmentActivity,
        permission: String,
        onDenied: () -> Unit,
        onGranted: () -> Unit
    ) {
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            onGranted()
            return
        }
        // lateinit lets the callback refer to its own launcher so it can unregister it.
        lateinit var launcher: ActivityResultLauncher<String>
        // Registering on the registry without a lifecycle owner is allowed at any time, but the
        // entry must be unregistered by hand; the counter gives each call a fresh key so requests
        // do not share an entry.
        launcher = activity.activityResultRegistry.register(
            "permission_${requestCount.incrementAndGet()}",
            ActivityResultContracts.RequestPermission()
        ) { granted ->
            launcher.unregister()
            // granted == true treats a null result as denied.
            if (granted == true) onGranted() else onDenied()
        }
        launcher.launch(permission)
    }
}
