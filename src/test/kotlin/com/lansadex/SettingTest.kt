/*
 * Checks the host settings screen. Each of four entries shows its title, English description and
 * colours; clean-up empties both cache directories; the other three entries route through ARouter.
 * No route targets exist in this module, so Lost is registered as ARouter's degrade service, and
 * every navigation lands in Lost.sent, where its path and extras are read.
 */
package com.lansadex

import android.content.Context
import android.graphics.drawable.GradientDrawable
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.service.DegradeService
import com.alibaba.android.arouter.facade.template.IProviderGroup
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.lansadex.module_host.SettingActivity
import com.lansadex.module_host.databinding.LayoutButton2Binding
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SettingTest {
    /** ARouter's global fallback for routes it cannot find; it records what was sent. */
    class Lost : DegradeService {
        override fun init(context: Context?) {}
        override fun onLost(context: Context?, postcard: Postcard) { sent += postcard }
        /**
         * Static, because ARouter creates its own Lost instance; the test reads the list through
         * the companion.
         */
        companion object { val sent = mutableListOf<Postcard>() }
    }

    @Test
    fun settingsEntriesClearCacheAndRoutes() {
        // A provider route for Lost, so that ARouter can build it when it looks up the degrade
        // service.
        val meta = RouteMeta.build(RouteType.PROVIDER, Lost::class.java, "/lost/degrade", "lost", -1, Int.MIN_VALUE)
        // Registers the provider through LogisticsCenter's non-public method, keyed by the
        // DegradeService interface name.
        LogisticsCenter::class.java.getDeclaredMethod("registerProvider", IProviderGroup::class.java)
            .apply { isAccessible = true }.invoke(null, IProviderGroup { it[DegradeService::class.java.name] = meta })
        // Makes the provider's path resolvable, so the lookup can complete it into a Lost
        // instance.
        ARouter.getInstance().addRouteGroup(IRouteGroup { it[meta.path] = meta })
        routeFromThisApp()
        val a = launch<SettingActivity>()
        // The entry's binding root is the parent of its title; each description must be the paired
        // English text.
        val entries = listOf("隐私条款" to "Privacy policy", "意见反馈" to "Feedback", "清理缓存" to "Clean up cache", "关于我们" to "About us")
            .map { LayoutButton2Binding.bind(a.text(it.first)!!.parent as android.view.View).apply { assertEquals(it.second, "${description.text}") } }
        // The first four values are the description text colours in entry order, the last four the
        // background colours.
        assertEquals(listOf(0xFF98B59C, 0xFFDC80AC, 0xFF96B6CD, 0xFFC0B26D, 0xFFE5F5E7, 0xFFFFE6EF, 0xFFE5F4FF, 0xFFFFF9DB).map { it.toInt() },
            entries.map { it.description.currentTextColor } + entries.map { (it.root.background as GradientDrawable).color!!.defaultColor })
        val files = listOf(File(a.cacheDir, "d/f"), File(a.externalCacheDir, "g"))
        files.forEach { it.parentFile!!.mkdirs(); it.writeText("x") }
        a.tap(entries[2].root)
        assertNotNull(a.text("清理"))
        a.text("确定")!!.performClick()
        // Both caches are empty right after confirming, but the success message appears only after
        // the main looper runs.
        assertEquals(emptyList<String>(), a.cacheDir.list()!!.toList() + a.externalCacheDir!!.list()!!)
        assertNull(a.text("清理成功!"))
        assertNotNull(a.text("清理中!"))
        idle()
        assertNotNull(a.text("清理成功!"))
        Lost.sent.clear()
        // Privacy, feedback and about; clean-up at index 2 is skipped.
        for (i in listOf(0, 1, 3)) a.tap(entries[i].root)
        assertEquals(listOf("/PermissionCenter/route/PRIVACY_SETTING_ACTIVITY", "/setting/route/FEEDBACK_PAGE", "/setting/route/ABOUT_US_PAGE"),
            Lost.sent.map { it.path })
        // Only feedback carries a position extra, 0; -1 means it is absent.
        assertEquals(listOf(-1, 0, -1), Lost.sent.map { it.extras.getInt("position", -1) })
    }
}
