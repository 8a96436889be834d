/*
 * Shows Int image resources as a selectable list. The chosen item gets a 2dp stroke and the
 * selected view state. Tapping an item only updates the selection, because there is no listener to
 * notify.
 */
package com.lansadex.module_picture_editing.ui.edit.adapter

import android.view.View
import com.bumptech.glide.Glide
import com.lansadex.lib_base.adapter.BaseRvSelectAdapter
import com.lansadex.lib_base.recycler.click
import com.lansadex.lib_base.recycler.dp2px
import com.lansadex.module_picture_editing.R
import com.lansadex.module_picture_editing.databinding.ItemXaingkuangBinding

class XiangKuangAdapter : BaseRvSelectAdapter<Int>() {
    override fun onBind(itemView: View, item: Int) {
        val binding = ItemXaingkuangBinding.bind(itemView)
        Glide.with(itemView.context).load(item).into(binding.itemImg)
        if (isSelected(item)) {
            // Both branches set the width because a recycled row would otherwise keep a stale
            // stroke.
            binding.itemImg.strokeWidth = dp2px(itemView.context, 2f)
        } else {
            binding.itemImg.strokeWidth = 0f
        }
        binding.itemImg.isSelected = isSelected(item)
        binding.itemImg.click {
            selectItem(item)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.item_xaingkuang
    }
}
