/*
 * Tests the colour converter in two ways. The first drives ColorConversionActivity: it converts
 * two colours, feeds an invalid one, and follows the history button into ColorHistoryActivity,
 * which must list and redisplay the valid results. The second calls ColorConversionUtils directly
 * on edge colours, hue wrap-around and malformed strings.
 */
package com.lansadex

import android.app.Activity
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import com.lansadex.lib_base.recycler.round
import com.lansadex.module_picture_editing.ui.color.ColorConversionActivity
import com.lansadex.module_picture_editing.ui.color.history.ColorHistoryActivity
import com.lansadex.module_picture_editing.ui.color.history.ColorHistoryAdapter
import com.lansadex.module_picture_editing.utils.ColorConversionUtils as C
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ColorTest {
    /**
     * Concatenates every TextView under the view, so label and value order are checked together.
     */
    private fun View.shown() = all().filterIsInstance<TextView>().joinToString(" ") { "${it.text}" }
    /**
     * True only while the calculation-error text is visible.
     */
    private fun Activity.tip() = window.decorView.all().any { it is TextView && it.isShown && "计算出错" in it.text }

    @Test
    fun conversionShowsStoresAndHistoryShowsIt() {
        val a = launch<ColorConversionActivity>()
        fun convert(hex: String): String {
            a.binding.hex.hex.setText(hex)
            a.tap("转换")
            idle()
            return a.binding.tools.shown()
        }
        val blue = convert("336699")
        // Blue #336699 gives channels 0.2, 0.4 and 0.6. Every value is shown with two decimals.
        assertEquals("HEX: # 336699 RGB: 51 102 153 DEC: 3368601 CMYK: 66.67 33.33 0.00 40.00 LAB: 42.01 -0.15 -32.85 " +
            "HSV: 210.00 66.67 60.00 HSL: 210.00 50.00 40.00 XYZ: 11.86 12.51 31.92", blue)
        val orange = convert("ff8000")
        assertEquals("HEX: # FF8000 RGB: 255 128 0 DEC: 16744448 CMYK: 0.00 49.80 100.00 0.00 LAB: 67.05 42.83 74.02 " +
            "HSV: 30.12 100.00 100.00 HSL: 30.12 100.00 50.00 XYZ: 48.96 36.70 4.51", orange)
        assertEquals(0xFFFF8000.toInt(), (a.binding.colorPre.background as GradientDrawable).color!!.defaultColor)
        assertFalse(a.tip())
        // A malformed hex only changes the HEX text and shows the error, keeping every earlier
        // result.
        assertEquals(orange.replace("FF8000", "12345G"), convert("12345G"))
        assertTrue(a.tip())
        a.tap("历史")
        val next = shadowOf(a).nextStartedActivity
        assertEquals(ColorHistoryActivity::class.java.name, next.component!!.className)
        val h = launch<ColorHistoryActivity>(next)
        idle()
        val list = h.binding.rv.adapter as ColorHistoryAdapter
        // The invalid entry is not stored, so two entries remain, and blue is selected on opening.
        assertEquals(2, list.itemCount)
        assertEquals("#336699", list.selectedItem!!.second.hex)
        assertEquals(blue, h.binding.tools.shown())
        // Tapping the second row's swatch selects index 1 and shows orange's results.
        h.tap(h.binding.rv.getChildAt(1).findViewById<View>(com.lansadex.module_picture_editing.R.id.sbColor))
        assertEquals(1, list.selectedItem!!.first)
        assertEquals(orange, h.binding.tools.shown())
    }

    @Test
    fun conversionRules() {
        fun all(hex: String) = listOf(C.hexToCMYK(hex).toList(), C.hexToHSV(hex).toList(), C.hexToHSL(hex).toList(),
            C.hexToLAB(hex).toList(), C.hexToXYZ(hex).toList()).joinToString(" ") { it.joinToString(" ") { v -> v.round() } }
        // Black hits the k = 1 branch, giving K = 100 and zeros elsewhere.
        assertEquals("0.00 0.00 0.00 100.00 0.00 0.00 0.00 0.00 0.00 0.00 0.00 0.00 0.00 0.00 0.00 0.00", all("#000000"))
        assertEquals("0.00 0.00 0.00 0.00 0.00 0.00 100.00 0.00 0.00 100.00 100.00 0.00 0.00 95.05 100.00 108.88", all("#ffffff"))
        // Mid grey has no hue or saturation, and its channel of 128/255 gives lightness and value
        // of 50.20.
        assertEquals("0.00 0.00 0.00 49.80 0.00 0.00 50.20 0.00 0.00 50.20 53.59 0.00 0.00 20.52 21.59 23.50", all("#808080"))
        // #010101 falls below the LAB knee, giving a small positive L instead of 0.
        assertEquals("0.27 0.00 0.00", C.hexToLAB("#010101").toList().joinToString(" ") { it.round() })
        assertEquals("95.41 5.73 2.07", C.hexToLAB("#FFEEEE").toList().joinToString(" ") { it.round() })
        assertEquals("0.00 100.00 96.67", C.hexToHSL("#FFEEEE").toList().joinToString(" ") { it.round() })
        // The hues just below 360 check the negative-hue wrap, and 90 and 180 check the other two
        // branches.
        assertEquals(listOf("329.88", "300.00", "89.88", "180.00", "209.88"),
            listOf("#FF0080", "#FF00FF", "#80FF00", "#00FFFF", "#0080FF").map { C.hexToHSV(it).first.round() })
        // Each of the seven functions must throw on every malformed string, including one with a
        // trailing newline.
        for (bad in listOf("", "#", "FF8000", "#FFF", "#GG8000", "#FF80001", " #FF8000", "#FF8000\n"))
            for (f in listOf<(String) -> Any>(C::hexToRGB, C::hexToDEC, C::hexToCMYK, C::hexToLAB, C::hexToHSV, C::hexToHSL, C::hexToXYZ))
                assertThrows(IllegalArgumentException::class.java) { f(bad) }
    }
}
