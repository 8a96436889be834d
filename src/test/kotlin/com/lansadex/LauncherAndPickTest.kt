/*
 * Checks two entry paths with the shared launch, tap, grant, idle, picture and pick helpers. Each
 * of the launcher activity's three buttons starts its own screen. On the editing screen, the pick
 * button asks for READ_MEDIA_IMAGES, opens PictureSelector once that is granted, and then shows
 * the picked picture with saving enabled. The Robolectric shadow only records a permission
 * request, so the extension at the end hands the granted answer back to the activity.
 */
package com.lansadex

import android.Manifest
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import com.lansadex.module_picture_editing.DebugActivity
import com.lansadex.module_picture_editing.ui.avatar.AvatarActivity
import com.lansadex.module_picture_editing.ui.edit.PicEditActivity
import com.lansadex.module_picture_editing.ui.lamp.LampActivity
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LauncherAndPickTest {
    @Test
    fun launcherOpensTheThreeScreens() {
        // The package's launch intent is the one the home screen would send, and !! fails the test
        // if none is declared.
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = launch<DebugActivity>(launcher)
        for ((button, screen) in listOf(
            activity.binding.btnPicEdit to PicEditActivity::class.java,
            activity.binding.btnAvatar to AvatarActivity::class.java,
            activity.binding.btnLamp to LampActivity::class.java
        )) {
            activity.tap(button)
            // nextStartedActivity takes starts off a queue, so each tap is matched with the start
            // it caused.
            assertEquals(screen.name, shadowOf(activity).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun pickAsksPermissionOpensSelectorAndShowsThePicture() {
        val activity = launch<PicEditActivity>()
        activity.tap(activity.binding.selectImage)
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.READ_MEDIA_IMAGES), request.requestedPermissions.toList())
        grant(Manifest.permission.READ_MEDIA_IMAGES)
        shadowOf(activity).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        activity.requestPermissionsResult(request)
        idle()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(PictureSelectorSupporterActivity::class.java.name, next.component!!.className)
        pick(picture())
        assertTrue(activity.binding.appbar.save.isEnabled)
        // picture() writes a 40 by 30 bitmap, so a width of 40 shows that the picked file is what
        // gets displayed.
        assertEquals(40, (activity.binding.img.drawable as BitmapDrawable).bitmap.width)
    }
}

/**
 * 0 is PERMISSION_GRANTED, given for the one permission in the request.
 */
private fun PicEditActivity.requestPermissionsResult(request: org.robolectric.shadows.ShadowActivity.PermissionsRequest) =
    onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(0))
