package testsupport

import android.content.Intent
import android.os.Looper
import app.telvebex.android.ui.WelcomeActivity
import backend.BackendServer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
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

    private val seedChanges = ArrayList<Triple<JsonObject, String, JsonElement?>>()

    /** Sets [key] to [json] in the backend's seed object at [path] (e.g. "config", "control"); undone by [restoreSeed]. */
    fun patchSeed(vararg path: String, key: String, json: String) {
        val obj = path.fold(server!!.s.seed) { o, name -> o.getAsJsonObject(name) }
        seedChanges.add(Triple(obj, key, obj.get(key)))
        obj.add(key, JsonParser.parseString(json))
    }

    /** Call from @After: puts back every seed value [patchSeed] changed. */
    fun restoreSeed() {
        seedChanges.asReversed().forEach { (obj, key, old) -> if (old == null) obj.remove(key) else obj.add(key, old) }
        seedChanges.clear()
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
}
