/*
 * Builds the content of a DialogX CustomDialog that lists frame previews in a horizontal
 * RecyclerView through XiangKuangAdapter. The list is filled from ModuleConstants each time the
 * view is bound. Close only hides the dialog. OK sends the selected item's second value to the
 * listener, or -1 when nothing is selected, and then hides.
 */
package com.lansadex.module_picture_editing.dialog

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lansadex.lib_base.adapter.listener.OnItemClickListener
import com.lansadex.lib_base.constants.ModuleConstants
import com.lansadex.lib_base.recycler.click
import com.lansadex.module_picture_editing.R
import com.lansadex.module_picture_editing.databinding.LayoutTool1Binding
import com.lansadex.module_picture_editing.ui.edit.adapter.XiangKuangAdapter
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import android.view.View

class XiangKuangBottomDialog : OnBindView<CustomDialog>(R.layout.layout_tool1) {
    /**
     * Null until setOkClickListener is called; OK then just hides the dialog.
     */
    private var onOkClickListener: OnItemClickListener<Int>? = null

    fun setOkClickListener(onOkClickListener: OnItemClickListener<Int>) {
        this.onOkClickListener = onOkClickListener
    }

    override fun onBind(dialog: CustomDialog, v: View) {
        val binding = LayoutTool1Binding.bind(v)
        binding.title.text = "相框"
        binding.tip.text = "选择相框"

        binding.rv.setLayoutManager(LinearLayoutManager(v.context, RecyclerView.HORIZONTAL, false))
        val adapter = XiangKuangAdapter()
        binding.rv.adapter = adapter
        adapter.setNewData(ModuleConstants.getXiangKuangPreviewIds(v.context))

        binding.close.click { dialog.hide() }
        binding.ok.click {
            onOkClickListener?.onClick(
                adapter.getSelectedItem()?.second ?: -1
            )
            dialog.hide()
        }
    }
}
