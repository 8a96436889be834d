/*
 * Lists tag strings as selectable text rows, and each row's selected state mirrors the base
 * adapter's selection. A tap reports the string to the listener and then selects it.
 */
package com.lansadex.module_picture_editing.ui.edit.adapter

import android.view.View
import com.lansadex.lib_base.adapter.BaseRvSelectAdapter
import com.lansadex.lib_base.adapter.listener.OnItemClickListener
import com.lansadex.lib_base.recycler.click
import com.lansadex.module_picture_editing.R
import com.lansadex.module_picture_editing.databinding.ItemTagBinding

class TagAdapter : BaseRvSelectAdapter<String>() {
    private var onClick: OnItemClickListener<String>? = null
    override fun onBind(itemView: View, item: String) {
        val binding = ItemTagBinding.bind(itemView)
        // This is set on every bind so that a recycled row does not keep another tag's selected
        // look.
        binding.root.setSelected(isSelected(item))
        binding.root.text = item
        binding.root.click {
            onClick?.onClick(item)
            selectItem(item)
        }

    }

    fun setOnClick(onClickListener: OnItemClickListener<String>) {
        onClick = onClickListener
    }

    override fun getLayoutId(): Int {
        return R.layout.item_tag
    }
}
