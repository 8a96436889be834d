/*
 * Covers several helpers without driving the editing screen. ColorHistoryAdapter's selection
 * follows the selected item across data changes. PermissionUtils holds the callback until the
 * permission answer comes in. FileUtils.saveBitmap names files in a fixed way. StickerView picks
 * the topmost sticker under a touch and drags it. ImageUtils.generateRGBAData copies only pixel
 * bytes out of a padded camera plane.
 */
package com.lansadex

import android.Manifest
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Environment
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.camera.core.ImageProxy
import com.lansadex.lib_base.utils.FileUtils
import com.lansadex.lib_base.utils.PermissionUtils
import com.lansadex.lib_base.widget.sticker.DrawableSticker
import com.lansadex.lib_base.widget.sticker.StickerView
import com.lansadex.module.camera.ImageUtils
import com.lansadex.module_host.SettingActivity
import com.lansadex.module_picture_editing.model.ColorConversionHistoryEntity
import com.lansadex.module_picture_editing.ui.color.history.ColorHistoryAdapter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.nio.ByteBuffer

@RunWith(RobolectricTestRunner::class)
class RulesTest {
    @Test
    fun selectAdapterAndClicks() {
        // Three entities with different hex values.
        val (a, b, c) = listOf("#000000", "#111111", "#222222").map { ColorConversionHistoryEntity(hex = it) }
        val adapter = ColorHistoryAdapter().apply { setNewData(listOf(a, b)) }
        assertNull(adapter.selectedItem)
        adapter.setSelectItem(1)
        assertEquals(1 to b, adapter.selectedItem)
        assertTrue(adapter.isSelected(b) && !adapter.isSelected(a))
        adapter.setNewData(listOf(c, a))
        // The selection follows the item rather than its index: a moves from index 0 to index 1.
        assertEquals(1 to a, adapter.selectedItem)
        adapter.selectItem(c)
        assertEquals(0 to c, adapter.selectedItem)
        // c is missing from the new data, so the selection is dropped. Index 1 is out of range for
        // one item, so nothing gets selected.
        adapter.setNewData(listOf(b))
        adapter.setSelectItem(1)
        assertFalse(adapter.isSelected(b) || adapter.selectedItem != null)
        adapter.selectItem(a)
        // Selecting an item that is not in the data leaves nothing selected.
        assertNull(adapter.selectedItem)
        val clicked = mutableListOf<ColorConversionHistoryEntity>()
        adapter.setNewData(listOf(a, b))
        adapter.setOnClickListener { clicked += it }
        val holder = adapter.onCreateViewHolder(FrameLayout(app), 0)
        adapter.onBindViewHolder(holder, 0)
        adapter.onBindViewHolder(holder, 1)
        holder.itemView.performClick()
        // Binding the same holder to item 0 and then item 1 makes a click report the item bound
        // last, b.
        assertEquals(listOf(b), clicked)
    }

