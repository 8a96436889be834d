package com.lansadex.module_host

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Hosts SettingFragment full screen; a recreated activity keeps the fragment it restored.
 */
class SettingActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(android.R.id.content, SettingFragment())
                .commit()
        }
    }
}
