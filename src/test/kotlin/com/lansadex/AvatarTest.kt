/*
 * Drives AvatarActivity through its UI under Robolectric. The long test picks a picture through
 * the picture selector and replaces it. It then places a sticker fetched from a local stub server,
 * sets a half-dark, half-transparent colour with the picker dialog, adds text stickers in that
 * colour, and saves a PNG. The short test checks that the hint dialog's exit button closes the
 * screen when no picture was chosen. The private helpers at the end find the newest view of a
 * type, send synthetic touches and split a colour into channels.
 */
package com.lansadex

import android.Manifest.permission.READ_MEDIA_IMAGES
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Environment
import android.view.MotionEvent
import android.view.View
import com.lansadex.lib_base.widget.sticker.DrawableSticker
import com.lansadex.lib_base.widget.sticker.TextSticker
import com.lansadex.module_picture_editing.ui.avatar.AvatarActivity
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.ricky.color_picker.AlphaSlideBar
import com.ricky.color_picker.BrightnessSlideBar
import com.ricky.color_picker.ColorPickerView
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AvatarTest {
    @Test
    fun avatarPicksAddsStickersTextInColourAndSaves() {
        val server = stickerServer()
        grant(READ_MEDIA_IMAGES)
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        val a = launch<AvatarActivity>()
        val b = a.binding
        // The sticker layer must be sized to the picture area's measured width.
        assertEquals(b.imgLayout.measuredWidth, b.stickerView.layoutParams.width)
        assertTrue(b.stickerView.isConstrained)
        a.tap(b.inputLayout.btnAdd)
        a.text("提示")!!
        a.tap("选择")
        assertEquals(PictureSelectorSupporterActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        // The second pick must replace the first, which the green top-left pixel proves.
        pick(picture(Color.RED))
        a.tap(b.rePicker)
        pick(picture(Color.GREEN, "b.png"))
        assertEquals(Color.GREEN, (b.img.drawable as BitmapDrawable).bitmap.getPixel(0, 0))

        // Taps the sticker at adapter position 1, then waits for the download so exactly one
        // DrawableSticker holds the stub's sticker2.png.
        assertEquals(3, b.rvSticker.adapter!!.itemCount)
        a.tap(b.rvSticker.findViewHolderForAdapterPosition(1)!!.itemView)
        idle(10)
        val png = BitmapFactory.decodeFile("stubs/sticker-server/img/sticker2.png")
        assertTrue(((b.stickerView.stickers.single() as DrawableSticker).drawable as BitmapDrawable).bitmap.sameAs(png))

        a.tap(b.colorPick)
        // Touches the wheel's right edge, then sets brightness and alpha at their midpoints, which
        // yields red at value 0.5 with alpha 127.
        a.views<ColorPickerView>().touch(1f, 0, 1)
        a.views<BrightnessSlideBar>().touch(.5f, 1)
        a.views<AlphaSlideBar>().touch(.5f, 1)
        a.tap("确定")
        // The masking drops alpha, and or-ing 127 << 24 puts back the half alpha set on the alpha
        // slider.
        val dark = Color.HSVToColor(floatArrayOf(0f, 1f, .5f)) and 0xFFFFFF
        assertEquals(dark or (127 shl 24), (b.colorPre.background as GradientDrawable).color!!.defaultColor)

        b.inputLayout.et.setText("Hi")
        a.tap(b.inputLayout.btnAdd)
        val t = b.stickerView.stickers.last() as TextSticker
        val bm = Bitmap.createBitmap(t.width, t.height, Bitmap.Config.ARGB_8888)
        t.drawable.apply { setBounds(0, 0, t.width, t.height) }.draw(Canvas(bm))
        val px = IntArray(t.width * t.height).also { bm.getPixels(it, 0, t.width, 0, 0, t.width, t.height) }
        assertEquals("Hi", t.text)
        // Compares the most opaque drawn pixel, not every pixel, with a tolerance of 2 per
        // channel, because text edges are blended.
        assertArrayEquals((dark or (127 shl 24)).ch(), px.maxBy { it ushr 24 }.ch(), 2f)
        b.inputLayout.et.setText(" ")
        a.tap(b.inputLayout.btnAdd)
        assertEquals("请先输入要添加标签", ShadowToast.getTextOfLatestToast())
        // Blank text only raises the toast, so the sticker count stays at the picture sticker plus
        // "Hi".
        assertEquals(2, b.stickerView.stickers.size)

        a.tap(b.appbar.save)
        idle()
        val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "PicEdit")
        assertTrue(dir.listFiles()!!.single().name.endsWith(".png"))
        a.text("保存成功!")!!
        a.tap("完成")
        assertTrue(a.isFinishing)
        server.stop(0)
    }

    @Test
    fun withoutPictureTheHintExits() {
        val a = launch<AvatarActivity>()
        a.tap(a.binding.inputLayout.btnAdd)
        a.tap("退出")
        assertTrue(a.isFinishing)
    }
}

/**
 * Takes the last match so the widget of the most recently opened dialog wins over earlier ones.
 */
private inline fun <reified V : View> AvatarActivity.views() = window.decorView.all().filterIsInstance<V>().last()

private fun View.touch(x: Float, vararg actions: Int) {
    // Each action (0 is ACTION_DOWN, 1 is ACTION_UP) lands at fraction x of the width and half the
    // height, then the looper runs.
    actions.forEach { dispatchTouchEvent(MotionEvent.obtain(0, 0, it, width * x, height / 2f, 0)) }
    idle(1)
}

/**
 * Index 0 holds bits 0..7 (blue), 1 holds green, 2 holds red and 3 holds alpha, matching the order
 * used by assertArrayEquals.
 */
private fun Int.ch() = FloatArray(4) { (this shr 8 * it and 255).toFloat() }
