package testsupport

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import app.telvebex.android.ui.mian.MainActivity
import app.telvebex.android.ui.WelcomeActivity
import backend.BackendServer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Starts the backend stand-in, points the app at it, and runs the app's main looper for tests. */
object TestApp {
    var server: BackendServer? = null

    /** Call from @BeforeClass: the app reads these settings once. */
    fun startBackend(): BackendServer {
        val started = BackendServer(0).start()
        server = started
        val base = started.baseUrl()
        System.setProperty("app.api.url", base)
        System.setProperty("app.translate.url", base + "ctranslate/start")
        System.setProperty("app.dwh.url", base + "dwh/")
        return started
    }

    /** Idles the main looper until [done] holds. */
    fun idleUntil(timeoutMs: Long = 15_000, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
        throw AssertionError("timed out")
    }

    /** Runs the main looper until some screen starts another one. */
    fun nextStartedActivity(): Intent {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var next: Intent? = null
        idleUntil { app.nextStartedActivity?.also { next = it } != null }
        return next!!
    }

    /** Logs in as a guest the way the app does at start, and returns the intent it opens. */
    fun loginAsGuest(): Intent {
        Robolectric.buildActivity(WelcomeActivity::class.java).setup()
        return nextStartedActivity()
    }

    /** Taps the main screen's bottom tab [index] and lays the pages out, as the next frame would, until that tab is resumed. */
    fun openMainTab(main: MainActivity, index: Int): Fragment {
        main.binding.tabs.tabItems[index].performClick()
        idleUntil {
            layOut(main.binding.pager)
            main.currentFragment.isResumed
        }
        return main.currentFragment
    }

    /** Measures and lays out [view] at a phone screen's size. */
    fun layOut(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 1920)
    }
}
