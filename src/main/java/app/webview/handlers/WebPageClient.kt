/*
 * WebView client for the web page activity. It shows loading when a page starts, hides it when the
 * page finishes, and takes over mailto and market links. Every other URL returns false, so the
 * WebView loads it itself.
 */
package app.webview.handlers

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.MailTo
import android.webkit.WebView
import android.webkit.WebViewClient
import app.telvebex.android.ui.webview.WebLauncher
import app.telvebex.android.ui.webview.WebViewActivity

class WebPageClient(val activity: WebViewActivity) : WebViewClient() {
    override fun onPageFinished(view: WebView, url: String) {
        activity.logger.debug("onPageFinished：{}", url)
        super.onPageFinished(view, url)
        activity.dismissLoading()
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        activity.logger.debug("onPageStarted：{}", url)
        super.onPageStarted(view, url, favicon)
        activity.showLoading()
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        activity.logger.debug("shouldOverrideUrlLoading：{}", url)
        // A mailto link becomes an email send intent built from the parsed address, subject, cc
        // and body. If no app can handle it, the failure is only logged.
        if (url.startsWith("mailto:")) {
            val mailTo = MailTo.parse(url)
            val emailIntent = Intent(Intent.ACTION_SEND).apply {
                type = "message/rfc822"
                putExtra(Intent.EXTRA_EMAIL, arrayOf(mailTo.to))
                putExtra(Intent.EXTRA_SUBJECT, mailTo.subject)
                putExtra(Intent.EXTRA_CC, mailTo.cc?.let { arrayOf(it) })
                putExtra(Intent.EXTRA_TEXT, mailTo.body)
            }
            try {
                activity.startActivity(emailIntent)
            } catch (e: ActivityNotFoundException) {
                activity.logger.debug("No app to handle：{}", url)
            }
            // After the intent, the current page is reloaded, and returning true stops the WebView
            // from loading the mailto URL itself.
            view.reload()
            return true
        }
        if (url.startsWith("market://")) {
            // A market link is opened outside the WebView through WebLauncher with externalOpen
            // set.
            WebLauncher(url).also { it.externalOpen = true }.open()
            return true
        }
        return false
    }
}
