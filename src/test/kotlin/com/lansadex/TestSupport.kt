package com.lansadex

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lansadex.lib_base.constants.ModuleConstants
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import com.luck.picture.lib.config.SelectorProviders
import com.sun.net.httpserver.HttpServer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stickerserver.StickerServer
import java.io.File
import java.nio.file.Paths
import java.time.Duration

/** Shared steps of the job tests: start screens as the launcher would, idle, find and tap what shows. */
val app get() = RuntimeEnvironment.getApplication()

fun idle(times: Int = 5) = repeat(times) {
    Thread.sleep(30)
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
}

inline fun <reified A : Activity> launch(intent: Intent = Intent(app, A::class.java)): A {
    // PictureSelector's static double-tap guard outlives a test, while Robolectric's clock restarts.
    DoubleUtils::class.java.getDeclaredField("lastClickTime").run {
        isAccessible = true
        setLong(null, -1000)
    }
    return Robolectric.buildActivity(A::class.java, intent).setup().get().also { idle() }
}

fun View.all(): Sequence<View> =
    sequenceOf(this) + if (this is ViewGroup) (0 until childCount).asSequence().flatMap { getChildAt(it).all() } else emptySequence()

fun Activity.text(text: String): TextView? =
    window.decorView.all().filterIsInstance<TextView>().lastOrNull { it.isShown && it.text.toString() == text }

fun Activity.tap(text: String) {
    checkNotNull(text(text)) { "no \"$text\" on screen" }.performClick()
    idle()
}

fun Activity.tap(view: View) {
    view.performClick()
    idle()
}

fun grant(vararg permissions: String) = shadowOf(app).grantPermissions(*permissions)

/** A picture file as the gallery would hand it over. */
fun picture(color: Int = Color.BLUE, name: String = "picked.png"): Uri {
    val file = File(app.cacheDir, name)
    val bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    return Uri.fromFile(file)
}

/** Answers the open PictureSelector as its own activity does when a picture is chosen. */
fun pick(uri: Uri) {
    SelectorProviders.getInstance().selectorConfig.onResultCallListener
        .onResult(arrayListOf(LocalMedia().apply { path = uri.toString() }))
    idle()
}

fun stickerServer(): HttpServer = StickerServer.start(Paths.get("stubs/sticker-server/img"), 0).also {
    ModuleConstants.STICKER_URL = "http://127.0.0.1:${it.address.port}/"
}

/** ARouter keeps the first Application of the JVM as its context; point it at this test's one. */
fun routeFromThisApp() = Class.forName("com.alibaba.android.arouter.launcher._ARouter")
    .getDeclaredField("mContext").run {
        isAccessible = true
        set(null, app)
    }
