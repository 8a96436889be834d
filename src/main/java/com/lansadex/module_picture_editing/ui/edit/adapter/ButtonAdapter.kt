/*
 * Binds each Pair to a row. Glide loads the Int as the row's image, and the String becomes the
 * title; no click handling is set here.
 */
package com.lansadex.module_picture_editing.ui.edit.adapter

import android.view.View
import com.bumptech.glide.Glide
import com.lansadex.lib_base.adapter.BaseRvAdapter
import com.lansadex.module_picture_editing.R
import com.lansadex.module_picture_editing.databinding.ItemButtonBinding

class ButtonAdapter : BaseRvAdapter<Pair<Int, String>>() {
    override fun onBind(itemView: View, item: Pair<Int, String>) {
        val binding = ItemButtonBinding.bind(itemView)
        binding.itemTitle.text = item.second
        Glide.with(itemView.context).load(item.first).into(binding.itemImg)
    }

    override fun getLayoutId(): Int {
        return R.layout.item_button
    }
}
