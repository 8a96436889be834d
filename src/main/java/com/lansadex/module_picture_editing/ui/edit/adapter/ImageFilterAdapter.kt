/*
 * Shows a selectable list of filter previews, where each item pairs a filter index with an image
 * Uri. On bind, the image is decoded from the Uri, passed through the filter that the index picks
 * in GpuFilterUtils, and displayed. The same index also selects the title from
 * GpuFilterUtils.filterTitle. Tapping an item first selects it in the base adapter and then
 * reports the index to the listener given through setClickListener.
 */
package com.lansadex.module_picture_editing.ui.edit.adapter

import android.graphics.BitmapFactory
import android.net.Uri
import android.view.View
import com.lansadex.lib_base.adapter.BaseRvSelectAdapter
import com.lansadex.lib_base.adapter.listener.OnItemClickListener
import com.lansadex.lib_base.recycler.click
import com.lansadex.lib_base.recycler.dp2px
import com.lansadex.module_picture_editing.R
import com.lansadex.module_picture_editing.databinding.ItemColorFilterBinding
import com.lansadex.module_picture_editing.utils.GpuFilterUtils
import jp.co.cyberagent.android.gpuimage.GPUImage

class ImageFilterAdapter : BaseRvSelectAdapter<Pair<Int, Uri>>() {
    private var clickListener: OnItemClickListener<Int>? = null
    override fun onBind(itemView: View, item: Pair<Int, Uri>) {
        val binding = ItemColorFilterBinding.bind(itemView)
        val image = GPUImage(itemView.context)
        // Both branches set the width because a recycled view would otherwise keep the previous
        // item's stroke.
        if (isSelected(item)) {
            binding.itemImg.strokeWidth = dp2px(itemView.context, 2f)
        } else {
            binding.itemImg.strokeWidth = 0f
        }
        itemView.context.contentResolver.openInputStream(item.second).use { input ->
            image.setImage(BitmapFactory.decodeStream(input))
            GpuFilterUtils.setFilter(item.first, image)
            val filterApplied = image.bitmapWithFilterApplied
            binding.itemImg.setImageBitmap(filterApplied)
        }

        binding.itemTitle.text = GpuFilterUtils.filterTitle[item.first]
        binding.root.click {
            selectItem(item)
            clickListener?.onClick(item.first)
        }
    }

    fun setClickListener(clickListener: OnItemClickListener<Int>) {
        this.clickListener = clickListener
    }

    override fun getLayoutId(): Int {
        return R.layout.item_color_filter
    }
}
