/*
 * Binds each history entry to a swatch tile and reports taps. onBind fills the swatch with the
 * entry's hex color and outlines the tile if the base class reports the entry as selected. A tap
 * first passes the hex to the listener set through setColorClick, then marks the entry selected.
 */
package com.lansadex.module_picture_editing.ui.color.history

import android.graphics.Color
import android.view.View
import androidx.core.graphics.toColorInt
import com.lansadex.lib_base.adapter.BaseRvSelectAdapter
import com.lansadex.lib_base.adapter.listener.OnItemClickListener
import com.lansadex.lib_base.recycler.hide
import com.lansadex.lib_base.recycler.show
import com.lansadex.lib_base.utils.ShapeViewUtils.setBackground
import com.lansadex.lib_base.utils.ShapeViewUtils.setStroke
import com.lansadex.module_picture_editing.R
import com.lansadex.module_picture_editing.databinding.ItemColorBinding
import com.lansadex.module_picture_editing.model.ColorConversionHistoryEntity

class ColorHistoryAdapter : BaseRvSelectAdapter<ColorConversionHistoryEntity>() {
    private var onColorClickListener: OnItemClickListener<String>? = null

    override fun getLayoutId(): Int = R.layout.item_color

    override fun onBind(itemView: View, item: ColorConversionHistoryEntity) {
        val binding = ItemColorBinding.bind(itemView)
        binding.apply {
            ivColor.hide()
            // Selected tiles get a translucent dark outline. The value 0 is fully transparent,
            // which clears any outline left on a recycled view.
            val c = if (isSelected(item)) {
                "#26000000".toColorInt()
            } else {
                0
            }
            sclStroke.setStroke(c)
            sbColor.setBackground(item.hex.toColorInt())
            sbColor.show()
            // white swatches get a light border so they stay visible; others clear it, since the
            // view may be recycled from a white one
            if (item.hex.toColorInt() == Color.WHITE) {
                sbColor.setStroke("#FFE5E8EA".toColorInt())
            } else {
                sbColor.setStroke(0)
            }
            // The listener is called before selectItem updates the selection.
            sbColor.setOnClickListener {
                onColorClickListener?.onClick(item.hex)
                selectItem(item)
            }
        }
    }

    fun setColorClick(listener: OnItemClickListener<String>) {
        onColorClickListener = listener
    }
}
