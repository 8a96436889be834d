/*
 * Shows a settings screen with four entry buttons. initView gives each included button layout a
 * title, subtitle and colours, and registers the fragment as the click listener they all share.
 * onClick matches the clicked view against each binding root, then either opens an ARouter route
 * or starts the cache-clearing flow. Clearing asks for confirmation, shows a wait dialog and
 * deletes the cache at once. After a short pause it reads the cache size again and shows a success
 * or failure tip, depending on whether that read worked.
 */
package com.lansadex.module_host

import android.graphics.Color
import android.view.Gravity
import android.view.View

import androidx.lifecycle.lifecycleScope

import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.utils.CacheDataManager
import com.lansadex.lib_base.utils.ShapeViewUtils
import com.lansadex.lib_base.utils.StatusBarUtils
import com.lansadex.module_host.databinding.FragmentSettingBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.kongzue.dialogx.util.TextInfo

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SettingFragment : BaseFragment<BaseViewModel, FragmentSettingBinding>(FragmentSettingBinding::inflate), View.OnClickListener {

    override fun initView() {
        StatusBarUtils.initStatusBarWithView(this, true, binding.statusBar)
        initDisplay()
        initButton()
    }

    private fun initButton() {
        // Listeners go on each include's root, which is also the view onClick compares against.
        binding.btn1YinSiTiaoKuan.root.setOnClickListener(this)
        binding.btn2YiJianFanKui.root.setOnClickListener(this)
        binding.btn3QingLiHuanCun.root.setOnClickListener(this)
        binding.btn4GuanYuWoMen.root.setOnClickListener(this)
    }

    private fun initDisplay() {
        binding.btn1YinSiTiaoKuan.run {
            title.setText("隐私条款")
            description.setText("Privacy policy")
            description.setTextColor(Color.parseColor("#FF98B59C"))
            ShapeViewUtils.setBackground(root, Color.parseColor("#FFE5F5E7"))
        }
        binding.btn2YiJianFanKui.run {
            title.setText("意见反馈")
            description.setText("Feedback")
            description.setTextColor(Color.parseColor("#FFDC80AC"))
            ShapeViewUtils.setBackground(root, Color.parseColor("#FFFFE6EF"))
        }
        binding.btn3QingLiHuanCun.run {
            title.setText("清理缓存")
            description.setText("Clean up cache")
            description.setTextColor(Color.parseColor("#FF96B6CD"))
            ShapeViewUtils.setBackground(root, Color.parseColor("#FFE5F4FF"))
        }
        binding.btn4GuanYuWoMen.run {
            title.setText("关于我们")
            description.setText("About us")
            description.setTextColor(Color.parseColor("#FFC0B26D"))
            ShapeViewUtils.setBackground(root, Color.parseColor("#FFFFF9DB"))
        }
    }

    private fun clear() {
        // Only builds and shows the confirmation dialog; nothing is cleared unless OK is pressed.
        MessageDialog.show("清理", "您确定要清除缓存吗?", "确定", "取消")
            .setMessageTextInfo(TextInfo().apply {
                gravity = Gravity.CENTER
            })
            .setOkTextInfo(TextInfo().apply {
                fontColor = Color.RED
            })
            .setCancelTextInfo(TextInfo().apply {
                fontColor = Color.GRAY
            })
            .setOkButtonClickListener { baseDialog, v ->
                WaitDialog.show("清理中!")
                // Clearing runs synchronously on the main thread before the coroutine starts. The
                // delay below only keeps the wait dialog on screen for a moment.
                CacheDataManager.clearAllCache(requireContext())
                // lifecycleScope is cancelled when the fragment is destroyed, so the delayed check
                // never calls requireContext after that.
                lifecycleScope.launch {
                    delay(1500)
                    val totalCacheSize = CacheDataManager.getTotalCacheSize(requireContext())
                    // The tip depends only on whether reading the size succeeded; the size itself
                    // is not checked. A Result is either a success or a failure, so exactly one of
                    // the two tips is shown.
                    if (totalCacheSize.isSuccess) {
                        TipDialog.show("清理成功!", WaitDialog.TYPE.SUCCESS)
                    }
                    if (totalCacheSize.exceptionOrNull() != null) {
                        TipDialog.show("清理失败!", WaitDialog.TYPE.WARNING)
                    }
                }
                // In DialogX, returning false lets the message dialog close as usual after the
                // click.
                false
            }
    }

    override fun onClick(v: View) {
        // Views are compared by reference with the include roots. A click from any other view
        // matches no branch and does nothing.
        if (v == binding.btn3QingLiHuanCun.root) {
            // 清理
            clear()
            return
        }
        if (v == binding.btn4GuanYuWoMen.root) {
            // 关于我们
            ARouter.getInstance().build("/setting/route/ABOUT_US_PAGE").navigation()
            return
        }
        if (v == binding.btn2YiJianFanKui.root) {
            // 意见反馈
            ARouter.getInstance().build("/setting/route/FEEDBACK_PAGE")
                .withInt("position", 0)
                .navigation()
            return
        }
        if (v == binding.btn1YinSiTiaoKuan.root) {
            // 隐私条款
            ARouter.getInstance().build(
                "/PermissionCenter/route/PRIVACY_SETTING_ACTIVITY"
            ).navigation()
            return
        }
    }
}
