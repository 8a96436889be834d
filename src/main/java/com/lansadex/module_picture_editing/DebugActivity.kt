/*
 * Debug launcher screen: each of its three buttons starts one of the module's activities with a
 * plain explicit Intent that carries no extras.
 */
package com.lansadex.module_picture_editing

import android.content.Intent
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.recycler.click
import com.lansadex.module_picture_editing.databinding.ActivityDebugBinding
import com.lansadex.module_picture_editing.ui.avatar.AvatarActivity
import com.lansadex.module_picture_editing.ui.edit.PicEditActivity
import com.lansadex.module_picture_editing.ui.lamp.LampActivity

/**
 * Uses the plain BaseViewModel because this screen holds no state of its own; the binding comes
 * from ActivityDebugBinding::inflate handed to the base class.
 */
class DebugActivity : BaseActivity<BaseViewModel, ActivityDebugBinding>(ActivityDebugBinding::inflate) {

    override fun initView() {
        binding.btnPicEdit.click {
            startActivity(Intent(this, PicEditActivity::class.java))
        }
        binding.btnAvatar.click {
            startActivity(Intent(this, AvatarActivity::class.java))
        }
        binding.btnLamp.click {
            startActivity(Intent(this, LampActivity::class.java))
        }
    }
}
