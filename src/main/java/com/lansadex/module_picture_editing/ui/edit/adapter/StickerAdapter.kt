/*
 * Loads each sticker's image by appending StickerEntity.img to ModuleConstants.STICKER_URL and
 * shows a placeholder drawable until Glide finishes. The adapter sets no click handling of its
 * own.
 */
package com.lansadex.module_picture_editing.ui.edit.adapter

import android.view.View
import com.bumptech.glide.Glide
import com.lansadex.lib_base.adapter.BaseRvAdapter
import com.lansadex.lib_base.constants.ModuleConstants
import com.lansadex.module_picture_editing.R
import com.lansadex.module_picture_editing.databinding.ItemXaingkuangBinding
import com.lansadex.module_picture_editing.model.StickerEntity

class StickerAdapter : BaseRvAdapter<StickerEntity>() {
    override fun onBind(itemView: View, item: StickerEntity) {
        val binding = ItemXaingkuangBinding.bind(itemView)
        // This is plain string concatenation, so img must be exactly the part that follows the
        // base URL.
        Glide.with(itemView.context).load(ModuleConstants.STICKER_URL + item.img)
            .placeholder(com.lansadex.lib_res.R.drawable.load).into(binding.itemImg)
    }

    override fun getLayoutId(): Int {
        return R.layout.item_xaingkuang
    }
}
