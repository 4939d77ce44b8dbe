/*
 * Base activity that hides the soft keyboard when a message screen is tapped outside its input
 * field, applies the immersion bar whenever content is set, plays a slide-out transition on finish
 * and back, and shows or hides a loading dialog. While resumed, it registers messageUserHandler
 * with TIMMessager so that incoming messages appear as a notice bar. On pause it clears that
 * handler, but only if it is still the registered one. onResume also resumes the first pending
 * PcMomentoManager item. stateSaved becomes true in onSaveInstanceState and false again in
 * onResume.
 */
package app.telvebex.android.base

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import app.telvebex.android.subassembly.billing.StoreActivity
import app.telvebex.android.ui.mian.MainActivity
import app.telvebex.android.ui.mian.chat.MessageActivity
import com.blankj.utilcode.util.Utils
import com.database.repository.im.data.Message
import com.database.repository.model.request.User
import com.gyf.immersionbar.ImmersionBar
import com.telvebex.android.R
import common.MessageClickListener
import helper.ProgressDialogFactory
import app.entry.AppHolder
import app.im.coroutine.TIMMessager
import image.loadImage
import app.observers.LazyLogger
import org.slf4j.Logger
import util.DelayedTasks
import app.topbar.NoticeBarManager as UiHelper
import videocall.PcMomentoManager

abstract class BaseActivity : AppCompatActivity() {
    private val logger: Logger by lazy(LazyLogger(BaseActivity::class.java))

    open val isMessageScreen: Boolean
        get() = this is MessageActivity
    /**
     * True between onSaveInstanceState and the next onResume.
     */
    @JvmField
    var stateSaved = false

    /**
     * Created on first use; the flag is true only for StoreActivity and MainActivity.
     */
    val uiHelper: UiHelper by lazy { UiHelper(this, this is StoreActivity || this is MainActivity) }

    private val loadingDialog: Dialog by lazy { ProgressDialogFactory.create(this) }
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Read in onCreate from the launching Intent's "source" extra, which
     * ActivityIntentBuilder.withSource sets; empty when the extra is absent.
     */
    var source: String = ""

