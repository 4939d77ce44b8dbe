package app.gift.view

import android.view.View
import app.telvebex.android.subassembly.gift.view.GiftDisplayView
import com.ss.ugc.android.alpha_player.IPlayerAction

/**
 * Hides the gift view once its video gift has played.
 */
class AlphaPlayerListener(private val view: GiftDisplayView) : IPlayerAction {
    override fun startAction() {
        view.logger.debug("startAction")
    }

    override fun endAction() {
        view.logger.debug("endAction")
        view.visibility = View.GONE
    }
}
