package com.lansadex.module_picture_editing.ui.lamp.adapter

import android.view.View
import androidx.core.graphics.toColorInt
import com.allen.library.shape.ShapeButton
import com.lansadex.lib_base.adapter.BaseRvSelectAdapter
import com.lansadex.lib_base.adapter.listener.OnItemClickListener
import com.lansadex.lib_base.recycler.hide
import com.lansadex.lib_base.recycler.show
import com.lansadex.lib_base.utils.ShapeViewUtils.setStroke
import com.lansadex.module_picture_editing.R
import com.lansadex.module_picture_editing.databinding.ItemColorBinding

/**
 * Swatches of item_color. The first entry is the colour-picker button; the others select their item.
 */
abstract class SwatchAdapter<T> : BaseRvSelectAdapter<T>() {
    private var colorClick: OnItemClickListener<T>? = null
    private var colorPickerClick: OnItemClickListener<T>? = null

    /** Shows the item on its swatch button. */
    abstract fun paint(swatch: ShapeButton, item: T)

    override fun getLayoutId(): Int = R.layout.item_color

    override fun onBind(itemView: View, item: T) {
        val binding = ItemColorBinding.bind(itemView)
        val picker = data.indexOf(item) == 0
        // The picker entry shows an icon and is never marked as selected.
        binding.sclStroke.setStroke(if (!picker && isSelected(item)) "#26000000".toColorInt() else 0)
        if (picker) {
            binding.ivColor.show()
            binding.sbColor.hide()
        } else {
            binding.ivColor.hide()
            binding.sbColor.show()
            paint(binding.sbColor, item)
        }
        val onTap = View.OnClickListener {
            if (picker) {
                colorPickerClick?.onClick(item)
            } else {
                selectItem(item)
                colorClick?.onClick(item)
            }
        }
        // The swatch button takes its own taps, so it gets the same handler as the item.
        itemView.setOnClickListener(onTap)
        binding.sbColor.setOnClickListener(onTap)
    }

    fun setColorClick(listener: OnItemClickListener<T>) {
        colorClick = listener
    }

    fun setColorPickerClick(listener: OnItemClickListener<T>) {
        colorPickerClick = listener
    }
}
