/*
 * Turns hex text typed by the user into RGB, decimal, CMYK, LAB, HSV, HSL and XYZ values, shows
 * them, previews the colour and saves the hex to the colour history database. initView labels the
 * four shared rows and wires the buttons. convert does the work each time the conversion button is
 * tapped.
 */
package com.lansadex.module_picture_editing.ui.color

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.recycler.click
import com.lansadex.lib_base.recycler.round
import com.lansadex.lib_base.utils.ShapeViewUtils
import com.lansadex.module_picture_editing.databinding.ActivityColorConversionBinding
import com.lansadex.module_picture_editing.databinding.LayoutColorOtherBinding
import com.lansadex.module_picture_editing.model.ColorConversionHistoryEntity
import com.lansadex.module_picture_editing.model.ColorDatabase
import com.lansadex.module_picture_editing.ui.color.history.ColorHistoryActivity
import com.lansadex.module_picture_editing.utils.ColorConversionUtils
import kotlinx.coroutines.launch

/**
 * Converts a typed hex colour into the other colour models, previews it and stores it in history.
 */
class ColorConversionActivity :
    BaseActivity<BaseViewModel, ActivityColorConversionBinding>(ActivityColorConversionBinding::inflate) {

    override fun initView() {
        // lab, hsv, hsl and xyz share one row layout, so each gets its label here.
        binding.lab.title.text = "LAB:"
        binding.hsv.title.text = "HSV:"
        binding.hsl.title.text = "HSL:"
        binding.xyz.title.text = "XYZ:"
        binding.appbar.back.click { finish() }
        binding.appbar.history.click {
            startActivity(Intent(this, ColorHistoryActivity::class.java))
        }
        binding.conversion.click { convert() }
    }

    private fun convert() {
        // Normalises the input: " ff8800 " becomes "#FF8800".
        val hex = "#" + binding.hex.hex.text.toString().trim().uppercase()
        runCatching {
            // All seven conversions run before any view is touched. If one of them throws on bad
            // input, the previous results stay on screen.
            val rgb = ColorConversionUtils.hexToRGB(hex)
            val dec = ColorConversionUtils.hexToDEC(hex)
            val cmyk = ColorConversionUtils.hexToCMYK(hex)
            val lab = ColorConversionUtils.hexToLAB(hex)
            val hsv = ColorConversionUtils.hexToHSV(hex)
            val hsl = ColorConversionUtils.hexToHSL(hex)
            val xyz = ColorConversionUtils.hexToXYZ(hex)
            // rgb is read as a packed int: for 0xFF8800, r gets 255, g gets 136 and b gets 0.
            binding.rgb.r.text = ((rgb shr 16) and 0xFF).toString()
            binding.rgb.g.text = ((rgb shr 8) and 0xFF).toString()
            binding.rgb.b.text = (rgb and 0xFF).toString()
            binding.dec.dec.text = dec.toString()
            // The field is rewritten without the leading # so it shows the trimmed, uppercased
            // input.
            binding.hex.hex.setText(hex.substring(1))
            binding.cmyk.c.text = cmyk[0].round()
            binding.cmyk.m.text = cmyk[1].round()
            binding.cmyk.y.text = cmyk[2].round()
            binding.cmyk.k.text = cmyk[3].round()
            binding.lab.showValues(lab)
            binding.hsv.showValues(hsv)
            binding.hsl.showValues(hsl)
            binding.xyz.showValues(xyz)
            // Opaque preview of the parsed colour.
            ShapeViewUtils.setBackground(binding.colorPre, rgb or (0xFF shl 24))
            // The save is launched only after every view update has succeeded.
            lifecycleScope.launch {
                ColorDatabase.getInstance().colorDao().add(ColorConversionHistoryEntity(hex = hex))
            }
        }.onFailure {
            // Any exception from the conversions or view updates arrives here with its cause.
            error("       计算出错\n" + "请检查您输入的格式是否正确", it)
        }
    }

    /**
     * Writes a Triple into a row in order: first to a, second to b, third to c.
     */
    private fun LayoutColorOtherBinding.showValues(values: Triple<Double, Double, Double>) {
        a.text = values.first.round()
        b.text = values.second.round()
        c.text = values.third.round()
    }
}
