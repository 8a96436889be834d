/*
 * Lets the user pick a photo, place downloaded image stickers and coloured text stickers over it,
 * and save the composed layout as an image. Sticker entries stream from the local database into a
 * horizontal list, and tapping one downloads its image through a lazily built Retrofit service
 * into the sticker view. Text stickers can only be added after pickPic has set uri; the colour and
 * alpha chosen in the picker dialog are kept in fields and applied to each new text sticker. A
 * pre-draw listener sizes the sticker view to the image layout once and moves it to the top before
 * any stickers are shown.
 */
package com.lansadex.module_picture_editing.ui.avatar

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.Layout
import android.view.View
import android.widget.TextView
import androidx.core.view.drawToBitmap
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.constants.ModuleConstants
import com.lansadex.lib_base.recycler.click
import com.lansadex.lib_base.recycler.hide
import com.lansadex.lib_base.utils.FileUtils
import com.lansadex.lib_base.utils.PermissionUtils
import com.lansadex.lib_base.utils.PictureSelectorUtils
import com.lansadex.lib_base.utils.ShapeViewUtils
import com.lansadex.lib_base.widget.sticker.DrawableSticker
import com.lansadex.lib_base.widget.sticker.TextSticker
import com.lansadex.lib_net.client.RetrofitClient
import com.lansadex.lib_net.services.BaseUrlService
import com.lansadex.module_picture_editing.R
import com.lansadex.module_picture_editing.databinding.ActivityAcatarBinding
import com.lansadex.module_picture_editing.dialog.ColorPickDialog
import com.lansadex.module_picture_editing.model.StickerDatabase
import com.lansadex.module_picture_editing.ui.edit.adapter.StickerAdapter
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.kongzue.dialogx.interfaces.OnBindView
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * 头像制作 Activity
 */
