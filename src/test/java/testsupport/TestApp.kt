package testsupport

import android.content.Intent
import android.os.Looper
import app.telvebex.android.ui.WelcomeActivity
import backend.BackendServer
import backend.State
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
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

    /** Calls the backend directly, as a browser or another device would, and returns the reply's data. */
    fun call(path: String, body: String? = null): com.google.gson.JsonElement {
        val http = URL(server!!.baseUrl() + path).openConnection() as HttpURLConnection
        if (body != null) {
            http.requestMethod = "POST"
            http.doOutput = true
            http.setRequestProperty("Content-Type", "application/json")
            http.outputStream.use { it.write(body.toByteArray()) }
        }
        val text = http.inputStream.bufferedReader().readText()
        return if (text.startsWith("{")) JsonParser.parseString(text).asJsonObject.get("data") else com.google.gson.JsonPrimitive(text)
    }

    /** Registers (or finds) the Google account [loginToken] on the backend, as another device would, and returns it. */
    fun loginWithGoogleToken(loginToken: String): State.User {
        val reply = call("Account/login", "{\"login_token\":\"$loginToken\",\"type\":2}").asJsonObject
        return server!!.s.users[reply.getAsJsonObject("user").get("id").asLong]!!
    }
}
