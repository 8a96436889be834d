/*
 * Binds one horizontal list entry per filter, where each item pairs a filter index with a drawable
 * resource used as its preview. On every bind, the resource is decoded, run through the filter in
 * a fresh GPUImage and shown with the filter's title. A click marks the item selected and reports
 * its index to the listener given by setClickListener.
 */
package com.lansadex.module_picture_editing.ui.camera

import android.graphics.BitmapFactory
import android.view.View
import com.lansadex.lib_base.adapter.BaseRvSelectAdapter
import com.lansadex.lib_base.adapter.listener.OnItemClickListener
import com.lansadex.lib_base.recycler.click
import com.lansadex.lib_base.recycler.dp2px
import com.lansadex.module_picture_editing.R
import com.lansadex.module_picture_editing.databinding.ItemColorFilterBinding
import com.lansadex.module_picture_editing.utils.GpuFilterUtils
import jp.co.cyberagent.android.gpuimage.GPUImage

class ImageFilterAdapter2 : BaseRvSelectAdapter<Pair<Int, Int>>() {

    private var clickListener: OnItemClickListener<Int>? = null

    fun setClickListener(clickListener: OnItemClickListener<Int>) {
        this.clickListener = clickListener
    }

    override fun getLayoutId(): Int {
        return R.layout.item_color_filter
    }

    override fun onBind(itemView: View, item: Pair<Int, Int>) {
        val binding = ItemColorFilterBinding.bind(itemView)
        val gpuImage = GPUImage(itemView.context)
        // The selected entry gets a 2dp stroke; the others are reset to 0 because item views are
        // reused.
        if (isSelected(item)) {
            binding.itemImg.strokeWidth = itemView.context.dp2px(2f)
        } else {
            binding.itemImg.strokeWidth = 0f
        }
        gpuImage.setImage(
            BitmapFactory.decodeResource(
                itemView.context.resources, item.second
            )
        )
        GpuFilterUtils.setFilter(item.first,gpuImage)
        // The filtered preview is rendered during the bind itself, on the thread that calls
        // onBind.
        val bitmapWithFilterApplied = gpuImage.bitmapWithFilterApplied
        binding.itemImg.setImageBitmap(bitmapWithFilterApplied)
        binding.itemTitle.text = GpuFilterUtils.filterTitle[item.first]
        binding.root.click {
            selectItem(item)
            clickListener?.onClick(item.first)
        }
    }
}