    final override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Acts only in message screens and only on a finger-down. If a focused EditText exists and
        // the touch lies outside its on-screen bounds, the keyboard is hidden. Example: a field at
        // left 0, top 1000, size 1080x120 spans y from 1000 to 1120, so a touch at rawY 900 is
        // outside and hides the keyboard. The event is always passed on to super afterwards.
        if (isMessageScreen && ev.action == MotionEvent.ACTION_DOWN) {
            val v: View? = currentFocus
            var isShouldHide = false
            if (v is EditText) {
                val leftTop = intArrayOf(0, 0)
                v.getLocationOnScreen(leftTop) // 得到输入框在屏幕中上下左右的位置
                val left: Int
                val top: Int
                val bottom: Int
                val right: Int
                left = leftTop[0]
                top = leftTop[1]
                bottom = top + v.getHeight()
                right = left + v.getWidth()
                isShouldHide = !(ev.rawX > left && ev.rawX < right && ev.rawY > top && ev.rawY < bottom)
            }
            if (isShouldHide) {
                val window = window
                if (window != null) {
                    var v = window.currentFocus
                    // If nothing has focus, a hidden zero-size EditText tagged keyboardTagView is
                    // added to the decor view once and focused, so that there is a window token to
                    // hide the keyboard with.
                    if (v == null) {
                        val decorView = window.decorView
                        v = decorView.findViewWithTag("keyboardTagView")
                        if (v == null) {
                            val view = EditText(window.context)
                            view.tag = "keyboardTagView"
                            (decorView as ViewGroup).addView(view, 0, 0)
                            v = view
                        }
                        v.requestFocus()
                    }
                    val manager = Utils.getApp()
                        .getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager?
                    manager?.hideSoftInputFromWindow(v.windowToken, 0)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun finish() {
        super.finish()
        playExitAnimation()
    }

    var canBackShowMessage = true

    /**
     * Used by both finish and onBackPressed; subclasses can override it to change the exit
     * transition.
     */
    open fun playExitAnimation() {
        overridePendingTransition(R.anim.exit_stop_original_place, R.anim.exit_to_right)
    }

    fun dismissLoading() {
        // Skipped while finishing, and any error from dismiss is swallowed.
        if (isFinishing)
            return
        loadingDialog.apply {
            try {
                if (isShowing) {
                    dismiss()
                }
            } catch (e: Exception) {

            }
        }
    }

    open fun initImmersionBar() {
        ImmersionBar.u(this).apply {
            n.c = 0
            d(true)
            p(false)
            h()
        }
    }

    /**
     * Both setContentView overloads apply the immersion bar after the layout is set, so subclasses
     * get it without calling it themselves; only the layout-ID overload is final.
     */
    final override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        initImmersionBar()
    }

    override fun setContentView(view: View) {
        super.setContentView(view)
        initImmersionBar()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards every result to all fragments currently in the fragment manager, on top of the
        // activity's own handling.
        val size = supportFragmentManager.fragments.size
        if (size > 0) {
            for (f in supportFragmentManager.fragments) {
                f.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        playExitAnimation()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        source = intent.getStringExtra("source") ?: ""
    }

    override fun onPause() {
        super.onPause()
        // Clears the handler only if this activity's handler is still the registered one, so it
        // never removes a handler that another activity's onResume has already set.
        if (TIMMessager.messageUserHandler == messageUserHandler) {
            TIMMessager.messageUserHandler = null
        }
    }

    override fun onResume() {
        super.onResume()
        stateSaved = false
        // When canBackShowMessage is false this activity doesn't register, so no message bar
        // appears while it is resumed.
        if (canBackShowMessage) {
            TIMMessager.messageUserHandler = messageUserHandler
        }

        PcMomentoManager.logger.debug("checkPushPc ${PcMomentoManager.pendingDownloads.size}")
        // Only the first entry of pendingDownloads is handled. A non-null value opens the answer
        // page, passing true when the value is non-empty. A null value starts a download for that
        // key, unless a download is already running.
        if (PcMomentoManager.pendingDownloads.isNotEmpty()) {
            val first = PcMomentoManager.pendingDownloads.entries.first()
            PcMomentoManager.logger.debug("checkPushPc map - $first")
            val value = first.value
            if (value != null) {
                PcMomentoManager.startAnswerPage(first.key, value.isNotEmpty())
            } else if (!PcMomentoManager.downloading) {
                PcMomentoManager.downloadMomento(first.key)
            }

        }

    }

    final override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        stateSaved = true
    }

    fun showLoading() {
        // Skipped while finishing; show is called only if the dialog is not already showing, so
        // repeated calls open one dialog.
        if (isFinishing)
            return
        loadingDialog.apply {
            if (!isShowing) {
                show()
            }
        }
    }

    /**
     * Fills a notice bar with the sender's avatar (the app logo for team messages), first name and
     * message body, and hands taps to MessageClickListener. It returns Unit to fit the handler
     * type that TIMMessager holds.
     */
    private val messageUserHandler =
        { message: Message, user: User ->

            uiHelper.show(BarItemViewInflater.instance).run {
                if (message.isTeamMessage()) {
                    avatar.loadImage(R.drawable.icon_logo_login)
                } else {
                    avatar.loadImage(user.avatar)
                }
                titleView.text = user.firstName
                descView.text = message.body
                root.setOnClickListener(MessageClickListener(root, this@BaseActivity, message, user))
            }
            Unit
        }


    fun showPayResult(commBarTxt: Int) {
        // Does nothing off the main thread. A string resource id of 0 or less leaves the title
        // empty, and failures to show the bar are logged rather than thrown.
        if (DelayedTasks.isMainThread())
            try {
                (uiHelper.show(PayResultBarInflater.instance)).apply {
                    titleView.text =
                        if (commBarTxt > 0) AppHolder.mContext.getString(commBarTxt) else ""
                }
                logger.error("showPayResultCommBar")
            } catch (e: Exception) {
                logger.error("showPayResultCommBar", e)
            }
    }
}
