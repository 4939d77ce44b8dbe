package app.gift.view

import android.view.View
import app.telvebex.android.subassembly.gift.view.GiftDisplayView
import j9.f_2
import j9.g_2

/**
 * Shows the SVGA child once its gift file has loaded.
 */
class SvgaLoadCallback(private val view: GiftDisplayView, private val svgaView: f_2) : g_2.ParseCompletion {
    override fun onComplete(movie: ByteArray) {
        svgaView.visibility = View.VISIBLE
        view.visibility = View.VISIBLE
    }

    override fun onError() {
        view.logger.error("svga load error")
    }
}