class AvatarActivity :
    BaseActivity<BaseViewModel, ActivityAcatarBinding>(ActivityAcatarBinding::inflate) {

    /**
     * Assigned only in the pickPic result callback; the add-text button checks isInitialized
     * before use, because reading it earlier throws.
     */
    lateinit var uri: Uri

    private var color = Color.BLACK
    /**
     * Opacity as a fraction from 0 to 1, turned into a 0–255 channel value wherever it is applied.
     */
    private var alpha = 1.0f

    /**
     * Built on first use, so no Retrofit client exists until a sticker is first tapped.
     */
    private val service by lazy {
        RetrofitClient.build(ModuleConstants.baseUrl).build().create(BaseUrlService::class.java)
    }

    override fun initView() {
        binding.appbar.title.text = "头像制作"

        initButton()
        initStickerView()

        val adapter = StickerAdapter()

        adapter.setOnClickListener { data ->
            lifecycleScope.launch {
                // Network and decoding failures are both caught here, so a bad download shows an
                // error tip instead of crashing the coroutine.
                runCatching {
                    val path = ModuleConstants.STICKER_URL + data.img
                    val body = service.getUrl(path)

                    // The sticker's idx is passed only as the drawable's source name.
                    val drawable = Drawable.createFromStream(body.byteStream(), data.idx.toString())
                    binding.stickerView.addSticker(DrawableSticker(drawable))
                }.onFailure {
                    TipDialog.show("图片下载错误!", WaitDialog.TYPE.ERROR)
                }
            }
        }

        binding.rvSticker.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

        binding.rvSticker.adapter = adapter

        lifecycleScope.launch {
            // Each database emission replaces the adapter's whole list, and collectLatest drops
            // work for an older list once a newer one arrives; collection stops with the
            // activity's lifecycle.
            StickerDatabase.getInstance().stickerDao().getAll().collectLatest { adapter.setNewData(it) }
        }
    }

    private fun initButton() {
        binding.appbar.back.click { finish() }
        binding.selectImage.click { pickPic(this) }
        binding.appbar.save.click {
            binding.stickerView.clearSelect()
            save()
        }
        binding.img.click { binding.stickerView.clearSelect() }

        binding.inputLayout.btnAdd.click {
            // Without this guard a text sticker could be placed on an empty layout with no picture
            // to save.
            if (!this::uri.isInitialized) {
                showMsg("请先选择图片后继续", "提示", "选择", "退出", onOtherButtonClick = { pickPic(this);false }, onMessageBuilder = {
                    finish()
                    false
                })
                return@click
            }

            val content = binding.inputLayout.et.text.toString()

            // Whitespace-only input counts as blank and is rejected.
            if (content.isBlank()) {
                showToast("请先输入要添加标签")
                return@click
            }

            // Alpha is truncated to an int, so 0.5 becomes 127 rather than 128.
            binding.stickerView.addSticker(
                TextSticker(this)
                    .setText(content)
                    .setTextColor(color)
                    .setAlpha((alpha * 255).toInt())
                    .setTextAlign(Layout.Alignment.ALIGN_CENTER)
                    .resizeText()
            )
        }
        binding.colorPick.click { colorPicker() }
        binding.rePicker.click { pickPic(this) }
    }

    private fun save() {
        lifecycleScope.launch {
            showLoading("保存中...")
            runCatching {
                // Captures the whole image layout, including the sticker view child, so the saved
                // bitmap contains the photo and every sticker as drawn.
                FileUtils.saveBitmap(this@AvatarActivity, binding.imgLayout.drawToBitmap(), "")
            }
                .onSuccess {
                    success("保存成功!")
                }.onFailure {
                    error("保存失败!", it)
                }
            // Runs after both success and failure, so the completion dialog always appears once
            // saving ends.
            showSaveComplete()
        }
    }

    private fun showSaveComplete() {
        // The dialog cannot be cancelled, so its button, which finishes the activity, is the only
        // way out.
        CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_save) {
            override fun onBind(dialog: CustomDialog, v: View) {
                v.findViewById<TextView>(R.id.btnSave).click {
                    finish()
                    dialog.dismiss()
                }
            }
        }).setMaskColor(Color.parseColor(ModuleConstants.MASK_COLOR_STRING)).setCancelable(false)
    }

    private fun colorPicker() {
        CustomDialog.show(
            ColorPickDialog(color, alpha) { c, a ->
                color = c
                alpha = a
                // The preview swatch combines the chosen colour with its alpha, for example pure
                // red at 0.5 gives argb(127, 255, 0, 0).
                ShapeViewUtils.setBackground(
                    binding.colorPre, Color.argb(
                        (a * 255).toInt(),
                        Color.red(c),
                        Color.green(c),
                        Color.blue(c)
                    )
                )
            }
        ).setMaskColor(Color.parseColor(ModuleConstants.MASK_COLOR_STRING))
    }

    fun pickPic(activity: AvatarActivity) {
        lifecycleScope.launch {
            PermissionUtils.doOnHasMediaImagePermission(
                activity,
                { stopLoading() },
                {
                    // Only the first selected result is used; choosing it also hides the
                    // select-image button and enables saving.
                    PictureSelectorUtils.pickerPic(activity, true) {
                        binding.selectImage.hide()
                        binding.appbar.save.isEnabled = true

                        uri = Uri.parse(it[0].path)
                        binding.img.setImageURI(uri)
                    }
                }
            )
        }
    }

    /**
     * Guards the one-time setup in initStickerView, since the pre-draw listener stays registered
     * and fires on every frame.
     */
    private var hasMeasured = false

    /**
     * View 异步加载
     *
     * 确保StickerView Size不超过imgLayout, 且自动移动到img上方.
     */
    private fun initStickerView() {
        binding.imgLayout.viewTreeObserver.addOnPreDrawListener {
            if (!hasMeasured) {
                binding.stickerView.layoutParams = binding.stickerView.layoutParams.apply {
                    width = binding.imgLayout.measuredWidth
                    height = binding.imgLayout.measuredHeight
                }
                binding.stickerView.setLocked(false)
                binding.stickerView.setConstrained(true)

                // Removing and re-adding the sticker view makes it the last child, so it is drawn
                // above the image.
                binding.imgLayout.removeView(binding.stickerView)
                binding.imgLayout.addView(binding.stickerView)
                // Once is enough: re-adding the view on every pass would relayout it each frame.
                hasMeasured = true
            }
            // Returning true lets the current draw pass go ahead after the resize.
            true
        }
    }
}
