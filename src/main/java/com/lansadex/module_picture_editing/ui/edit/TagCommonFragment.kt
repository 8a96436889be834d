/*
 * Shows eight preset tags in a four-column grid and posts the tapped tag as a TagEvent on the
 * default EventBus. This is the same event type the custom-tag page posts, so one subscriber
 * receives tags from both sources.
 */
package com.lansadex.module_picture_editing.ui.edit

import androidx.recyclerview.widget.GridLayoutManager
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.module_picture_editing.databinding.FragmentTagCommonBinding
import com.lansadex.module_picture_editing.event.TagEvent
import com.lansadex.module_picture_editing.ui.edit.adapter.TagAdapter
import org.greenrobot.eventbus.EventBus

class TagCommonFragment : BaseFragment<BaseViewModel, FragmentTagCommonBinding>(FragmentTagCommonBinding::inflate) {
    override fun initView() {
        binding.rv.layoutManager = GridLayoutManager(requireContext(),4)
        val adapter = TagAdapter()
        // TagAdapter calls this listener before it marks the item selected, so the event is posted
        // first.
        adapter.setOnClick { EventBus.getDefault().post(TagEvent(it)) }
        binding.rv.adapter = adapter
        adapter.setNewData(
            listOf(
                "夏日小美好~",
                "心情很美丽",
                "今天也要加油",
                "爱你么么哒",
                "踏青出游日",
                "本人到此一游",
                "出来玩~~",
                "喜欢你哦"
            )
        )
    }
}
