/*
 * Fills the bottom dialog with the filter list: a horizontal RecyclerView with seven entries,
 * indices 0 to 6, all previewing the same image. Each pick is relayed to the listener given
 * through setClickListener. The close button runs onClose before hiding, while the ok button only
 * hides, keeping the last chosen filter.
 */
package com.lansadex.module_picture_editing.ui.camera

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.lansadex.lib_base.adapter.listener.OnItemClickListener
import com.lansadex.lib_base.recycler.click
import com.lansadex.module_picture_editing.R
import com.lansadex.module_picture_editing.databinding.LayoutTool1Binding
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView

class ImageFilterBottomDialog2(
    private val onClose: () -> Unit
) : OnBindView<CustomDialog>(R.layout.layout_tool1) {

    private var clickListener: OnItemClickListener<Int>? = null

    fun setClickListener(clickListener: OnItemClickListener<Int>) {
        this.clickListener = clickListener
    }

    @SuppressLint("SetTextI18n")
    override fun onBind(dialog: CustomDialog, v: View) {
        val binding = LayoutTool1Binding.bind(v)
        binding.title.text = "滤镜"
        binding.tip.text = "选择滤镜"

        // 设置滤镜列表
        val imageFilterAdapter = ImageFilterAdapter2()
        imageFilterAdapter.setClickListener {
            // Picks are dropped while no listener has been set.
            clickListener?.onClick(it)
        }
        binding.rv.layoutManager = LinearLayoutManager(
            v.context, LinearLayoutManager.HORIZONTAL, false
        )
        binding.rv.adapter = imageFilterAdapter
        imageFilterAdapter.setNewData((0..6).map { Pair(it, com.lansadex.lib_res.R.mipmap.pic_lvjing) })
        binding.close.click {
            // 需要恢复之前图片的滤镜时调用此处
            onClose()
            // Because the dialog is shown as not cancelable, these two buttons are the way it gets
            // hidden.
            dialog.hide()
        }
        binding.ok.click {
            dialog.hide()
        }
    }
}
