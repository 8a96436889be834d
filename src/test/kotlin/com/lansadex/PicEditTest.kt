/*
 * Drives the picture-editing screen through its five tools. Each test starts from start()
 * (permission granted) or edit() (a solid-colour picture already picked), opens a tool by its
 * title and then reads the result. Results are read from the displayed bitmap's pixel, the image
 * foreground, the sticker list or the dialogs shown. Helpers find views by walking the decor view,
 * so a dialog's list and buttons are reached the same way as the activity's. Async work such as
 * sticker downloads is awaited with until, which polls through idle rounds.
 */
package com.lansadex

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Environment
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.drawToBitmap
import androidx.recyclerview.widget.RecyclerView
import com.lansadex.lib_base.constants.ModuleConstants
import com.lansadex.lib_base.utils.FileUtils
import com.lansadex.lib_base.widget.sticker.DrawableSticker
import com.lansadex.lib_base.widget.sticker.TextSticker
import com.lansadex.module_picture_editing.R
import com.lansadex.module_picture_editing.dialog.TagBottomDialog
import com.lansadex.module_picture_editing.ui.edit.PicEditActivity
import com.lansadex.module_picture_editing.utils.GpuFilterUtils
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1000dp") // wide enough to lay out all previews
class PicEditTest {
    /**
     * Titles as shown in the rvBtn list, in the order crop, filter, frame, tag, sticker, which the
     * test names follow.
     */
    private val tools = listOf("裁剪", "滤镜", "相框", "标签", "贴纸")

    private fun start(): PicEditActivity {
        grant(Manifest.permission.READ_MEDIA_IMAGES)
        return launch()
    }

    /**
     * A solid-colour picture makes every pixel of the displayed bitmap equal to color, so px can
     * compare against it directly.
     */
    private fun edit(color: Int = Color.BLUE) = start().apply { tap(binding.selectImage); pick(picture(color)) }

    /**
     * Matches the title TextView and taps its parent, the whole tool entry, rather than the label.
     */
    private fun PicEditActivity.tool(title: String) =
        tap(binding.rvBtn.all().filterIsInstance<TextView>().first { it.text == title }.parent as View)

    /**
     * Takes the last shown match in traversal order, so when several views share the id, the most
     * recently added one is tapped.
     */
    private fun Activity.shown(id: Int) = window.decorView.all().last { it.id == id && it.isShown }
    /**
     * Keeps only direct children of the shown list, the bound item views, not their descendants;
     * the wide qualifier lets every item be laid out.
     */
    private val Activity.items get() = (shown(R.id.rv) as RecyclerView).all().filter { it.parent is RecyclerView }.toList()
    /**
     * Up to 200 checks, each followed by one idle round of a 30 ms sleep and 100 ms of looper
     * time; the final assert fails if the condition never held.
     */
    private fun until(ok: () -> Boolean) {
        repeat(200) { if (!ok()) idle(1) }
        assertTrue(ok())
    }

    /**
     * Pixel (1, 1) of the displayed bitmap, which stands for the whole picture because test
     * pictures are one colour.
     */
    private val PicEditActivity.px get() = (binding.img.drawable as BitmapDrawable).bitmap.getPixel(1, 1)

