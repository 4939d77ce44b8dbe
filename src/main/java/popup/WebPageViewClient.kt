/*
 * Logs page start and finish through the owning WebPage's logger and intercepts two url schemes.
 * mailto links become an email send intent, and market links are opened externally through
 * WebLauncher. Returning true for those keeps the WebView from navigating. Every other url returns
 * false and loads in the WebView.
 */
package popup

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.MailTo
import android.webkit.WebView
import android.webkit.WebViewClient
import app.telvebex.android.ui.webview.WebLauncher

class WebPageViewClient(val owner: WebPage) : WebViewClient() {
    override fun onPageFinished(view: WebView, url: String) {
        owner.logger.debug("onPageFinished：{}", url)
        super.onPageFinished(view, url)
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        owner.logger.debug("onPageStarted：{}", url)
        super.onPageStarted(view, url, favicon)
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        owner.logger.debug("shouldOverrideUrlLoading：{}", url)
        return when {
            url.startsWith("mailto:") -> {
                val mc = MailTo.parse(url)
                // ACTION_SEND with the message/rfc822 type asks for apps that accept email
                // content, filled from the parsed mailto fields.
                val i = Intent(Intent.ACTION_SEND)
                i.type = "message/rfc822"
                i.putExtra(Intent.EXTRA_EMAIL, arrayOf(mc.to))
                i.putExtra(Intent.EXTRA_SUBJECT, mc.subject)
                // EXTRA_CC is null when the link carries no cc.
                i.putExtra(Intent.EXTRA_CC, mc.cc?.let { arrayOf(it) })
                i.putExtra(Intent.EXTRA_TEXT, mc.body)
                // With no app able to handle the intent, the failure is only logged and the url
                // still counts as handled.
                try {
                    owner.activity.startActivity(i)
                } catch (e: ActivityNotFoundException) {
                    owner.logger.debug("No activity to handle mail：{}", url)
                }
                view.reload()
                true
            }

            url.startsWith("market://") -> {
                val launcher = WebLauncher(url)
                launcher.externalOpen = true
                launcher.open()
                true
            }

            else -> {
                false
            }
        }
    }
}
