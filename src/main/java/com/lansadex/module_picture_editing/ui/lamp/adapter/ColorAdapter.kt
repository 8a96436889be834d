package com.lansadex.module_picture_editing.ui.lamp.adapter

import android.graphics.Color
import android.view.View
import androidx.core.graphics.toColorInt
import com.lansadex.lib_base.adapter.BaseRvSelectAdapter
import com.lansadex.lib_base.adapter.listener.OnItemClickListener
import com.lansadex.lib_base.recycler.hide
import com.lansadex.lib_base.recycler.show
import com.lansadex.lib_base.utils.ShapeViewUtils
import com.lansadex.lib_base.utils.ShapeViewUtils.setStroke
import com.lansadex.module_picture_editing.R
import com.lansadex.module_picture_editing.databinding.ItemColorBinding

/**
 * Colour swatches. The first entry is the colour-picker button; the others select their colour.
 */
class ColorAdapter : BaseRvSelectAdapter<Int>() {
    private var colorClick: OnItemClickListener<Int>? = null
    private var colorPickerClick: OnItemClickListener<Int>? = null

    override fun getLayoutId(): Int = R.layout.item_color

    override fun onBind(itemView: View, item: Int) {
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
            ShapeViewUtils.setBackground(binding.sbColor, item)
            // White swatches get a light border so they stay visible.
            binding.sbColor.setStroke(if (item == Color.WHITE) "#FFE5E8EA".toColorInt() else 0)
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

    fun setColorClick(listener: OnItemClickListener<Int>) {
        colorClick = listener
    }

    fun setColorPickerClick(listener: OnItemClickListener<Int>) {
        colorPickerClick = listener
    }
}
