/*
 * Application base that publishes itself in a static field, sets up DialogX, and then registers
 * ARouter route classes by reflection before ARouter.init.
 */
package com.lansadex.lib_base.app

import android.app.Application
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.kongzue.dialogx.DialogX

open class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        application = this
        DialogX.init(this)
        registerRoutes()
        ARouter.init(this)
    }

    // Stands in for the arouter-register Gradle plugin, which this Maven build lacks.
    private fun registerRoutes() {
        val register = runCatching {
            LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java)
                .apply { isAccessible = true }
        }.getOrNull() ?: return
        listOf(
            "Root\$\$module_picture_editing",
            "Providers\$\$module_picture_editing",
            "Root\$\$arouterapi",
            "Providers\$\$arouterapi"
        ).forEach { name ->
            val className = "com.alibaba.android.arouter.routes.ARouter\$\$$name"
            runCatching {
                // Loading the class first means a module that is not in the build is skipped
                // quietly by runCatching.
                Class.forName(className)
                register.invoke(null, className)
            }
        }
    }

    companion object {
        /**
         * Null until onCreate runs; FlashlightUtils reads it.
         */
        var application: Application? = null
    }
}
