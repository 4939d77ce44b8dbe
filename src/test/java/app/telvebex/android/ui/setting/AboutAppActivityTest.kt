/*
 * Checks the about page reached from settings and the legal links on the login screen. The version
 * label must be the fixed version followed by the current user's uid framed by two digits on each
 * side. The terms and privacy rows, and both clickable spans in the login policy text, must open
 * WebViewActivity with a matching title. The rows also need an https address.
 */
package app.telvebex.android.ui.setting

import android.content.Intent
import android.view.View
import android.widget.TextView
import app.telvebex.android.ui.account.login.LoginActivity
import app.telvebex.android.ui.webview.WebViewActivity
import com.telvebex.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testsupport.BackendTest
import testsupport.TestApp

/** The about page from settings (version label with the uid, terms and privacy) and the login screen's legal links. */
@RunWith(RobolectricTestRunner::class)
class AboutAppActivityTest : BackendTest() {

    @Test
    fun versionLabelAndLegalPagesOpenInWebView() {
        TestApp.loginAsGuest()
        // The id of the user just created by the guest login, which the version label embeds.
        val uid = TestApp.server!!.s.users.values.last().id()
        val setting = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        setting.findViewById<View>(R.id.ll_about_app)!!.performClick()
        val about = Robolectric.buildActivity(AboutAppActivity::class.java, TestApp.nextStartedActivity()).setup().get()
        val version = about.findViewById<TextView>(R.id.tv_app_version)!!.text.toString()
        // Matches 1.2.8., two digits, the uid, then two digits. For uid 2001, 1.2.8.07200134 would
        // pass. A failure message shows the actual label.
        assertTrue(version, Regex("""1\.2\.8\.\d{2}${uid}\d{2}""").matches(version))

        // Maps each row to the title its web page must show.
        val pages = mapOf(R.id.ll_terms_of_service to R.string.aboutapp_terms, R.id.ll_privacy_policy to R.string.aboutapp_privacy)
        for ((row, title) in pages) {
            about.findViewById<View>(row)!!.performClick()
            val web = TestApp.nextStartedActivity()
            assertEquals(WebViewActivity::class.java.name, web.component!!.className)
            assertEquals(about.getString(title), web.getStringExtra("TITLE_TEXT"))
            assertTrue(web.getStringExtra("LOAD_URL")!!.startsWith("https://"))
        }
    }

    @Test
    fun loginScreenTermsAndPrivacyLinksOpenInWebView() {
        val login = Robolectric.buildActivity(LoginActivity::class.java, Intent().putExtra("action", "LOGIN")).setup().get()
        val text = login.findViewById<TextView>(R.id.tv_policy)!!.text as android.text.Spanned
        val spans = text.getSpans(0, text.length, android.text.style.ClickableSpan::class.java)
        // The policy text carries exactly two clickable spans. Each one's title is the text it
        // covers.
        assertEquals(2, spans.size)
        for (span in spans) {
            span.onClick(login.findViewById(R.id.tv_policy)!!)
            val web = TestApp.nextStartedActivity()
            assertEquals(WebViewActivity::class.java.name, web.component!!.className)
            assertEquals(text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString(), web.getStringExtra("TITLE_TEXT"))
        }
    }
}
