/*
 * Drives LampActivity under Robolectric. The main looper is stepped by hand so colour animations
 * can be sampled mid-way. The tests check the single-colour fade and the colour and alpha picker.
 * They also check gradient playback back and forth, speed changes, and the two-step gradient
 * picker. Finally they check that the animator stops with the activity, that hiding and showing
 * the bars works, and that the torch follows the camera permission.
 */
package com.lansadex

import android.Manifest.permission.CAMERA
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.hardware.camera2.CameraManager
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import com.lansadex.lib_base.constants.ModuleConstants.colors
import com.lansadex.lib_base.constants.ModuleConstants.multiColors
import com.lansadex.module_picture_editing.databinding.ItemColorBinding
import com.lansadex.module_picture_editing.ui.lamp.LampActivity
import com.ricky.color_picker.AlphaSlideBar
import com.ricky.color_picker.BrightnessSlideBar
import com.ricky.color_picker.ColorPickerView
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LampTest {
    /**
     * JUnit builds a new test instance per test, so each test gets its own activity.
     */
    private val a = launch<LampActivity>()
    private val b = a.binding

    @Test
    fun colourFadesAndPickerSetsColourAndAlpha() {
        // Pausing the choreographer makes animation progress depend on step calls.
        ShadowChoreographer.setPaused(true)
        a.item(3).performClick()
        step(20)
        step(250)
        // Partway through, the fade shows neither the start colour (index 1) nor the tapped one.
        assertTrue(b.background.color() !in listOf(colors[1], colors[3]))
        idle(8)
        assertEquals(colors[3], b.background.color())
        a.tap(a.item(0))
        // A press and release at the wheel's right edge, then the half sliders, yield red at half
        // value and half alpha.
        a.views<ColorPickerView>().touch(1f, .5f, 0, 1)
        a.views<BrightnessSlideBar>().touch(.5f, .5f, 1)
        a.views<AlphaSlideBar>().touch(.5f, .5f, 1)
        a.tap("确定")
        idle(8)
        assertEquals(Color.HSVToColor(floatArrayOf(0f, 1f, .5f)), b.background.color())
        assertEquals(.5f, b.background.alpha)
    }

    @Test
    fun gradientPlaysBackAndForthAtTheChosenSpeed() {
        ShadowChoreographer.setPaused(true)
        a.tap(b.tab2)
        a.tap(a.item(3))
        val (start, end) = multiColors[3]
        assertTrue(b.multiTools.root.isShown)
        // Gradient swatch 3 must show multiColors[3], and the start and end previews must take its
        // two colours.
        assertArrayEquals(multiColors[3], (ItemColorBinding.bind(a.item(3)).sbColor.background as GradientDrawable).colors)
        assertEquals(listOf(start, end), listOf(b.multiTools.start.color(), b.multiTools.end.color()))
        b.multiTools.play.performClick()
        step(20)
        step(250)
        val mid = b.background.color()
        assertTrue(mid !in listOf(start, end))
        b.multiTools.play.performClick()
        idle()
        // Stopping playback freezes the colour where it stood.
        assertEquals(mid, b.background.color())
        b.multiTools.play.performClick()
        // With the default half-second sweep, the colour goes from start to end and back to start,
        // so playback reverses.
        assertEquals(listOf(start, end, start), listOf(20, 500, 500).map { step(it); b.background.color() })
        // Progress 150 gives a 750 ms sweep and progress 0 gives 5 ms. Each change stops playback,
        // which must be restarted.
        for ((p, ms) in listOf(150 to 750L, 0 to 5L)) {
            b.multiTools.speedSeekBar.progress = p
            step(1)
            assertFalse(b.multiTools.play.isSelected)
            b.multiTools.play.performClick()
            step(1)
            assertEquals(ms, a.colorAnimator!!.duration)
        }
        a.tap(a.item(0))
        a.views<ColorPickerView>().touch(1f, .5f, 0, 1)
        // The gradient picker asks for the start colour first, then the end colour with alpha.
        a.tap("下一步")
        a.views<ColorPickerView>().touch(.5f, 1f, 0, 1)
        a.views<AlphaSlideBar>().touch(.5f, .5f, 1)
        a.tap("确认")
        // The right edge gives red, and the top middle gives hue 90 at full saturation and value.
        assertEquals(listOf(Color.RED, Color.HSVToColor(floatArrayOf(90f, 1f, 1f))), listOf(b.multiTools.start.color(), b.multiTools.end.color()))
        assertEquals(.5f, b.background.alpha)
    }

    @Test
    fun playbackEndsWithTheScreen() {
        ShadowChoreographer.setPaused(true)
        val c = Robolectric.buildActivity(LampActivity::class.java).setup()
        c.get().binding.tab2.performClick()
        step(1)
        c.get().binding.multiTools.play.performClick()
        step(20)
        val animator = c.get().colorAnimator!!
        assertTrue(animator.isRunning)
        // Tearing down the activity must stop the running animator.
        c.pause().stop().destroy()
        assertFalse(animator.isRunning)
    }

    @Test
    fun hideShowAndTorch() {
        a.tap(b.hideUi)
        idle()
        // Hiding moves the app bar up and the tools down, each by its own height.
        assertEquals(listOf(-b.appbar.root.height.toFloat(), b.tools.height.toFloat()), listOf(b.appbar.root.translationY, b.tools.translationY))
        assertTrue(b.tools.translationY > 0)
        a.tap(b.background)
        idle()
        assertEquals(listOf(0f, 0f), listOf(b.appbar.root.translationY, b.tools.translationY))

        val camera = shadowOf(app.getSystemService(CameraManager::class.java))
        // Registers camera "0" so the torch has a device to switch.
        camera.addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics())
        a.tap(b.appbar.lampLayout)
        val request = shadowOf(a).lastRequestedPermission
        assertEquals(listOf(CAMERA), request.requestedPermissions.toList())
        grant(CAMERA)
        a.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(0))
        idle()
        // After the permission is granted, the torch and the lamp icon must turn on together.
        assertTrue(camera.getTorchMode("0") && b.appbar.lamp.isSelected)
        a.tap(b.appbar.lampLayout)
        assertFalse(camera.getTorchMode("0") || b.appbar.lamp.isSelected)
    }
}

/**
 * Advances the main looper's clock by ms and runs everything due in that time.
 */
private fun step(ms: Int) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms.toLong()))
private fun LampActivity.item(i: Int) = binding.rvColors.findViewHolderForAdapterPosition(i)!!.itemView
private inline fun <reified V : View> LampActivity.views() = window.decorView.all().filterIsInstance<V>().last()
private fun View.touch(x: Float, y: Float, vararg actions: Int) {
    actions.forEach { dispatchTouchEvent(MotionEvent.obtain(0, 0, it, width * x, height * y, 0)) }
    step(20)
}
/**
 * Reads the fill of a plain colour background or of a shape background.
 */
private fun View.color() = (background as? ColorDrawable)?.color ?: (background as GradientDrawable).color!!.defaultColor
