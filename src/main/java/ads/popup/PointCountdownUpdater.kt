/*
 * Builds the same underlined cooldown label as PointCountdownText, but the remaining time is fixed
 * when the object is built. The CoroutineScope argument is ignored, so every call writes the same
 * text.
 */
package ads.popup

import android.text.Html
import app.telvebex.android.subassembly.ads.AdsProgressDialog
import com.telvebex.android.R
import app.entry.AppHolder
import kotlinx.coroutines.CoroutineScope
import util.TimeUtils

class PointCountdownUpdater(
    val owner: AdsProgressDialog,
    val remainingMillis: Long
) : (CoroutineScope) -> Unit {
    override fun invoke(p: CoroutineScope) {
        owner.binding.pointsExchangeText.text = Html.fromHtml(
            buildString {
                append("<u>")
                append(AppHolder.mContext.getString(R.string.des_ad_points_clear_cd))
                append('(')
                append(TimeUtils.formatCountdown(remainingMillis))
                append(")</u>")
            }
        )
    }
}
