/*
 * Renders one screen of the app to a PNG. It launches an activity, and for each id in -Dtaps it
 * clicks the view, idles, and, if a start was recorded on the activity or the application,
 * launches that start and continues there. Its own launch builds whatever class the intent's
 * component names. Its idle sleeps in real time between looper runs so server and download threads
 * can make progress. The final idle comes before the decor view is drawn into the bitmap.
 */
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import com.lansadex.lib_base.constants.ModuleConstants
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stickerserver.StickerServer
import java.io.File
import java.nio.file.Paths
import java.time.Duration

/**
 * The app's start under Robolectric: boots the launcher activity (or -Dactivity=<class>), taps the views
 * named by -Dtaps=<id>,<id> (following any activity a tap starts), idles and writes -Dscreenshot (a PNG).
 * The sticker server stand-in is started and ModuleConstants.STICKER_URL pointed at it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        // Port 0 lets the system choose a free port, read back from the server's address.
        val server = StickerServer.start(Paths.get("stubs/sticker-server/img"), 0)
        ModuleConstants.STICKER_URL = "http://127.0.0.1:${server.address.port}/"
        val app = RuntimeEnvironment.getApplication()
        val name = System.getProperty("activity").orEmpty()
        var activity = launch(
            if (name.isEmpty()) app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            else Intent().setClassName(app, name)
        )
        for (tap in System.getProperty("taps").orEmpty().split(',').filter { it.isNotBlank() }) {
            val id = app.resources.getIdentifier(tap.trim(), "id", app.packageName)
            activity.window.decorView.findViewById<View>(id)!!.performClick()
            idle()
            (shadowOf(activity).nextStartedActivity ?: shadowOf(app).nextStartedActivity)?.let { activity = launch(it) }
        }
        idle()
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        // Native graphics mode makes this draw produce real pixels.
        root.draw(Canvas(bitmap))
        val file = File(System.getProperty("screenshot") ?: "target/screenshot.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot of ${activity.javaClass.name}: ${file.absolutePath}")
        server.stop(0)
    }

    private fun launch(intent: Intent): Activity {
        // Class.forName returns an unchecked class, and buildActivity needs an Activity type.
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get().also { idle() }
    }

    /**
     * Ten rounds of 50 ms real sleep plus 100 ms of main-looper time.
     */
    private fun idle() = repeat(10) {
        Thread.sleep(50)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }
}