    @Test
    fun permissionRunsAtOnceOrAfterTheAnswer() {
        val a = launch<SettingActivity>()
        val calls = mutableListOf<String>()
        // runBlocking because the helper suspends; the first callback is the denied one, the
        // second the granted one.
        fun ask() = runBlocking { PermissionUtils.doOnHasMediaImagePermission(a, { calls += "denied" }, { calls += "granted" }) }
        ask()
        val request = shadowOf(a).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.READ_MEDIA_IMAGES), request.requestedPermissions.toList())
        // While the request is open, neither callback has run.
        assertEquals(emptyList<String>(), calls)
        // -1 is PERMISSION_DENIED, which must produce "denied".
        a.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(-1))
        idle()
        grant(Manifest.permission.READ_MEDIA_IMAGES)
        // Once the permission is held, the granted callback runs at once, without a new request.
        ask()
        assertEquals(listOf("denied", "granted"), calls)
    }

    @Test
    fun saveBitmapNames() {
        val bitmap = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888)
        val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "PicEdit")
        val start = System.currentTimeMillis()
        // A blank name gets the current time in milliseconds; "a" gets .png added; "b.png" keeps
        // its single suffix. All three files land in Pictures/PicEdit and are non-empty.
        val names = listOf(" ", "a", "b.png").map { FileUtils.saveBitmap(app, bitmap, it) }
            .onEach { assertEquals(dir, it.parentFile); assertTrue(it.length() > 0) }.map { it.name }
        assertEquals(listOf("a.png", "b.png"), names.drop(1))
        // The time-based name must fall between the time taken before the save and the time after
        // it.
        assertTrue(names[0].removeSuffix(".png").toLong() in start..System.currentTimeMillis())
    }

    @Test
    fun stickerViewSelectsTopmostAndDrags() {
        val view = StickerView(app)
        // A ColorDrawable with no intrinsic size, placed as 200 by 200 in the 400 by 400 view.
        val big = DrawableSticker(ColorDrawable())
        val small = DrawableSticker(GradientDrawable().apply { setSize(100, 100) })
        view.addSticker(big)
        view.layout(0, 0, 400, 400)
        view.addSticker(small)
        assertEquals(listOf(big, small), view.stickers)
        fun touch(action: Int, x: Float, y: Float) = view.onTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
        // Both stickers are centred. Small is 100 wide, so (400 − 100) / 2 = 150 to 250.
        assertEquals("100 100 300 300 150 150 250 250", listOf(big, small).joinToString(" ") {
            it.mappedBounds.run { "${left.toInt()} ${top.toInt()} ${right.toInt()} ${bottom.toInt()}" } })
        // The sticker added last becomes selected.
        assertSame(small, view.selected)
        view.clearSelect()
        // At (200, 200) both stickers overlap, and the one added last wins.
        assertTrue(touch(MotionEvent.ACTION_DOWN, 200f, 200f) && view.selected === small)
        touch(MotionEvent.ACTION_MOVE, 230f, 190f)
        // The drag moves by (+30, −10), so left 150 + 30 = 180 and top 150 − 10 = 140, while big
        // stays at 100.
        assertEquals(180f, small.mappedBounds.left)
        assertEquals(140f, small.mappedBounds.top)
        assertEquals(100f, big.mappedBounds.left)
        // (110, 110) lies inside big only, because small starts at 150.
        assertTrue(touch(MotionEvent.ACTION_DOWN, 110f, 110f) && view.selected === big)
        // A touch outside every sticker is not consumed and clears the selection.
        assertFalse(touch(MotionEvent.ACTION_DOWN, 10f, 10f) || view.selected != null)
        view.isLocked = true
        // A locked view takes no touch and selects nothing.
        assertFalse(touch(MotionEvent.ACTION_DOWN, 200f, 200f) || view.selected != null)
        // remove returns true only while the sticker is present.
        assertTrue(view.remove(small) && !view.remove(small))
        assertEquals(listOf(big), view.stickers)
    }

    @Test
    fun rgbaDataDropsRowPadding() {
        // One plane whose buffer holds bytes 0 to size+1, positioned at 2. Pixel data therefore
        // starts at value 2, which bytes() adds back.
        fun frame(w: Int, h: Int, rowStride: Int, pixelStride: Int, size: Int) = object : ImageProxy {
            override fun close() {}
            override fun getWidth() = w
            override fun getHeight() = h
            override fun getPlanes() = arrayOf<ImageProxy.PlaneProxy>(object : ImageProxy.PlaneProxy {
                override fun getBuffer() = ByteBuffer.wrap(ByteArray(size + 2) { it.toByte() }).position(2) as ByteBuffer
                override fun getRowStride() = rowStride
                override fun getPixelStride() = pixelStride
            })
        }
        fun bytes(vararg from: Int) = from.flatMap { s -> (s until s + 4).map { (it + 2).toByte() } }
        // Row stride 12 with pixel stride 4: row 0's pixels are at 0 and 4, row 1's at 12 and 16,
        // and the 4 padding bytes 8 to 11 are dropped. Size 20 ends right after the last pixel.
        assertEquals(bytes(0, 4, 12, 16), ImageUtils.generateRGBAData(frame(2, 2, 12, 4, 20)).toList())
        // Pixel stride 8: bytes 4 to 7 between pixels are skipped as well, so the copy takes 0, 8,
        // 16 and 24.
        assertEquals(bytes(0, 8, 16, 24), ImageUtils.generateRGBAData(frame(2, 2, 16, 8, 28)).toList())
    }
}
