/*
 * Binds a bottom tool panel that shows filter entries for one image in a horizontal RecyclerView
 * and forwards the tapped item's Int to an optional listener.
 */
package com.lansadex.module_picture_editing.dialog

import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.lansadex.lib_base.adapter.listener.OnItemClickListener
import com.lansadex.lib_base.recycler.click
import com.lansadex.module_picture_editing.R
import com.lansadex.module_picture_editing.databinding.LayoutTool1Binding
import com.lansadex.module_picture_editing.ui.edit.adapter.ImageFilterAdapter
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView

class ImageFilterBottomDialog(private val uri: Uri) : OnBindView<CustomDialog>(R.layout.layout_tool1) {

    /**
     * Nullable: taps made before setClickListener is called are silently dropped.
     */
    private var clickListener: OnItemClickListener<Int>? = null

    fun setClickListener(clickListener: OnItemClickListener<Int>) {
        this.clickListener = clickListener
    }

    override fun onBind(dialog: CustomDialog, v: View) {

        val binding = LayoutTool1Binding.bind(v)

        binding.title.text = "滤镜"
        binding.tip.text = "选择滤镜"

        val adapter = ImageFilterAdapter().apply {
            setClickListener {
                clickListener?.onClick(it)
            }
        }

        binding.rv.layoutManager = LinearLayoutManager(v.context, LinearLayoutManager.HORIZONTAL, false)
        binding.rv.adapter = adapter

        adapter.setNewData(
            (0..6).toList().map {
                Pair(it, uri)
            }
        )

        binding.close.click {
            // Close and OK behave identically: both only hide the dialog. Any filter choice
            // reaches the caller solely through clickListener.
            dialog.hide()
        }
        binding.ok.click {
            dialog.hide()
        }
    }
}
