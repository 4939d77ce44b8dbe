package testsupport

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.dialog.ConfirmDialog
import app.system.UserService
import app.telvebex.android.ui.profile.ProfileActivity
import com.database.repository.model.request.User
import com.telvebex.android.R
import util.JsonUtils
import androidx.fragment.app.Fragment
import app.telvebex.android.ui.mian.MainActivity
import app.telvebex.android.ui.WelcomeActivity
import backend.BackendServer
import backend.State
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import com.google.gson.JsonElement
import com.google.gson.JsonObject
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
        System.setProperty("ironsource.reward.url", base + "ironsource/reward")
        System.setProperty("adquality.serverUrl", base + "adquality")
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

    /** After a guest login, opens host [uid]'s profile with the extras its callers pass: the user as JSON and the entry source. */
    fun openProfile(uid: Long = 1001, source: String = "recommend_popular_card"): ProfileActivity {
        loginAsGuest()
        var user: User? = null
        UserService.getUser(uid) { user = it }
        idleUntil { user != null }
        val intent = Intent(RuntimeEnvironment.getApplication(), ProfileActivity::class.java)
            .putExtra("user", JsonUtils.toJson(user)).putExtra("source", source)
        return Robolectric.buildActivity(ProfileActivity::class.java, intent).setup().get()
    }

    /** Lays out [list] on a phone-sized area until the row at [position] is bound, and returns that row. */
    fun itemAt(list: RecyclerView, position: Int): View {
        var row: View? = null
        idleUntil {
            layOut(list)
            row = list.findViewHolderForAdapterPosition(position)?.itemView
            row != null
        }
        return row!!
    }

    /** Presses the confirm button of the confirm dialog [activity] shows. */
    fun confirm(activity: FragmentActivity) {
        var dialog: ConfirmDialog? = null
        idleUntil { dialog = activity.supportFragmentManager.fragments.filterIsInstance<ConfirmDialog>().lastOrNull { it.view != null }; dialog != null }
        dialog!!.requireView().findViewById<View>(R.id.commit_btn)!!.performClick()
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
