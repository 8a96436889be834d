package com.lansadex.module_picture_editing.ui.bullet

import android.graphics.Typeface
import com.alibaba.android.arouter.facade.annotation.Route
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.recycler.click
import com.lansadex.lib_base.widget.BulletScreenTextView
import com.lansadex.module_picture_editing.databinding.ActivityBulletScreenFullBinding

/**
 * Full-screen bullet banner. It reads the extras BulletScreenActivity sends; a missing extra keeps
 * the view's default.
 */
@Route(path = "/pic_edit/route/BULLET_FULL_SCREEN_PAGE")
class BulletScreenFullActivity :
    BaseActivity<BaseViewModel, ActivityBulletScreenFullBinding>(ActivityBulletScreenFullBinding::inflate) {

    /**
     * The fonts of BulletScreenActivity.initRv in the same order; the "typeface" extra is an index
     * into this list, and -1 keeps the default typeface.
     */
    private val fonts = listOf(
        "字魂扁桃体.ttf",
        "抖音美好体.otf",
        "联想小新黑体.ttf",
        "阿里妈妈刀隶体.ttf",
        "阿里妈妈方圆体.ttf",
        "飞波正点体.otf",
        "鸿雷拙书简体.otf",
    )

    override fun initView() {
        val view = binding.bulletScreenTextview
        intent.getStringExtra("text")?.let { view.text = it }
        intent.getStringExtra("direction")?.let {
            view.direction = BulletScreenTextView.Direction.valueOf(it)
        }
        view.setScrollSpeed(intent.getIntExtra("scrollSpeed", view.scrollSpeed))
        view.textSize = intent.getFloatExtra("textSize", view.textSize)
        view.bgColor = intent.getIntExtra("bgColor", view.bgColor)
        view.textColor = intent.getIntExtra("textColor", view.textColor)
        fonts.getOrNull(intent.getIntExtra("typeface", -1))?.let {
            view.typeface = Typeface.createFromAsset(assets, it)
        }
        binding.back.click { finish() }
    }

    override fun onResume() {
        binding.bulletScreenTextview.startScroll(true)
        super.onResume()
    }

    override fun onPause() {
        binding.bulletScreenTextview.stopScroll()
        super.onPause()
    }
}
