package com.lansadex.module_picture_editing.ui.lamp.adapter

import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.core.graphics.toColorInt
import com.lansadex.lib_base.adapter.BaseRvSelectAdapter
import com.lansadex.lib_base.adapter.listener.OnItemClickListener
import com.lansadex.lib_base.recycler.hide
import com.lansadex.lib_base.recycler.show
import com.lansadex.lib_base.utils.ShapeViewUtils.setStroke
import com.lansadex.module_picture_editing.R
import com.lansadex.module_picture_editing.databinding.ItemColorBinding

/**
 * Two-colour gradient swatches. The first entry is the colour-picker button; each other entry holds
 * a start and an end colour.
 */
class ColorMultiAdapter : BaseRvSelectAdapter<IntArray>() {
    private var colorClick: OnItemClickListener<IntArray>? = null
    private var colorPickerClick: OnItemClickListener<IntArray>? = null

    override fun getLayoutId(): Int = R.layout.item_color

    override fun onBind(itemView: View, item: IntArray) {
        val binding = ItemColorBinding.bind(itemView)
        val picker = data.indexOf(item) == 0
        binding.sclStroke.setStroke(if (!picker && isSelected(item)) "#26000000".toColorInt() else 0)
        if (picker) {
            binding.ivColor.show()
            binding.sbColor.hide()
        } else {
            binding.ivColor.hide()
            binding.sbColor.show()
            // Reuses the button's shape so its corners stay; a plain drawable is made if it has none.
            val bg = binding.sbColor.background?.mutate() as? GradientDrawable ?: GradientDrawable()
            bg.orientation = GradientDrawable.Orientation.LEFT_RIGHT
            bg.colors = intArrayOf(item[0], item[1])
            binding.sbColor.background = bg
        }
        val onTap = View.OnClickListener {
            if (picker) {
                colorPickerClick?.onClick(item)
            } else {
                selectItem(item)
                colorClick?.onClick(item)
            }
        }
        itemView.setOnClickListener(onTap)
        binding.sbColor.setOnClickListener(onTap)
    }

    fun setColorClick(listener: OnItemClickListener<IntArray>) {
        colorClick = listener
    }

    fun setColorPickerClick(listener: OnItemClickListener<IntArray>) {
        colorPickerClick = listener
    }
}
