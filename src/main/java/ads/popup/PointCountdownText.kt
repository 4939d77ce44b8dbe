/*
 * Renders the points cooldown label as underlined HTML: the cooldown string, then the formatted
 * remaining time in parentheses. Because the milliseconds come in on each call, one instance can
 * serve every tick.
 */
package ads.popup

import android.text.Html
import app.telvebex.android.subassembly.ads.AdsProgressDialog
import com.telvebex.android.R
import app.entry.AppHolder
import util.TimeUtils

class PointCountdownText(
    val owner: AdsProgressDialog
) : (Long) -> Unit {
    override fun invoke(millis: Long) {
        owner.binding.pointsExchangeText.text = Html.fromHtml(
            buildString {
                append("<u>")
                append(AppHolder.mContext.getString(R.string.des_ad_points_clear_cd))
                append('(')
                append(TimeUtils.formatCountdown(millis))
                append(")</u>")
            }
        )
    }
}
