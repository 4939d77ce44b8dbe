/*
 * Helpers that style text with spans: they replace every occurrence of a marker with a centred
 * image, shrink the first match of a substring, and render HTML with [coin] markers turned into a
 * coin icon. applyImageSpans rewrites a TextView in place, and tileImageSpans returns a new
 * SpannableString. setHtmlText parses the HTML and then calls applyImageSpans. Images are drawn by
 * CenteredImageSpan, which centres the drawable on the line's midpoint.
 */
package helper

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ImageSpan
import android.text.style.RelativeSizeSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telvebex.android.R
import app.entry.AppHolder
import java.lang.ref.WeakReference

object TextSpanUtils {
    /**
     * 搜索 target 内容并将替换成 targetResId 的图片
     */
    fun applyImageSpans(
        textView: TextView,
        target: String,
        targetResId: Int,
        targetWidth: Int,
        targetHeight: Int
    ) {
        // Leaves the text untouched when there is no drawable id, no marker or no text.
        if (targetResId == 0
            || TextUtils.isEmpty(target)
            || TextUtils.isEmpty(textView.text)
        ) {
            return
        }
        val content = SpannableString(textView.text)
        // If the drawable can't be loaded, the span loop is skipped, but the text is still
        // reassigned as a plain SpannableString copy.
        val drawable = if (targetResId == 0) null else ContextCompat.getDrawable(
            AppHolder.mContext,
            targetResId
        )
        drawable?.apply {
            setBounds(
                0,
                0,
                targetWidth,
                targetHeight
            )
            // The search resumes after each match, so matches never overlap: marker aa in aaa
            // gives a single span at 0 to 2. All spans share one drawable and its bounds.
            var beginIndex = 0
            while (true) {
                val index = textView.text.toString().indexOf(target, beginIndex)
                if (index == -1) {
                    break
                }
                content.setSpan(
                    CenteredImageSpan(drawable),
                    index,
                    index + target.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                beginIndex = index + target.length
            }
        }
        textView.text = content
    }

    /**
     * 搜索 target 内容并将替换成 targetResId 的图片
     */
    fun tileImageSpans(
        sequence: CharSequence,
        target: String,
        targetResId: Int,
        targetWidth: Int,
        targetHeight: Int
    ): SpannableString {
        val content = SpannableString(sequence)
        // A zero id or a missing drawable returns the sequence wrapped unchanged.
        val drawable = if (targetResId == 0) null else ContextCompat.getDrawable(
            AppHolder.mContext,
            targetResId
        )
        drawable?.apply {
            setBounds(
                0,
                0,
                targetWidth,
                targetHeight
            )
            var beginIndex = 0
            while (true) {
                val index = sequence.toString().indexOf(target, beginIndex)
                if (index == -1) {
                    break
                }
                content.setSpan(
                    CenteredImageSpan(drawable),
                    index,
                    index + target.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                beginIndex = index + target.length
            }

        }
        return content
    }

    /**
     * 将 source 中第一次出现的 target 缩小为 0.8 倍显示
     */
    fun highlightTarget(source: String?, target: String): CharSequence? {
        // Returns the source itself when either string is empty or the target is absent; otherwise
        // only the first match is shrunk to 0.8 of the text size.
        var sequence: CharSequence? = source
        if (TextUtils.isEmpty(source) || TextUtils.isEmpty(target)) {
            return sequence
        }
        if (source!!.contains(target)) {
            val span = SpannableString(source)
            val relativeSpan = RelativeSizeSpan(0.8f)
            span.setSpan(
                /* what = */ relativeSpan,
                /* start = */ source.indexOf(target),
                /* end = */ source.indexOf(target) + target.length,
                /* flags = */ Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            sequence = span
        }
        return sequence
    }

    /**
     * 设置 html 文本，并将 [coin] 替换为金币图标
     */
    fun setHtmlText(textView: TextView, source: String) {
        try {
            // FROM_HTML_MODE_COMPACT exists only from API 24 (N), so older devices use the
            // one-argument overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                textView.text =
                    Html.fromHtml(source, Html.FROM_HTML_MODE_COMPACT)
            } else {
                textView.text = Html.fromHtml(source)
            }
            // The icon is a square as wide as the text size in pixels, so 42 px text gives a 42 by
            // 42 icon.
            applyImageSpans(
                textView,
                "[coin]",
                R.drawable.icon_coin_x48,
                textView.textSize.toInt(),
                textView.textSize.toInt()
            )
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }


    /**
     * 与文字垂直居中对齐的 ImageSpan
     */
    class CenteredImageSpan(drawable: Drawable?) : ImageSpan(drawable!!) {
        /**
         * Holds the drawable weakly, so it is fetched again from ImageSpan.getDrawable after being
         * collected.
         */
        var cachedDrawable: WeakReference<Drawable>? = null

        val currentDrawable: Drawable?
            get() {
                var cachedDrawable = cachedDrawable?.get()
                if (cachedDrawable == null) {
                    cachedDrawable = getDrawable()
                    this.cachedDrawable = WeakReference(cachedDrawable)
                }

                return cachedDrawable
            }

        override fun getSize(
            paint: Paint,
            text: CharSequence,
            start: Int,
            end: Int,
            fm: Paint.FontMetricsInt?
        ): Int {
            val drawable = currentDrawable!!
            val rect = drawable.getBounds()
            if (fm != null) {
                // Splits the image height into thirds, two above the baseline and one below, and
                // reports the same line extents. A 48 px image sets ascent -32 and descent 16.
                val defaultHeight = rect.height() / 3
                fm.ascent = -defaultHeight * 2
                fm.descent = defaultHeight
                fm.top = fm.ascent
                fm.bottom = fm.descent
            }

            // The width is the right bound, which equals the width because the bounds start at 0.
            return rect.right
        }

        override fun draw(
            canvas: Canvas,
            text: CharSequence,
            start: Int,
            end: Int,
            x: Float,
            top: Int,
            y: Int,
            bottom: Int,
            paint: Paint
        ) {
            val drawable = currentDrawable!!
            // save and restore keep the translation from affecting later drawing.
            canvas.save()
            // Centres the image on the line's midpoint rather than its baseline: top 0, bottom 60
            // and a 40 px image give transY 10.
            val transY =
                (top + (bottom - top) / 2) - (drawable.getBounds().height() / 2)

            canvas.translate(x, transY.toFloat())
            drawable.draw(canvas)
            canvas.restore()
        }
    }
}

/**
 * Extension form of applyImageSpans that changes the TextView in place.
 */
fun TextView.applyImageSpans(target: String, targetResId: Int, width: Int, height: Int) =
    TextSpanUtils.applyImageSpans(this, target, targetResId, width, height)

/**
 * Extension form of tileImageSpans that returns a new SpannableString.
 */
fun CharSequence.withImageSpans(target: String, targetResId: Int, width: Int, height: Int) =
    TextSpanUtils.tileImageSpans(this, target, targetResId, width, height)
