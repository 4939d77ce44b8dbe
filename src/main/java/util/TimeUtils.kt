package util

import org.slf4j.Logger
import org.slf4j.LoggerFactory
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

object TimeUtils {
    @JvmField
    val logger: Logger = LoggerFactory.getLogger("TimeUtils")

    /** Server time minus device time, in ms. */
    @JvmStatic
    var serverTimeOffset = 0L

    @JvmStatic
    fun now(): Long = System.currentTimeMillis()

    @JvmStatic
    fun currentSeconds(): Long = now() / 1000

    @JvmStatic
    fun serverTimeSeconds(): Long = (now() + serverTimeOffset) / 1000

    /** Device time zone, whole hours from UTC. */
    @JvmStatic
    fun getTimeZone(): Int = getOffset() / 3600000

    @JvmStatic
    fun getOffset(): Int = TimeZone.getDefault().getOffset(now())

    /** True when the ms time (a Long, or a String holding one) falls on the current local day. */
    @JvmStatic
    fun isToday(time: Any?): Boolean {
        val ms = time?.toString()?.toLongOrNull() ?: return false
        val day = Calendar.getInstance().apply { timeInMillis = ms }
        val today = Calendar.getInstance()
        return day.get(Calendar.YEAR) == today.get(Calendar.YEAR) &&
            day.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR)
    }

    @JvmStatic
    fun getDays(ms: Long): Int = (ms / 86400000).toInt()

    /** "HH:mm:ss" for a duration in ms. */
    @JvmStatic
    fun formatCountdown(ms: Long): String {
        val s = ms / 1000
        return String.format(Locale.US, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60)
    }

    @JvmStatic
    fun formatTimestamp(ms: Long): String =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(ms)

    @JvmStatic
    fun getSecondDateFromTimeStampUTC(seconds: Long): String =
        SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(seconds * 1000)
}
