/*
 * Adapts a list of font-name and Typeface pairs into selectable rows, recording the choice and
 * passing it to one optional listener.
 */
package com.lansadex.module_picture_editing.ui.bullet

import android.graphics.Typeface
import android.view.View
import com.lansadex.lib_base.adapter.BaseRvSelectAdapter
import com.lansadex.lib_base.adapter.listener.OnItemClickListener
import com.lansadex.lib_base.recycler.click
import com.lansadex.module_picture_editing.R
import com.lansadex.module_picture_editing.databinding.ItemTypefaceBinding

/**
 * Each item pairs a font's display name with the typeface it is drawn in.
 */
class TypefaceAdapter : BaseRvSelectAdapter<Pair<String, Typeface>>() {
    private var typefaceClickListener: OnItemClickListener<Pair<String, Typeface>>? = null

    override fun getLayoutId(): Int = R.layout.item_typeface

    /**
     * The row's root view shows the name drawn in its own typeface, and its selected state follows
     * isSelected.
     */
    override fun onBind(itemView: View, item: Pair<String, Typeface>) {
        val binding = ItemTypefaceBinding.bind(itemView)
        binding.root.text = item.first
        binding.root.typeface = item.second
        binding.root.isSelected = isSelected(item)
        // selectItem runs before the listener is told; with no listener set, the click only calls
        // selectItem.
        binding.root.click {
            selectItem(item)
            typefaceClickListener?.onClick(item)
        }
    }

    fun setTypefaceClickListener(listener: OnItemClickListener<Pair<String, Typeface>>) {
        typefaceClickListener = listener
    }
}
