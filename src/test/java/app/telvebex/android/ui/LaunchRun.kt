package app.telvebex.android.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import testsupport.TestApp
import java.io.File

/**
 * Starts the program the way a launcher does: the backend stand-in on 127.0.0.1, then the app's
 * Application and its launcher activity, following each screen it opens. Prints "screen: <Name>"
 * per screen and leaves a PNG of the last one under target/launch-run/. Not a test of the suite (its name
 * has no Test suffix): `mvn -B test -Dtest=LaunchRun` runs it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LaunchRun {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            println("backend: " + TestApp.startBackend().baseUrl())
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            TestApp.server?.stop()
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun open(intent: Intent): Activity {
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        println("screen: " + type.simpleName)
        return activity
    }

    @Test
    fun launcherRoutesToItsScreenAndLeavesAPicture() {
        val app = RuntimeEnvironment.getApplication()
        println("app: " + app.javaClass.simpleName)
        var current = open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        var next: Intent? = TestApp.nextStartedActivity()
        var screens = 1
        while (next != null && screens++ < 5) {
            current = open(next)
            next = null
            val deadline = System.currentTimeMillis() + 3_000
            while (next == null && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                next = shadowOf(app).nextStartedActivity
                Thread.sleep(50)
            }
        }
        val decor = current.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width.coerceAtLeast(1), decor.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        val png = File("target/launch-run/" + current.javaClass.simpleName + ".png")
        png.parentFile!!.mkdirs()
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("png: " + png.absolutePath)
        assertTrue(png.length() > 0)
    }
}
