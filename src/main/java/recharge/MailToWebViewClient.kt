package recharge

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.MailTo
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.FragmentActivity
import app.telvebex.android.ui.webview.WebLauncher

/**
 * WebViewClient that handles mailto: and market:// links
 */
class MailToWebViewClient(
    private val activity: FragmentActivity,
) : WebViewClient() {

    override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {
        if (url.startsWith("mailto:")) {
            val mailTo = MailTo.parse(url)
            val i = Intent(Intent.ACTION_SEND).apply {
                type = "message/rfc822"
                putExtra(Intent.EXTRA_EMAIL, arrayOf(mailTo.to))
                putExtra(Intent.EXTRA_SUBJECT, mailTo.subject)
                // With no cc in the link, EXTRA_CC is set to null instead of a one-element array.
                putExtra(Intent.EXTRA_CC, mailTo.cc?.let { arrayOf(it) })
                putExtra(Intent.EXTRA_TEXT, mailTo.body)
            }
            try {
                activity.startActivity(i)
            } catch (e: ActivityNotFoundException) {
                // No app on the device handles the mail intent.
            }
            // Reloads the current page after the mail link is handled; returning true keeps the
            // WebView from loading the mailto URL itself.
            webView.reload()
            return true
        }
        if (url.startsWith("market://")) {
            WebLauncher(url).apply {
                externalOpen = true
            }.open()
            return true
        }
        // False lets the WebView load every other URL on its own.
        return false
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
    }

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
    }
}
