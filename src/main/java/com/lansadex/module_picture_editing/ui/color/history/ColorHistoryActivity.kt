/*
 * Shows a horizontal strip of saved color conversions and a panel that gives one color in RGB,
 * decimal, hex, CMYK, LAB, HSV, HSL and XYZ. initView connects the adapter to the DAO's getAll
 * flow, and each emission replaces the whole list. On the first non-empty list, the first entry is
 * selected and its color is shown. After that, the panel changes only when a swatch is clicked, so
 * later emissions refresh the list without touching the panel.
 */
package com.lansadex.module_picture_editing.ui.color.history

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.recycler.click
import com.lansadex.lib_base.recycler.round
import com.lansadex.module_picture_editing.databinding.ActivityHistoryBinding
import com.lansadex.module_picture_editing.model.ColorConversionHistoryDao
import com.lansadex.module_picture_editing.model.ColorDatabase
import com.lansadex.module_picture_editing.utils.ColorConversionUtils
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

class ColorHistoryActivity :
    BaseActivity<BaseViewModel, ActivityHistoryBinding>(ActivityHistoryBinding::inflate) {

    private val dao: ColorConversionHistoryDao by lazy {
        ColorDatabase.getInstance().colorDao()
    }

    /**
     * Cleared after the first non-empty list, so later emissions keep the user's current color
     * instead of jumping back to entry 0.
     */
    var first = true
    override fun initView() {
        initDisplay()
        binding.appbar.back.click { finish() }
        binding.rv.layoutManager = LinearLayoutManager(
            this, LinearLayoutManager.HORIZONTAL, false
        )
        val adapter = ColorHistoryAdapter()
        binding.rv.adapter = adapter
        lifecycleScope.launch {
            dao.getAll().collectLatest {
                adapter.setNewData(it)
                // An empty history leaves the panel blank. Entry 0 is auto-selected only once.
                if (it.isNotEmpty() && first) {
                    adapter.setSelectItem(0)
                    first = false
                    val selectedItem = adapter.selectedItem!!
                    setDisplay(selectedItem.second.hex)
                }
            }
        }
        adapter.setColorClick { setDisplay(it) }
    }

    /**
     * Expects a '#'-prefixed hex string, the same form the adapter passes from each entry. Every
     * conversion runs inside runCatching, so a malformed string goes to error instead of crashing
     * the activity.
     */
    fun setDisplay(color: String) {
        kotlin.runCatching {
            val rgb = ColorConversionUtils.hexToRGB(color)
            val dec = ColorConversionUtils.hexToDEC(color)
            val cmyk = ColorConversionUtils.hexToCMYK(color)
            val lab = ColorConversionUtils.hexToLAB(color)
            val hsv = ColorConversionUtils.hexToHSV(color)
            val hsl = ColorConversionUtils.hexToHSL(color)
            val xyz = ColorConversionUtils.hexToXYZ(color)
            // rgb packs the channels as 0xRRGGBB. For example, 0xFF8800 gives r 255, g 136 and b
            // 0.
            binding.rgb.r.text = ((rgb shr 16) and 0xFF).toString()
            binding.rgb.g.text = ((rgb shr 8) and 0xFF).toString()
            binding.rgb.b.text = (rgb and 0xFF).toString()
            binding.dec.dec.text = dec.toString()
            // Drops the leading character, so "#FF8800" appears as "FF8800".
            binding.hex.hex.setText(color.substring(1))
            binding.cmyk.c.text = cmyk[0].round()
            binding.cmyk.m.text = cmyk[1].round()
            binding.cmyk.y.text = cmyk[2].round()
            binding.cmyk.k.text = cmyk[3].round()
            binding.lab.a.text = lab.first.round()
            binding.lab.b.text = lab.second.round()
            binding.lab.c.text = lab.third.round()
            binding.hsv.a.text = hsv.first.round()
            binding.hsv.b.text = hsv.second.round()
            binding.hsv.c.text = hsv.third.round()
            binding.hsl.a.text = hsl.first.round()
            binding.hsl.b.text = hsl.second.round()
            binding.hsl.c.text = hsl.third.round()
            binding.xyz.a.text = xyz.first.round()
            binding.xyz.b.text = xyz.second.round()
            binding.xyz.c.text = xyz.third.round()
        }.onFailure {
            error(
                "       计算出错\n" + "请检查您输入的格式是否正确", it
            )
        }
    }

    /**
     * Only these four panels get titles here.
     */
    private fun initDisplay() {
        binding.lab.title.text = "LAB:"
        binding.hsv.title.text = "HSV:"
        binding.hsl.title.text = "HSL:"
        binding.xyz.title.text = "XYZ:"
    }
}
