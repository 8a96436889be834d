/*
 * Binds a colour-picker dialog layout and returns the chosen colour and alpha through a callback
 * when OK is pressed. Three pickers are chained. The colour wheel feeds its live colour into the
 * brightness and alpha bars, and the brightness bar feeds the alpha bar; each of them also updates
 * the preview view. The pickColor and alpha fields are overwritten by the listeners and read by
 * the OK click, so the callback gets whatever the last moved picker wrote.
 */
package com.lansadex.module_picture_editing.dialog

import android.view.View
import com.lansadex.lib_base.recycler.click
import com.lansadex.module_picture_editing.R
import com.lansadex.module_picture_editing.databinding.DialogColorBinding
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.ricky.color_picker.api.OnAlphaSelectedListener
import com.ricky.color_picker.api.OnColorSelectedListener

class ColorPickDialog(
    private val baseColor: Int,
    var alpha: Float,
    private val callBack: (Int, Float) -> Unit
) : OnBindView<CustomDialog>(R.layout.dialog_color) {

    /**
     * Starts as baseColor, so pressing OK without touching any picker returns the initial colour.
     */
    var pickColor: Int = baseColor

    override fun onBind(dialog: CustomDialog, view: View) {
        val binding = DialogColorBinding.bind(view)

        binding.colorPick.setHasScaleMirror(true)
        binding.colorPick.setOnColorSelectedListener(object : OnColorSelectedListener {
            override fun onColorSelecting(color: Int) {
                binding.brightness.setBaseColor(color)
                binding.alpha.setBaseColor(color)
                binding.pre.setBackgroundColor(color)
            }

            // Only the released wheel colour is stored. While dragging, only the bars and the
            // preview follow, so pickColor lags until the drag ends.
            override fun onColorSelected(color: Int) {
                pickColor = color
            }
        })

        binding.brightness.setBaseColor(baseColor)

        binding.brightness.setOnColorSelectedListener(object : OnColorSelectedListener {
            override fun onColorSelecting(color: Int) {
                binding.alpha.setBaseColor(color)
                binding.pre.setBackgroundColor(color)
                // Unlike the wheel, the brightness bar stores its colour even mid-drag, and a
                // brightness change replaces any earlier wheel choice.
                pickColor = color
            }

            override fun onColorSelected(color: Int) {
                binding.alpha.setBaseColor(color)
                binding.pre.setBackgroundColor(color)
                pickColor = color
            }
        })

        binding.alpha.setBaseColor(baseColor)
        // Sets the slider to the incoming alpha, so the first thing shown matches the value OK
        // would return untouched.
        binding.alpha.setPosition(alpha)

        binding.alpha.setOnAlphaSelectedListener(object : OnAlphaSelectedListener {
            override fun onAlphaSelecting(alpha: Float) {
                binding.pre.alpha = alpha

                // The qualified receiver is needed because the parameter named alpha shadows the
                // dialog's field.
                this@ColorPickDialog.alpha = alpha
            }

            override fun onAlphaSelected(alpha: Float) {
                binding.pre.alpha = alpha

                this@ColorPickDialog.alpha = alpha
            }
        })

        binding.btnOk.click {
            callBack.invoke(pickColor, alpha)
            dialog.dismiss()
        }
    }
}
