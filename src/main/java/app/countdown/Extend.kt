/*
 * Android UI helpers that resolve drawables, flag icons and strings, adjust margins, padding and
 * visibility, check whether a fragment's host is gone, and run a one-second countdown. Resource
 * lookups go through a process-wide application context (JoinApplication.instance or
 * AppHolder.mContext), which must be set before these helpers are called. The extension functions
 * at the end only delegate to the top-level functions.
 */
package app.countdown

import android.os.Build
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData

import app.entry.AppHolder
import app.telvebex.android.base.JoinApplication

import resource.getFormattedString

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

import java.util.Locale

fun getDrawable(@DrawableRes id: Int) = ContextCompat.getDrawable(JoinApplication.instance!!, id)

/**
 * A null key gives "--preview_video.mp4", so every null key maps to the same name.
 */
fun buildPreviewVideoName(key: String?) = "-${key?.hashCode() ?: ""}-preview_video.mp4"

/**
 * Returns 0 for a null or empty code and also when no drawable matches. For example, "US" becomes
 * "flag_us", looked up in package com.telvebex.android.
 */
fun getFlagResourceId(countryCode: String?): Int {
    if (TextUtils.isEmpty(countryCode)) return 0
    val iconName = StringBuilder().apply {
        append("flag_")
        append(countryCode?.lowercase(Locale.getDefault()))
    }
    val resources = JoinApplication.instance!!.resources
    return resources.getIdentifier(iconName.toString(), "drawable", "com.telvebex.android")
}

fun setTopMargin(view: View?, topMargin: Int) {
    if (view?.layoutParams is ViewGroup.MarginLayoutParams) {
        val lp = view.layoutParams as ViewGroup.MarginLayoutParams
        // This also resets the left, right and bottom margins to 0, not just the top.
        lp.setMargins(0, topMargin, 0, 0)
        view.requestLayout()   // 立即刷新布局
    }
}

fun View.isVisble() = this.visibility == View.VISIBLE

fun <T> createLiveData(): MutableLiveData<T> {
    return MutableLiveData()
}

fun setPaddingTop(view: View?, value: Int) {
    // Uses relative padding so the start and end values stay on the correct sides in right-to-left
    // layouts.
    view?.setPaddingRelative(view.paddingStart, value, view.paddingEnd, view.paddingBottom)
}

fun setTextRes(view: TextView, @StringRes id: Int) {
    // An id of 0 or below clears the text instead of attempting a resource lookup.
    val text = if (id > 0) {
        AppHolder.mContext.getString(id)
    } else ""
    view.text = text
}


fun setFormattedText(view: TextView, @StringRes id: Int, vararg args: Any?) {
    view.text = getFormattedString(id, *args)
}

fun setFormattedHtml(view: TextView, @StringRes id: Int, vararg args: Any?) {
    val text = getFormattedString(id, *args)
    view.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT)
    } else {
        @Suppress("DEPRECATION") Html.fromHtml(text)
    }
}

fun setVisible(view: View?, visible: Boolean) {
    view?.visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * The null check on activity comes first, so the requireActivity() calls after it cannot throw.
 */
fun Fragment.isFragmentGone(): Boolean = this.activity == null || this.requireActivity().isFinishing || this.isRemoving || this.requireActivity().isDestroyed

// Counts down from time to 0 in steps of 1000, emitting each value after a one-second delay.
fun countdownWrap(scope: CoroutineScope, time: Long, start: ((CoroutineScope) -> Unit)? = null, progress: ((Long) -> Unit)? = null,finish: (() -> Unit)? = null) = scope.launch {
    flow {
        // With time=3000 this emits 3000, 2000, 1000 and 0, about four seconds in all. With 2500
        // it emits 2500, 1500 and 500, and never 0.
        for (f in time downTo 0L step 1000L) {
            delay(1000L)
            emit(f)
        }
    }.onStart {
        // Runs before the first delay and receives the launched coroutine's scope.
        start?.invoke(this@launch)
    }.onCompletion {
        // Cancelling the returned Job skips finish. An upstream error, which the later catch
        // swallows, still calls it.
        if (currentCoroutineContext()[Job]?.isActive == true) {
            finish?.invoke()
        }
    }.catch { }.collect {
        progress?.invoke(it)
    }
}

/**
 * The JvmName keeps this extension from clashing on the JVM with setVisible(View?, Boolean), which
 * has the same signature.
 */
@JvmName("setVisibleExt")
fun View?.setVisible(visible: Boolean) = setVisible(this, visible)

@JvmName("setTopMarginExt")
fun View?.setTopMargin(topMargin: Int) = setTopMargin(this, topMargin)

@JvmName("setPaddingTopExt")
fun View?.setPaddingTop(value: Int) = setPaddingTop(this, value)

@JvmName("setFormattedTextExt")
fun TextView.setFormattedText(@StringRes id: Int, vararg args: Any?) = setFormattedText(this, id, *args)
