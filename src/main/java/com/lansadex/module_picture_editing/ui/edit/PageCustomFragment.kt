/*
 * Reads a custom tag from a text field and, when the add button is tapped, posts it as a TagEvent
 * on the default EventBus.
 */
package com.lansadex.module_picture_editing.ui.edit

import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.recycler.click
import com.lansadex.module_picture_editing.databinding.FragmentTagCustomBinding
import com.lansadex.module_picture_editing.event.TagEvent
import org.greenrobot.eventbus.EventBus

class PageCustomFragment : BaseFragment<BaseViewModel, FragmentTagCustomBinding>(FragmentTagCustomBinding::inflate) {
    override fun initView() {
        binding.btnAdd.click {
            val txt = binding.et.text.toString()
            // Empty or whitespace-only text posts nothing; any other text is sent untrimmed and
            // the field is left as it was.
            if (txt.isNotBlank()) {
                EventBus.getDefault().post(TagEvent(txt))
            }
        }
    }
}
