/*
 * Drives CameraActivity under Robolectric, where the camera provider feeds frames of a constant
 * blue per lens. The test reads the frame GPUImage last received to check lens switching and
 * rotation, and toggles the torch. It then opens the filter sheet, checks titles and previews,
 * applies sepia and resets. Finally it grants storage, takes a shot saved as a 64-pixel-wide PNG,
 * and opens the gallery from the thumbnail.
 */
package com.lansadex

import android.Manifest
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Environment
import android.widget.ImageView
import android.widget.TextView
import androidx.camera.core.CameraSelector
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.recyclerview.widget.RecyclerView
import com.lansadex.lib_base.utils.FileUtils
import com.lansadex.module_picture_editing.ui.camera.CameraActivity
import com.lansadex.module_picture_editing.utils.GpuFilterUtils
import jp.co.cyberagent.android.gpuimage.GPUImage
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter
import jp.co.cyberagent.android.gpuimage.util.Rotation
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class CameraTest {
    @Test
    fun framesFiltersLensFlashShutterAndGallery() {
        val a = launch<CameraActivity>()
        val g = a.binding.gpuImageView
        val camera = ProcessCameraProvider.getInstance(app).get()
        // The shown frame's one constant channel is the lens's blue (60 back, 200 front); row padding would break it.
        // (The host bitmap may store ARGB_8888 as BGRA, so red and blue are both looked at.)
        fun shownBlue(): List<Set<Int>> {
            // Reflection reads GPUImage's private currentBitmap, the frame last handed to the
            // renderer.
            val b = GPUImage::class.java.getDeclaredField("currentBitmap").apply { isAccessible = true }.get(g.gpuImage) as Bitmap
            val px = IntArray(b.width * b.height).also { b.getPixels(it, 0, b.width, 0, 0, b.width, b.height) }
            // Keeps only the channel positions whose value is the same across all pixels.
            return listOf(16, 0).map { s -> px.map { it shr s and 255 }.toSet() }.filter { it.size == 1 }
        }
        assertEquals(listOf(setOf(60)), shownBlue())
        // The back lens starts rotated 90 degrees, and switching to the front lens must also
        // change the rotation to 270.
        assertEquals(CameraSelector.LENS_FACING_BACK to Rotation.ROTATION_90, camera.lensFacing to g.gpuImage.renderer.rotation)
        a.tap(a.binding.btnLensOrientation)
        assertEquals(CameraSelector.LENS_FACING_FRONT to Rotation.ROTATION_270, camera.lensFacing to g.gpuImage.renderer.rotation)
        assertEquals(listOf(setOf(200)), shownBlue())
        a.tap(a.binding.btnShanGuang)
        assertTrue(camera.isTorchOn)
        a.tap(a.binding.btnShanGuang)
        assertFalse(camera.isTorchOn)

        a.tap(a.binding.btnImageFilter)
        val rv = a.window.decorView.all().filterIsInstance<RecyclerView>().last()
        assertEquals(7, rv.adapter!!.itemCount)
        val items = (0 until rv.childCount).map { rv.getChildAt(it) }
        // Only the rows laid out on screen are compared, in filterTitle order.
        assertEquals(GpuFilterUtils.filterTitle.take(items.size), items.map { it.all().filterIsInstance<TextView>().single().text })
        // 原图 is in colour, 黑白 grey: channels at one pixel of each preview
        val (orig, grey) = items.take(2).map { v ->
            (v.all().filterIsInstance<ImageView>().single().drawable as BitmapDrawable).bitmap.getPixel(20, 20)
                .let { setOf(it shr 16 and 255, it shr 8 and 255, it and 255).size }
        }
        // The original preview has differing channels at one pixel, while the black-and-white
        // preview has equal ones.
        assertTrue(orig > 1 && grey == 1)
        a.tap(items[2])
        assertTrue(g.filter is GPUImageSepiaToneFilter)
        a.tap(a.window.decorView.all().first { it.id == com.lansadex.module_picture_editing.R.id.close })
        // Closing the sheet must restore the plain pass-through filter, not keep sepia.
        assertEquals(GPUImageFilter::class.java, g.filter.javaClass)

        a.tap(a.binding.btnPaiShe)
        val request = shadowOf(a).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), request.requestedPermissions.toList())
        grant(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // The result code 0 is PERMISSION_GRANTED, so the activity continues the capture.
        a.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(0))
        val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), FileUtils.APP_NAME)
        // Polls up to 50 idle steps until the save toast appears.
        repeat(50) { if (ShadowToast.getTextOfLatestToast() == null) idle(1) }
        assertEquals("保存成功!", ShadowToast.getTextOfLatestToast())
        val png = dir.listFiles()!!.single()
        // The single saved file must be a PNG of the 64-pixel-wide frame, and the gallery button
        // shows that same frame.
        assertTrue(png.name.endsWith(".png") && BitmapFactory.decodeFile(png.path).width == 64)
        assertEquals(64, (a.binding.btnXiangCe.drawable as BitmapDrawable).bitmap.width)
        a.tap(a.binding.btnXiangCe)
        assertTrue(shadowOf(a).nextStartedActivity.hasCategory("android.intent.category.APP_GALLERY"))
    }
}
