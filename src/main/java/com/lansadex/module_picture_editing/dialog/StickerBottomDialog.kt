/*
 * Shows stickers from the local sticker database in a horizontal list inside a CustomDialog and
 * turns a tapped entry into a DrawableSticker. Each onBind creates one stickerList that the
 * adapter's click handler and the cancel button share. A tap downloads the image through the
 * Retrofit service, passes the new sticker to onItemClick and appends it to that list. Cancel
 * hands the list to onCancelClick and then clears it, while OK only hides the dialog. Set both
 * listeners before the user taps, because a null listener is skipped silently.
 */
package com.lansadex.module_picture_editing.dialog

import android.graphics.drawable.Drawable
import android.view.View
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lansadex.lib_base.adapter.listener.OnItemClickListener
import com.lansadex.lib_base.constants.ModuleConstants
import com.lansadex.lib_base.recycler.click
import com.lansadex.lib_base.widget.sticker.DrawableSticker
import com.lansadex.lib_net.client.RetrofitClient
import com.lansadex.lib_net.services.BaseUrlService
import com.lansadex.module_picture_editing.R
import com.lansadex.module_picture_editing.databinding.LayoutTool1Binding
import com.lansadex.module_picture_editing.model.StickerDatabase
import com.lansadex.module_picture_editing.ui.edit.adapter.StickerAdapter
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.kongzue.dialogx.interfaces.OnBindView
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class StickerBottomDialog(private val coroutineScope: LifecycleCoroutineScope) :
    OnBindView<CustomDialog>(R.layout.layout_tool1) {
    private var onItemClick: OnItemClickListener<DrawableSticker>? = null
    private var onCancelClick: OnItemClickListener<List<DrawableSticker>>? = null

    fun setOnItemClick(listener: OnItemClickListener<DrawableSticker>) {
        this.onItemClick = listener
    }

    fun setOnCancelClick(listener: OnItemClickListener<List<DrawableSticker>>) {
        this.onCancelClick = listener
    }

    /**
     * Built lazily, so the Retrofit client for ModuleConstants.baseUrl is created on the first
     * sticker tap and then reused by this dialog instance.
     */
    private val service: BaseUrlService by lazy {
        val build = RetrofitClient.build(ModuleConstants.baseUrl).build()
        build.create(BaseUrlService::class.java)
    }

    override fun onBind(dialog: CustomDialog, v: View) {
        LayoutTool1Binding.bind(v).apply {
            initDisplay(this)
            val stickerList = mutableListOf<DrawableSticker>()
            val adapter = StickerAdapter().apply {
                initAdapter(this, stickerList)
            }


            rv.layoutManager = LinearLayoutManager(v.context, RecyclerView.HORIZONTAL, false)
            rv.adapter = adapter

            coroutineScope.launch {
                // The adapter's data is replaced on every emission from the DAO flow, so later
                // database changes show up while the dialog stays bound.
                StickerDatabase.getInstance().stickerDao().getAll().collectLatest {
                    adapter.setNewData(it)
                }
            }

            initButton(this, stickerList, dialog)
        }
    }


    private fun initDisplay(binding: LayoutTool1Binding) {
        binding.title.text = "贴纸"
        binding.tip.text = "选择贴纸"
    }

    private fun initButton(
        binding: LayoutTool1Binding,
        stickerList: MutableList<DrawableSticker>,
        dialog: CustomDialog
    ) {
        //取消按钮
        binding.close.click {
            // The listener gets the stickers added since this bind before the list is cleared;
            // clearing first would hand it an empty list.
            onCancelClick?.onClick(stickerList)
            stickerList.clear()
            dialog.hide()
        }
        //确定按钮
        binding.ok.click {
            // OK leaves stickerList untouched, so the added stickers are kept.
            dialog.hide()
        }
    }

    private fun initAdapter(
        adapter: StickerAdapter,
        stickerList: MutableList<DrawableSticker>
    ) {
        adapter.setOnClickListener {
            coroutineScope.launch {
                runCatching {
                    // The request URL is STICKER_URL followed directly by the item's img value.
                    val body = service.getUrl(ModuleConstants.STICKER_URL + it.img)
                    Drawable.createFromStream(body.byteStream(), it.idx.toString()).apply {
                        DrawableSticker(this).let { sticker ->
                            onItemClick?.onClick(sticker)
                            // The sticker is recorded only after onItemClick has been called.
                            stickerList.add(sticker)
                        }
                    }
                }.onFailure {
                    // Any exception from the download or the decode ends here, so no sticker is
                    // reported or added to the list.
                    TipDialog.show("图片下载错误!", WaitDialog.TYPE.ERROR)
                }
            }
        }
    }
}
