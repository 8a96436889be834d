/*
 * Drives the scrolling-banner screens under Robolectric. setUp fills in every banner option
 * through the UI and returns the banner view. The tests check that each option reaches the view
 * and that the full-screen activity copies all of them from the intent. They also check that
 * scrolling stops on pause and that the offset wraps at both edges.
 */
package com.lansadex

import android.app.Activity
import android.graphics.Color
import android.os.Looper
import android.view.MotionEvent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lansadex.lib_base.constants.ModuleConstants.bulletColors
import com.lansadex.lib_base.widget.BulletScreenTextView
import com.lansadex.lib_base.widget.BulletScreenTextView.Direction.LEFT
import com.lansadex.lib_base.widget.BulletScreenTextView.Direction.RIGHT
import com.lansadex.module_picture_editing.ui.bullet.BulletScreenActivity
import com.lansadex.module_picture_editing.ui.bullet.BulletScreenFullActivity
import com.ricky.color_picker.ColorPickerView
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BulletScreenTest {
    private fun RecyclerView.item(i: Int) = findViewHolderForAdapterPosition(i)!!.itemView

    // Picks pure red on the open ColorPickDialog's wheel and confirms it.
    private fun Activity.pickRed() {
        val w = window.decorView.all().filterIsInstance<ColorPickerView>().last()
        // An ACTION_UP alone at the wheel's right edge and half height selects the colour before
        // confirming.
        w.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, w.width.toFloat(), w.height / 2f, 0))
        tap("确定")
    }

    /**
     * Samples the offset, runs the looper, and reports whether the offset moved, so a stopped
     * animation returns false.
     */
    private fun BulletScreenTextView.scrolls(): Boolean = offset.let { idle(); it != offset }

    /**
     * Sets text colour entry 3, picks red through background entry 0, and chooses typeface 1,
     * speed 20 and the rightward direction. It then applies the options with add.
     */
    private fun BulletScreenActivity.setUp(): BulletScreenTextView = binding.run {
        input.et.setText("你好")
        tap(input.btnAdd)
        tap(rvTextColor.item(3))
        tap(rvBackground.item(0))
        pickRed()
        tap(tab2)
        tap(rvTypeface.item(1))
        tap(tab3)
        tap(speed20)
        tap(tab4)
        tap(right)
        tap(tab5)
        add.performClick()
        bulletScreenTextview
    }

    @Test
    fun bannerTakesTextColoursTypefaceSpeedDirectionAndSize() {
        val c = Robolectric.buildActivity(BulletScreenActivity::class.java).setup()
        val a = c.get().also { idle() }
        val v = a.binding.bulletScreenTextview
        assertTrue(v.scrolls())
        a.binding.input.et.setText(" ")
        a.tap(a.binding.input.btnAdd)
        // Blank input must leave the default text in place and only show the toast.
        assertEquals("请先输入您的弹幕信息!", ShadowToast.getTextOfLatestToast())
        assertEquals("欢迎使用弹幕", v.text)
        a.setUp()
        assertEquals("你好", v.text)
        assertEquals(bulletColors[3], v.textColor)
        assertEquals(Color.RED, v.bgColor)
        a.tap(a.binding.rvTextColor.item(0))
        a.pickRed()
        // Entry 0 of each list opens the picker, while the other entries apply their bulletColors
        // value directly.
        a.tap(a.binding.rvBackground.item(5))
        assertEquals(Color.RED, v.textColor)
        assertEquals(bulletColors[5], v.bgColor)
        val fonts = a.binding.rvTypeface
        assertEquals(7, fonts.adapter!!.itemCount)
        assertSame((fonts.item(1) as TextView).typeface, v.typeface)
        assertNotSame((fonts.item(0) as TextView).typeface, v.typeface)
        a.binding.run {
            // Each speed button must set scrollSpeed to its number and be the only selected
            // button.
            for ((s, n) in listOf(speed05, speed10, speed15, speed20).zip(listOf(5, 10, 15, 20))) {
                a.tap(s)
                assertEquals(n, v.scrollSpeed)
                assertEquals(listOf(s), listOf(speed05, speed10, speed15, speed20).filter { it.isSelected })
            }
            assertEquals(RIGHT, v.direction)
            a.tap(left)
            assertEquals(LEFT, v.direction)
            // The size starts at 61. Seventy decrements would pass zero, but the size stops at 1.
            assertEquals("61" to 61f, textSize.text.toString() to v.textSize)
            repeat(70) { subtract.performClick() }
            assertEquals("1" to 1f, textSize.text.toString() to v.textSize)
        }
        // Pausing the activity must stop the offset from changing.
        c.pause()
        assertFalse(v.scrolls())
    }

    @Test
    fun fullScreenShowsTheSameBannerAndBackFinishes() {
        val a = launch<BulletScreenActivity>()
        val v = a.setUp()
        routeFromThisApp()
        a.tap(a.binding.hideUi)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(BulletScreenFullActivity::class.java.name, intent.component!!.className)
        val f = launch<BulletScreenFullActivity>(intent)
        f.binding.bulletScreenTextview.run {
            // The full-screen view must carry all seven properties of the edited banner.
            assertEquals(listOf(v.text, v.direction, v.scrollSpeed, v.textSize, v.bgColor, v.textColor, v.typeface),
                listOf(text, direction, scrollSpeed, textSize, bgColor, textColor, typeface))
            assertTrue(scrolls())
        }
        f.tap(f.binding.back)
        assertTrue(f.isFinishing)
    }

    @Test
    fun bannerWrapsAroundInBothDirections() {
        val v = launch<BulletScreenActivity>().binding.bulletScreenTextview
        v.text = "ab"
        v.setScrollSpeed(20)
        for (d in listOf(LEFT, RIGHT)) {
            v.direction = d
            var wraps = 0
            repeat(60) {
                val p = v.offset
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
                val n = v.offset
                // Each 16 ms frame moves the offset by 20. Moving left, a step that would go below
                // 0 jumps to the view's width. Moving right, a step past the width restarts at a
                // negative offset.
                if (d == LEFT && n != p - 20) { assertTrue(p - 20 < 0 && n == v.width.toFloat()); wraps++ }
                if (d == RIGHT && n != p + 20) { assertTrue(p + 20 > v.width && n < 0); wraps++ }
            }
            // Sixty frames must include at least one wrap in each direction.
            assertTrue(wraps > 0)
        }
    }
}