    @Test
    fun toolBeforePickAsksToPickOrQuit() {
        val a = start()
        // Every tool used before a picture is picked shows the prompt. The sticker tool's prompt
        // is answered with quit, and since it comes last, the activity ends up finishing.
        for (t in tools) {
            a.tool(t)
            assertNotNull(a.text("请先选择图片后继续"))
            assertNotNull(a.text("提示"))
            if (t != "贴纸") {
                // Moves the clock a second on between selector opens so that each 选择 tap is not
                // dropped by the double-tap guard that launch resets.
                ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
                a.tap("选择")
                assertEquals(PictureSelectorSupporterActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
            } else a.tap("退出")
        }
        assertTrue(a.isFinishing)
    }

    @Test
    fun cropStartsUCropAndItsResultOrErrorShows() {
        val a = edit()
        val out = Uri.fromFile(File(app.cacheDir, "crop.png"))
        var input = a.uri
        // On the second round the input is the previous crop's output, so the same file path must
        // still be reloaded with the new colour.
        for (color in listOf(Color.RED, Color.GREEN)) { // same output file twice
            a.tool("裁剪")
            val r = shadowOf(a).nextStartedActivityForResult
            assertEquals(UCrop.REQUEST_CROP, r.requestCode)
            with(r.intent) {
                assertEquals(UCropActivity::class.java.name, component!!.className)
                assertEquals(input, getParcelableExtra<Uri>(UCrop.EXTRA_INPUT_URI))
                assertEquals(out, getParcelableExtra<Uri>(UCrop.EXTRA_OUTPUT_URI))
                assertEquals(Color.WHITE, getIntExtra(UCrop.Options.EXTRA_TOOL_BAR_COLOR, 0))
                assertEquals(0xFFFF5F94.toInt(), getIntExtra(UCrop.Options.EXTRA_UCROP_COLOR_WIDGET_ACTIVE, 0))
            }
            // Writes the cropped result where UCrop would have put it, before the result is
            // delivered.
            picture(color, "crop.png")
            shadowOf(a).receiveResult(r.intent, Activity.RESULT_OK, Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, out))
            idle()
            assertEquals(color, a.px)
            input = out
        }
        a.tool("滤镜")
        a.tap(a.items[5])
        // Filter item 5 is inverse, and inverting the cropped green (0, 255, 0) gives (255, 0,
        // 255), which is MAGENTA.
        assertEquals(Color.MAGENTA, a.px)
        a.tool("裁剪")
        shadowOf(a).receiveResult(shadowOf(a).nextStartedActivityForResult.intent, UCrop.RESULT_ERROR, Intent().putExtra(UCrop.EXTRA_ERROR, Throwable()))
        idle()
        assertNotNull(a.text("裁剪出错"))
    }

    @Test
    fun filterPreviewsSevenAndShowsTheChosenOne() {
        val a = edit(Color.rgb(200, 100, 50))
        a.tool("滤镜")
        // Item titles come from GpuFilterUtils.filterTitle in adapter order.
        assertEquals(GpuFilterUtils.filterTitle, a.items.map { it.findViewById<TextView>(R.id.item_title).text })
        // textureColor * matrix for 0..6: original, grey, sepia, cold, warm, inverse, vivid
        val expected = listOf(
            Color.rgb(200, 100, 50), Color.rgb(124, 124, 124), Color.rgb(149, 124, 99), Color.rgb(160, 108, 88),
            Color.rgb(238, 113, 40), Color.rgb(55, 155, 205), Color.rgb(245, 85, 5)
        )
        // Original comes last, and every choice matches the unfiltered expectation. This shows a
        // filter is applied to the picked picture rather than stacked on the previous one.
        for (i in listOf(1, 2, 3, 4, 5, 6, 0)) {
            // Items are fetched again on each pass because a tap can rebind the list.
            val items = a.items
            val preview = items[i].findViewById<android.widget.ImageView>(R.id.item_img).drawable as BitmapDrawable
            assertEquals(expected[i], preview.bitmap.getPixel(1, 1))
            a.tap(items[i])
            assertEquals(expected[i], a.px)
        }
    }

    @Test
    fun frameOkDrawsTheChosenFrameAndNoneKeepsIt() {
        val a = edit()
        // pic_xiangkuang3_1 is the bitmap expected for frame item 2.
        val frame = (a.getDrawable(a.resources.getIdentifier("pic_xiangkuang3_1", "mipmap", a.packageName)) as BitmapDrawable).bitmap
        // Round 0 confirms without choosing and gets no frame. Round 1 chooses item 2. Round 2
        // confirms without choosing and keeps item 2's frame.
        for ((n, choose) in listOf(-1, 2, -1).withIndex()) {
            a.tool("相框")
            val items = a.items
            assertEquals(6, items.size)
            if (choose >= 0) a.tap(items[choose].findViewById<View>(R.id.item_img))
            a.tap(a.shown(R.id.ok))
            // The frame is set as the image's foreground, so the picture's own pixels stay blue.
            assertEquals(Color.BLUE, a.px)
            assertEquals(n > 0, (a.binding.img.foreground as BitmapDrawable?)?.bitmap?.sameAs(frame) == true)
        }
    }

    @Test
    fun tagPresetOrTypedTextBecomesATextSticker() {
        val a = edit()
        a.tool("标签")
        assertNotNull(a.text("常用标签"))
        val presets = listOf("夏日小美好~", "心情很美丽", "今天也要加油", "爱你么么哒", "踏青出游日", "本人到此一游", "出来玩~~", "喜欢你哦")
        presets.forEach { assertNotNull(it, a.text(it)) }
        val stickers = a.binding.stickerView.stickers
        fun last() = (stickers.last() as TextSticker).text
        a.tap("今天也要加油")
        assertEquals("今天也要加油", last())
        a.tap("自定义标签")
        val et = a.window.decorView.all().filterIsInstance<EditText>().first { it.isShown }
        // Whitespace-only text adds no sticker, so the count stays at the one preset.
        et.setText("  ")
        a.tap("添加")
        assertEquals(1, stickers.size)
        et.setText("你好")
        a.tap("添加")
        assertEquals(listOf("今天也要加油", "你好"), stickers.map { (it as TextSticker).text })
    }

