/*
 * Runs a single-image editing screen in which the user picks a photo, edits it and saves the
 * result. The image's Uri is kept in `uri`, and the five-button grid only opens its tools once
 * that Uri is set. The tools are crop (through UCrop and `onActivityResult`), GPU filters, frame
 * foregrounds, text tags and stickers. Text tags come back as `TagEvent`s over EventBus, so the
 * activity registers in `initView` and unregisters in `onDestroy`. Saving draws the whole
 * `imgLayout` (image, frame and sticker overlay) into one bitmap.
 */
package com.lansadex.module_picture_editing.ui.edit

import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.text.Layout
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.drawToBitmap
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.constants.ModuleConstants
import com.lansadex.lib_base.recycler.click
import com.lansadex.lib_base.recycler.hide
import com.lansadex.lib_base.utils.FileUtils
import com.lansadex.lib_base.utils.LoggerUtils
import com.lansadex.lib_base.utils.PermissionUtils
import com.lansadex.lib_base.utils.PictureSelectorUtils
import com.lansadex.lib_base.widget.sticker.TextSticker
import com.lansadex.module_picture_editing.R
import com.lansadex.module_picture_editing.databinding.ActivityPicEditBinding
import com.lansadex.module_picture_editing.dialog.ImageFilterBottomDialog
import com.lansadex.module_picture_editing.dialog.StickerBottomDialog
import com.lansadex.module_picture_editing.dialog.TagBottomDialog
import com.lansadex.module_picture_editing.dialog.XiangKuangBottomDialog
import com.lansadex.module_picture_editing.event.TagEvent
import com.lansadex.module_picture_editing.ui.edit.adapter.ButtonAdapter
import com.lansadex.module_picture_editing.utils.GpuFilterUtils
import com.lansadex.module_picture_editing.utils.UcropOptions
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.yalantis.ucrop.UCrop
import java.io.File
import jp.co.cyberagent.android.gpuimage.GPUImage
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PicEditActivity : BaseActivity<BaseViewModel, ActivityPicEditBinding>(ActivityPicEditBinding::inflate) {

    /**
     * Source image for crop and filters: set by the picker, replaced by the crop output, and null
     * until the first pick. Filters always decode from this Uri, so each filter starts from the
     * picked or cropped image, not from an earlier filtered bitmap.
     */
    var uri: Uri? = null
    /**
     * Set by the first pre-draw pass in initStickerView so the sticker view is sized only once.
     */
    private var hasMeasured = false

    /**
     * Registering with EventBus first lets tag dialogs opened later deliver TagEvents to
     * receiveTagEvent.
     */
    override fun initView() {
        EventBus.getDefault().register(this)
        initButton()
        initAdapter()
        initStickerView()
    }

    private fun initButton() {
        binding.appbar.back.click { finish() }
        binding.selectImage.click {
            pickPic(this)
        }
        binding.appbar.save.click {
            // Deselects any sticker before imgLayout is drawn into the saved bitmap.
            binding.stickerView.clearSelect()
            save()
        }
        // Tapping the image outside a sticker clears the current sticker selection.
        binding.img.click {
            binding.stickerView.clearSelect()
        }
    }

    fun pickPic(activity: PicEditActivity) {
        lifecycleScope.launch {
            // If permission is missing, the first lambda stops the loading indicator; the second
            // lambda runs only once the media-image permission is available.
            PermissionUtils.doOnHasMediaImagePermission(activity, {
                stopLoading()
            }) {
                PictureSelectorUtils.pickerPic(activity, true) { list ->
                    binding.selectImage.hide()
                    binding.appbar.save.isEnabled = true
                    // Only the first picked item is used; its path string becomes the new Uri, and
                    // the save button is enabled from then on.
                    uri = Uri.parse(list[0].path)
                    binding.img.setImageURI(uri)
                }

            }
        }
    }


    private fun initAdapter() {
        // Five columns match the five entries below, so all buttons sit in one row.
        binding.rvBtn.layoutManager = GridLayoutManager(this, 5)
        val adapter = ButtonAdapter()
        binding.rvBtn.adapter = adapter
        val list = listOf(
            Pair(R.mipmap.icon_caijian, "裁剪"),
            Pair(R.mipmap.icon_lvjing, "滤镜"),
            Pair(R.mipmap.icon_xiangkuang, "相框"),
            Pair(R.mipmap.icon_biaoqian, "标签"),
            Pair(R.mipmap.icon_tiezhi, "贴纸")
        )
        // The adapter passes back the tapped Pair; indexOf maps it back to its position in the
        // list.
        adapter.setOnClickListener {
            if (uri == null) {
                "请先选择图片后继续".showMsg(
                    title = "提示",
                    cancelButton = "退出",
                    cancelButtonClickListener = { finish(); false },
                    okButton = "选择",
                    okButtonClickListener = {
                        pickPic(activity = this)
                        false
                    }
                )
            } else {
                // For example, tapping the third pair gives index 2 and opens selectXiangKuang.
                when (list.indexOf(it)) {
                    0 -> {
                        uri?.let {
                            // Every crop writes to the same crop.png in cacheDir, so each new crop
                            // overwrites the previous output.
                            val destUri = Uri.fromFile(
                                File(
                                    cacheDir,
                                    "crop.png"
                                )
                            )
                            // Launched for a result; the cropped Uri is picked up in
                            // onActivityResult under UCrop.REQUEST_CROP.
                            UCrop.of(it, destUri)
                                .withOptions(UcropOptions().whiteStyle(Color.parseColor("#FFFF5F94")))
                                .start(this)
                        }
                    }

                    1 -> {
                        selectImageFilter()
                    }

                    2 -> {
                        selectXiangKuang()
                    }

                    3 -> {
                        selectTag()
                    }

                    4 -> {
                        selectSticker()
                    }
                }
            }
        }
        // Data is set after the click listener, so every button is clickable as soon as it
        // appears.
        adapter.setNewData(list)

    }


    private fun initStickerView() {
        // Sizes the sticker view to the image area and re-adds it on top
        binding.imgLayout.viewTreeObserver.addOnPreDrawListener {
            if (!hasMeasured) {
                val layoutParams = binding.stickerView.layoutParams
                layoutParams.width = binding.imgLayout.measuredWidth
                layoutParams.height = binding.imgLayout.measuredHeight
                binding.stickerView.layoutParams = layoutParams
                binding.stickerView.isLocked = false
                binding.stickerView.isConstrained = true
                // Removing and re-adding makes the sticker view the last child of imgLayout, so it
                // draws above the image.
                binding.imgLayout.removeView(binding.stickerView)
                binding.imgLayout.addView(binding.stickerView)
                // Once is enough: re-adding the view on every pass would relayout it each frame.
                hasMeasured = true
            }
            // Returning true lets the current frame draw; the listener stays attached, but
            // hasMeasured makes later passes do nothing.
            return@addOnPreDrawListener true
        }
    }


    private fun selectSticker() {
        val dialog = StickerBottomDialog(lifecycleScope)
        // On cancel the dialog hands back the stickers it added, and each is removed from the
        // view.
        dialog.setOnCancelClick {
            for (sticker in it) {
                binding.stickerView.remove(sticker)
            }
        }
        // Each chosen sticker goes onto the overlay at once, before the dialog closes.
        dialog.setOnItemClick {
            binding.stickerView.addSticker(it)

        }
        CustomDialog.show(dialog)
            .setMaskColor(Color.parseColor(ModuleConstants.MASK_COLOR_STRING))
            .setCancelable(false).setAlign(CustomDialog.ALIGN.BOTTOM)
    }

    private fun selectImageFilter() {
        // Reached only from the adapter branch where uri is non-null.
        val dialog = ImageFilterBottomDialog(uri!!)
        dialog.setClickListener {
            // Filter 0 shows the original image
            if (it == 0) {
                binding.img.setImageURI(uri)
            } else {
                // Decodes the full image from uri on every selection, runs it through GPUImage
                // with the chosen filter index, and shows the filtered copy; uri itself is not
                // changed.
                contentResolver.openInputStream(uri!!).use { input ->
                    val bitmap = BitmapFactory.decodeStream(input)
                    val gpuImage = GPUImage(this@PicEditActivity)
                    gpuImage.setImage(bitmap)
                    GpuFilterUtils.setFilter(it, gpuImage)
                    val output = gpuImage.bitmapWithFilterApplied
                    binding.img.setImageBitmap(output)
                }

            }
        }
        CustomDialog.show(dialog)
            .setMaskColor(Color.parseColor(ModuleConstants.MASK_COLOR_STRING))
            .setCancelable(false).setAlign(CustomDialog.ALIGN.BOTTOM)
    }

    private fun selectTag() {
        // This dialog has no callback; a chosen tag arrives later as a TagEvent.
        CustomDialog.show(TagBottomDialog(supportFragmentManager, lifecycle))
            .setMaskColor(Color.parseColor(ModuleConstants.MASK_COLOR_STRING))
            .setCancelable(false).setAlign(CustomDialog.ALIGN.BOTTOM)
    }

    private fun selectXiangKuang() {
        val dialog = XiangKuangBottomDialog()
        // An id of -1 is skipped and the current frame is left unchanged.
        dialog.setOkClickListener { id ->
            if (id != -1) {
                // The chosen preview id's position selects the frame drawable at the same index,
                // for example preview 2 gives frame 2.
                val i = ModuleConstants.getXiangKuangPreviewIds(
                    this
                ).indexOf(id)
                // Set as the ImageView's foreground, so the frame draws over the image and is
                // captured when imgLayout is saved.
                binding.img.foreground = ContextCompat.getDrawable(
                    this, ModuleConstants.getXiangKuangIds(
                        this
                    )[i]
                )
            }
        }
        CustomDialog.show(dialog)
            .setMaskColor(Color.parseColor(ModuleConstants.MASK_COLOR_STRING))
            .setCancelable(false).setAlign(CustomDialog.ALIGN.BOTTOM)
    }


    /**
     * MAIN delivery keeps the sticker view change on the UI thread whatever thread posts the
     * event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveTagEvent(event: TagEvent) {
        binding.stickerView.addSticker(
            TextSticker(this)
                .setText(event.tag)
                .setTextColor(Color.parseColor("#FF333333"))
                .setTextAlign(Layout.Alignment.ALIGN_CENTER)
                .resizeText()
        )
    }


    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A null Intent ends handling here, so neither the success branch nor the error branch
        // runs.
        data ?: return
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            val uri: Uri? = UCrop.getOutput(data)
            uri?.let {
                LoggerUtils.d(it.path.toString())
                this.uri = uri
                // Clearing first forces a reload, since crop output always has the same crop.png
                // Uri and ImageView does not reload an unchanged Uri.
                binding.img.setImageURI(null)
                binding.img.setImageURI(uri)
            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            // The crop error, when present, is shown to the user; other result codes are ignored.
            val cropError: Throwable? = UCrop.getError(data)
            cropError?.let {
                "裁剪出错".error(it)
            }
        }
    }

    /**
     * Saving runs in lifecycleScope, so it is cancelled if the activity is destroyed.
     */
    private fun save() {
        lifecycleScope.launch {
            showLoading("保存中...")
            // runCatching turns any exception from drawing or writing the bitmap into the failure
            // branch instead of a crash.
            runCatching {
                // Draws imgLayout with all its children, so the frame foreground and the stickers
                // end up in the saved file.
                val bitmap = binding.imgLayout.drawToBitmap()
                FileUtils.saveBitmap(this@PicEditActivity, bitmap, "")
            }.onSuccess {
                "保存成功!".success()
            }.onFailure {
                "保存失败!".error(it)
            }
            // The completion dialog is shown after both success and failure.
            showSaveComplete()
        }
    }

    private fun showSaveComplete() {
        CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_save) {
            override fun onBind(dialog: CustomDialog, v: View) {
                // The button in dialog_save closes the activity as well as the dialog.
                v.findViewById<View>(R.id.btnSave).click {
                    finish()
                    dialog.dismiss()
                }
            }
        })
            .setMaskColor(Color.parseColor(ModuleConstants.MASK_COLOR_STRING))
            .setCancelable(false)
    }

    override fun onDestroy() {
        // Matches the register call in initView, so the destroyed activity no longer receives
        // TagEvents.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
