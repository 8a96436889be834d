/*
 * Builds an editor for a scrolling bullet-screen text, where every control writes straight into
 * the BulletScreenTextView preview: its text, colors, typeface, speed, direction and size.
 * initView first gathers the tab panels, the tabs and the speed buttons into lists. It then sets
 * the starting selection, fills the adapters and registers the click handlers, so the lists exist
 * before any click can read them. Tabs, speed buttons and the left/right pair use isSelected as a
 * highlight that only one member of each group holds. The hide-UI button sends the preview's
 * current state as route extras to a full-screen page.
 */
package com.lansadex.module_picture_editing.ui.bullet

import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.constants.ModuleConstants
import com.lansadex.lib_base.recycler.click
import com.lansadex.lib_base.recycler.hide
import com.lansadex.lib_base.recycler.showOrHide
import com.lansadex.lib_base.widget.BulletScreenTextView
import com.lansadex.module_picture_editing.databinding.ActivityBulletScreenBinding
import com.lansadex.module_picture_editing.dialog.ColorPickDialog
import com.lansadex.module_picture_editing.ui.lamp.adapter.ColorAdapter
import com.kongzue.dialogx.dialogs.CustomDialog

class BulletScreenActivity : BaseActivity<BaseViewModel, ActivityBulletScreenBinding>(ActivityBulletScreenBinding::inflate) {
    /**
     * Panels paired with the tabs by the when in switchTab, which shows one of them and hides the
     * rest; rvBackground is not in this list, so tab switching never changes its visibility.
     */
    private lateinit var views: List<View>
    private lateinit var tabs: List<View>
    private lateinit var speeds: List<View>
    /**
     * Created in initRv and read later by the hide-UI click, which needs its selected item.
     */
    private lateinit var typefaceAdapter: TypefaceAdapter
    override fun initView() {
        views = listOf(binding.rvTextColor, binding.rvTypeface, binding.layout3, binding.layout4, binding.layout5)
        tabs = listOf(binding.tab1, binding.tab2, binding.tab3, binding.tab4, binding.tab5)
        speeds = listOf(binding.speed05, binding.speed10, binding.speed15, binding.speed20)
        initDisplay()
        initRv()
        initButton()
    }


    private fun initButton() {
        click(binding.appbar.back) {
            finish()
        }

        click(binding.input.btnAdd) {
            val s = binding.input.et.text.toString()
            // Blank or whitespace-only input only shows a toast and leaves the preview text
            // unchanged.
            if (s.isBlank()) showToast("请先输入您的弹幕信息!")
            else binding.bulletScreenTextview.text = s
        }

        click(binding.tab1) { switchTab(it) }
        click(binding.tab2) { switchTab(it) }
        click(binding.tab3) { switchTab(it) }
        click(binding.tab4) { switchTab(it) }
        click(binding.tab5) { switchTab(it) }

        // Each speed button highlights itself and passes its own fixed value, 5, 10, 15 or 20, to
        // the preview.
        click(binding.speed05) {
            switchSpeed(it)
            binding.bulletScreenTextview.setScrollSpeed(5)
        }
        click(binding.speed10) {
            switchSpeed(it)
            binding.bulletScreenTextview.setScrollSpeed(10)
        }
        click(binding.speed15) {
            switchSpeed(it)
            binding.bulletScreenTextview.setScrollSpeed(15)
        }
        click(binding.speed20) {
            switchSpeed(it)
            binding.bulletScreenTextview.setScrollSpeed(20)
        }

        // Left and right clear each other's highlight, so only one direction is shown as chosen.
        click(binding.left) {
            it.isSelected = true
            binding.right.isSelected = false
            binding.bulletScreenTextview.direction = BulletScreenTextView.Direction.LEFT
        }
        click(binding.right) {
            it.isSelected = true
            binding.left.isSelected = false
            binding.bulletScreenTextview.direction = BulletScreenTextView.Direction.RIGHT
        }

        click(binding.add) {
            // The counter field and the preview size move together by one step; for example, "20"
            // becomes "21" while textSize grows by 1.0f.
            val s = (binding.textSize.text.toString().toInt() + 1).toString()
            binding.textSize.setText(s)
            binding.bulletScreenTextview.textSize += 1.0f
        }

        click(binding.subtract) {
            // Steps down only while the size is above 1.0f: from 2.0f it drops to 1.0f, and
            // further taps do nothing, so the size stays above zero.
            if (binding.bulletScreenTextview.textSize > 1.0f) {
                val s = (binding.textSize.text.toString().toInt() - 1).toString()
                binding.textSize.setText(s)
                binding.bulletScreenTextview.textSize -= 1.0f
            }
        }

        click(binding.hideUi) {
            // The typeface extra is the Int first value of the adapter's selected item, or -1 when
            // no typeface has been picked.
            ARouter.getInstance().build("/pic_edit/route/BULLET_FULL_SCREEN_PAGE")
                .withString("text", binding.bulletScreenTextview.text)
                .withString("direction", binding.bulletScreenTextview.direction.name)
                .withInt("scrollSpeed", binding.bulletScreenTextview.scrollSpeed)
                .withFloat("textSize", binding.bulletScreenTextview.textSize)
                .withInt("bgColor", binding.bulletScreenTextview.bgColor)
                .withInt("textColor", binding.bulletScreenTextview.textColor)
                .withInt("typeface", typefaceAdapter.selectedItem?.first ?: -1)
                .navigation()
        }
    }

