/*
 * Builds the content of a DialogX CustomDialog for picking a tag, with a ViewPager2 holding a
 * common-tags page and a custom page. Tapping either title moves the pager to that page. A
 * page-change callback bolds and selects the title of the page being shown. Close and OK each
 * unregister that callback and then hide the dialog. OK also passes the current page index to the
 * listener, which is read only when OK is clicked, so it can be set any time before then.
 */
package com.lansadex.module_picture_editing.dialog

import android.graphics.Typeface
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.widget.ViewPager2
import com.lansadex.lib_base.adapter.BaseVPListAdapter
import com.lansadex.lib_base.adapter.listener.OnItemClickListener
import com.lansadex.lib_base.recycler.click
import com.lansadex.module_picture_editing.R
import com.lansadex.module_picture_editing.databinding.LayoutTool2Binding
import com.lansadex.module_picture_editing.ui.edit.PageCustomFragment
import com.lansadex.module_picture_editing.ui.edit.TagCommonFragment
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView

class TagBottomDialog(
    private val fragmentManager: FragmentManager,
    private val lifecycle: Lifecycle,
) : OnBindView<CustomDialog>(R.layout.layout_tool2) {
    /**
     * Stays null until setOkClickListener is called; the OK handler then skips the call and only
     * hides the dialog.
     */
    private var onOkClickListener: OnItemClickListener<Int>? = null

    fun setOkClickListener(onOkClickListener: OnItemClickListener<Int>) {
        this.onOkClickListener = onOkClickListener
    }

    override fun onBind(dialog: CustomDialog, v: View) {
        val binding = LayoutTool2Binding.bind(v)

        binding.title1.text = "常用标签"
        binding.title2.text = "自定义标签"
        binding.tip.text = "选择标签"

        binding.title1.click { binding.viewpager.setCurrentItem(0, true) }
        binding.title2.click { binding.viewpager.setCurrentItem(1, true) }

        // The list order sets the page indexes, 0 for TagCommonFragment and 1 for
        // PageCustomFragment, which the title clicks, the callback and the index sent on OK all
        // rely on. New fragment instances are made on every onBind.
        val fragmentList = listOf(TagCommonFragment(), PageCustomFragment())
        binding.viewpager.setAdapter(
            object : BaseVPListAdapter(
                fragmentManager, lifecycle, fragmentList
            ) {})

        // ViewPager2 reports the first visible page as position while scrolling, so during a swipe
        // from page 0 to page 1 the position stays 0 and title1 stays bold until page 1 settles.
        val callback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // Highlight the title of the current page
                binding.title1.setTypeface(null, if (position == 0) Typeface.BOLD else Typeface.NORMAL)
                binding.title2.setTypeface(null, if (position == 1) Typeface.BOLD else Typeface.NORMAL)
                binding.title1.isSelected = position == 0
                binding.title2.isSelected = position == 1
            }
        }
        // Registered on every bind and removed only by close or OK, so each bind adds its own
        // callback that holds this binding.
        binding.viewpager.registerOnPageChangeCallback(callback)
        binding.close.click {
            binding.viewpager.unregisterOnPageChangeCallback(callback)
            dialog.hide()
        }
        // OK also reports the page it was pressed on to the caller's listener.
        binding.ok.click {
            binding.viewpager.unregisterOnPageChangeCallback(callback)
            // Always 0 or 1 here, since the adapter holds exactly two pages.
            onOkClickListener?.onClick(binding.viewpager.currentItem)
            dialog.hide()
        }
    }
}