    @Test
    fun tagOkReportsItsPageToTheListener() {
        val a = start()
        var page = -1
        // Shows the dialog directly, with no picture picked, to read the page index passed to its
        // OK listener.
        CustomDialog.show(TagBottomDialog(a.supportFragmentManager, a.lifecycle).apply { setOkClickListener { page = it } })
        idle()
        a.tap("自定义标签")
        a.tap(a.shown(R.id.ok))
        // Page 1 is the custom-tag page opened by the tap just before.
        assertEquals(1, page)
    }

    @Test
    fun stickerDownloadsTheTappedOneErrorsShowAndCloseUndoes() {
        val server = stickerServer()
        try {
            val a = edit()
            // A sticker added before the tool opens, which close must keep.
            val kept = TextSticker(a).setText("t")
            val stickers = a.binding.stickerView.stickers
            a.binding.stickerView.addSticker(kept)
            a.tool("贴纸")
            until { a.items.size == 3 }
            a.tap(a.items[0])
            until { stickers.size == 2 }
            a.tap(a.items[2])
            until { stickers.size == 3 }
            for ((i, n) in listOf(1 to 1, 2 to 3)) {
                // Items 0 and 2 are expected to download sticker1.png and sticker3.png, now at
                // sticker positions 1 and 2 after the kept one.
                val png = BitmapFactory.decodeFile("stubs/sticker-server/img/sticker$n.png")
                assertTrue(((stickers[i] as DrawableSticker).drawable as BitmapDrawable).bitmap.sameAs(png))
            }
            val url = ModuleConstants.STICKER_URL
            // A path the server does not have. The first round gets a missing-file reply from the
            // running server; the second gets no server at all. Both must show the download error.
            ModuleConstants.STICKER_URL = url + "missing/"
            for (stop in listOf(false, true)) {
                if (stop) server.stop(0)
                // Clears any wait dialog still up before the next tap.
                WaitDialog.dismiss()
                idle()
                a.tap(a.items[1])
                until { a.text("图片下载错误!") != null }
            }
            ModuleConstants.STICKER_URL = url
            // Close removes the stickers added while the tool was open, leaving only the one added
            // before.
            a.tap(a.shown(R.id.close))
            assertEquals(listOf(kept), stickers)
        } finally {
            // Stops the server even when an assert fails, so its port is released.
            server.stop(0)
        }
    }

    @Test
    fun saveWritesTheComposedPngOrFailsThenCompletes() {
        val a = edit()
        a.tool("相框")
        a.tap(a.items[0].findViewById<View>(R.id.item_img))
        a.tap(a.shown(R.id.ok))
        a.tool("标签")
        a.tap("喜欢你哦")
        a.tap(a.shown(R.id.ok))
        // Pictures/<APP_NAME>, where the save is expected to go.
        val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), FileUtils.APP_NAME)
        dir.deleteRecursively()
        dir.parentFile!!.mkdirs()
        // A plain file in place of the folder makes the first save fail; it still ends with the
        // completion dialog.
        dir.writeText("")
        a.tap(a.binding.appbar.save)
        assertNotNull(a.text("保存失败!"))
        assertNotNull(a.text("保存完成"))
        dir.delete()
        a.tap(a.binding.appbar.save)
        assertNotNull(a.text("保存成功!"))
        val saved = BitmapFactory.decodeFile(dir.listFiles()!!.single { it.name.endsWith(".png") }.path)
        // The saved PNG must match imgLayout drawn as a whole: picture, frame foreground and
        // stickers together.
        assertTrue(saved.sameAs(a.binding.imgLayout.drawToBitmap()))
        val px = IntArray(saved.width * saved.height).also { saved.getPixels(it, 0, saved.width, 0, 0, saved.width, saved.height) }
        // picture, frame pic_xiangkuang1_1 and the tag text all in the PNG
        assertTrue(px.toSet().containsAll(listOf(Color.BLUE, 0xFFFF5F94.toInt(), 0xFF333333.toInt())))
        // Confirming the completion dialog finishes the activity.
        a.tap("完成")
        assertTrue(a.isFinishing)
    }
}