    private fun initRv() {
        // Two separate adapters share one color list; a swatch tap sets either the text or the
        // background color, and the picker entry opens a dialog seeded with that current color.
        val textColorAdapter = ColorAdapter()
        val backgroundAdapter = ColorAdapter()
        textColorAdapter.setNewData(ModuleConstants.bulletColors)
        backgroundAdapter.setNewData(ModuleConstants.bulletColors)
        textColorAdapter.setColorClick {
            binding.bulletScreenTextview.textColor = it
        }
        backgroundAdapter.setColorClick {
            binding.bulletScreenTextview.bgColor = it
        }
        textColorAdapter.setColorPickerClick {
            colorPicker(binding.bulletScreenTextview.textColor, false)
        }
        backgroundAdapter.setColorPickerClick {
            colorPicker(binding.bulletScreenTextview.bgColor, true)
        }
        textColorAdapter.setSelectItem(1)
        backgroundAdapter.setSelectItem(2)

        binding.apply {
            rvTextColor.layoutManager = LinearLayoutManager(this@BulletScreenActivity, LinearLayoutManager.HORIZONTAL, false)
            rvBackground.layoutManager = LinearLayoutManager(this@BulletScreenActivity, LinearLayoutManager.HORIZONTAL, false)
            rvTextColor.adapter = textColorAdapter
            rvBackground.adapter = backgroundAdapter
        }

        binding.rvTypeface.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        typefaceAdapter = TypefaceAdapter()
        binding.rvTypeface.adapter = typefaceAdapter
        // List order sets the adapter positions; each font is loaded from the app assets, and
        // createFromAsset throws if a file is not found.
        typefaceAdapter.setNewData(
            listOf(
                Pair("字魂扁桃体", Typeface.createFromAsset(assets, "字魂扁桃体.ttf")),
                Pair("抖音美好体", Typeface.createFromAsset(assets, "抖音美好体.otf")),
                Pair("联想小新黑体", Typeface.createFromAsset(assets, "联想小新黑体.ttf")),
                Pair("阿里妈妈刀隶体", Typeface.createFromAsset(assets, "阿里妈妈刀隶体.ttf")),
                Pair("阿里妈妈方圆体", Typeface.createFromAsset(assets, "阿里妈妈方圆体.ttf")),
                Pair("飞波正点体", Typeface.createFromAsset(assets, "飞波正点体.otf")),
                Pair("鸿雷拙书简体", Typeface.createFromAsset(assets, "鸿雷拙书简体.otf")),
            )
        )
        typefaceAdapter.setTypefaceClickListener {
            binding.bulletScreenTextview.typeface = it.second
        }
    }

    /**
     * isBackground chooses which preview color the dialog result is written to; the dialog's
     * second callback value is ignored.
     */
    private fun colorPicker(color: Int, isBackground: Boolean, alpha: Float = 1.0F) {
        val dialog = ColorPickDialog(color, alpha) { c, _ ->
            if (isBackground) binding.bulletScreenTextview.bgColor = c
            else binding.bulletScreenTextview.textColor = c
        }
        CustomDialog.show(
            dialog
        ).setMaskColor(Color.parseColor(ModuleConstants.MASK_COLOR_STRING))
    }

    /**
     * Only highlights and visibility are set here: first tab, speed 10 and left. The preview's own
     * speed and direction are not set to match.
     */
    private fun initDisplay() {
        binding.tab1.isSelected = true
        binding.speed10.isSelected = true
        binding.left.isSelected = true

        hide(binding.rvTypeface)
        hide(binding.layout3)
        hide(binding.layout4)
        hide(binding.layout5)
    }

    private fun switchTab(view: TextView) {
        // Highlights the clicked tab by identity and clears all others.
        tabs.forEach { it.isSelected = it == view }
        views.forEach {
            // tab1, and any view not matched, falls back to showing the text color list.
            when (view) {
                binding.tab2 -> showOrHide(it, it == binding.rvTypeface)
                binding.tab3 -> showOrHide(it, it == binding.layout3)
                binding.tab4 -> showOrHide(it, it == binding.layout4)
                binding.tab5 -> showOrHide(it, it == binding.layout5)
                else -> showOrHide(it, it == binding.rvTextColor)
            }
        }
    }

    private fun switchSpeed(view: TextView) {
        speeds.forEach { it.isSelected = it == view }
    }

    override fun onResume() {
        // Scrolling runs only while the screen is in the foreground, and onPause stops it again.
        binding.bulletScreenTextview.startScroll(true)
        super.onResume()
    }

    override fun onPause() {
        binding.bulletScreenTextview.stopScroll()
        super.onPause()
    }
}
