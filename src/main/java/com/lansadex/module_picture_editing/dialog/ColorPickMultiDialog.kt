/*
 * Binds a two-colour picker dialog. It uses the same wheel, brightness and alpha chain as the
 * single picker, but every event goes to whichever preview view currentPre points to. Results land
 * in pickColor1 or pickColor2 depending on whether currentPre is pre1, while a single alpha field
 * serves both colours. The OK button finishes in two steps. The callback receives an array ordered
 * first colour, second colour, plus that shared alpha.
 */
package com.lansadex.module_picture_editing.dialog

import android.view.View
import com.lansadex.lib_base.recycler.click
import com.lansadex.module_picture_editing.R
import com.lansadex.module_picture_editing.databinding.DialogColorMultiBinding
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.ricky.color_picker.api.OnAlphaSelectedListener
import com.ricky.color_picker.api.OnColorSelectedListener

class ColorPickMultiDialog(
    private val baseColor: Int,
    var alpha: Float,
    val callBack: (IntArray, Float) -> Unit
) : OnBindView<CustomDialog>(R.layout.dialog_color_multi) {

    var pickColor1: Int = baseColor
    /**
     * Both slots start as baseColor, so a slot never changed by a picker comes back as the initial
     * colour.
     */
    var pickColor2: Int = baseColor

    override fun onBind(dialog: CustomDialog, view: View) {
        val binding = DialogColorMultiBinding.bind(view)

        // Local state captured by every listener below. Switching it to pre2 redirects all later
        // picker events to the second preview and to pickColor2.
        var currentPre = binding.pre1

        binding.colorPick.setHasScaleMirror(true)
        binding.colorPick.setOnColorSelectedListener(object : OnColorSelectedListener {
            override fun onColorSelecting(color: Int) {
                binding.brightness.setBaseColor(color)
                binding.alpha.setBaseColor(color)
                currentPre.setBackgroundColor(color)
            }

            override fun onColorSelected(color: Int) {
                // A view identity check decides which slot receives the released wheel colour. For
                // example, after the first OK press, currentPre is pre2 and the colour goes to
                // pickColor2.
                if (currentPre == binding.pre1) {
                    pickColor1 = color
                } else {
                    pickColor2 = color
                }
            }
        })

        binding.brightness.setBaseColor(baseColor)

        binding.brightness.setOnColorSelectedListener(object : OnColorSelectedListener {
            override fun onColorSelecting(color: Int) {
                binding.alpha.setBaseColor(color)
                currentPre.setBackgroundColor(color)
                if (currentPre == binding.pre1) {
                    pickColor1 = color
                } else {
                    pickColor2 = color
                }
            }

            override fun onColorSelected(color: Int) {
                binding.alpha.setBaseColor(color)
                currentPre.setBackgroundColor(color)
                if (currentPre == binding.pre1) {
                    pickColor1 = color
                } else {
                    pickColor2 = color
                }
            }
        })

        binding.alpha.setBaseColor(baseColor)
        // The bar position is set only here and is not reset when editing moves to pre2. The
        // second colour therefore starts from whatever alpha the first step left.
        binding.alpha.setPosition(alpha)

        binding.alpha.setOnAlphaSelectedListener(object : OnAlphaSelectedListener {
            override fun onAlphaSelecting(alpha: Float) {
                currentPre.alpha = alpha

                // One alpha is kept for both colours. A change made while editing the second
                // colour replaces the value chosen for the first, even though pre1 keeps showing
                // its old transparency.
                this@ColorPickMultiDialog.alpha = alpha
            }

            override fun onAlphaSelected(alpha: Float) {
                currentPre.alpha = alpha

                this@ColorPickMultiDialog.alpha = alpha
            }
        })

        // The first press moves editing to the second colour; the second press returns both.
        binding.btnOk.click {
            if (currentPre == binding.pre1) {
                currentPre = binding.pre2
                // Relabels the button so the next press is the final one that delivers both
                // colours.
                it.text = "确认"
            } else {
                callBack.invoke(intArrayOf(pickColor1, pickColor2), alpha)
                dialog.dismiss()
            }
        }
    }
}
