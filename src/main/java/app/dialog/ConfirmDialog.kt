/*
 * Confirm/cancel dialog whose texts live in fields and are pushed into views by bindText. The
 * setters can run before or after the view exists. Before it exists, bindText finds no view and
 * does nothing, and onViewCreated later applies the stored texts. Commit and cancel clicks report
 * to callback and then dismiss. Subclasses can choose a layout through layoutId, but
 * onViewCreated, onClick and getLayoutResId are final.
 */
package app.dialog

import android.os.Bundle
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import app.entry.AppHolder
import com.bytedance.applog.tracker.Tracker
import com.telvebex.android.R

open class ConfirmDialog : BaseDialogFragment(), View.OnClickListener {
    var msgText: CharSequence? = null
    var descText: CharSequence? = null
    /**
     * Defaults come from the application context when the dialog object is constructed.
     */
    var cancelText: CharSequence? = AppHolder.mContext.getString(R.string.string_cancel)
    var confirmText: CharSequence = AppHolder.mContext.getString(R.string.string_confirm)
    var extraText: CharSequence? = null

    private var msgView: TextView? = null
    private var descView: TextView? = null
    private var commitView: TextView? = null
    var extraView: TextView? = null
    private var cancelView: TextView? = null

    private var backView: View? = null
    var callback: ConfirmListenerAdapter? = null
    /**
     * getLayoutResId returns this value, so it must be set before the view is created to take
     * effect.
     */
    var layoutId: Int = R.layout.dialog_commit

    /**
     * Restores the standard cancel label after a custom one has been set or cleared.
     */
    fun setDefaultCancelText(): ConfirmDialog {
        return setCancelText(AppHolder.mContext.getString(R.string.string_cancel))
    }

    fun setCancelText(text: CharSequence): ConfirmDialog {
        cancelText = text
        bindText(cancelView, cancelText)
        return this
    }

    fun setConfirmTextRes(@StringRes textRes: Int): ConfirmDialog {
        // A non-positive id gives an empty string, which bindText turns into a hidden button;
        // setConfirmTextRes(0) hides the commit button.
        val text: CharSequence = if (textRes > 0) {
            AppHolder.mContext.getString(textRes)
        } else {
            ""
        }
        setConfirmText(text)
        return this
    }

    fun setConfirmText(text: CharSequence): ConfirmDialog {
        confirmText = text
        bindText(commitView, confirmText)
        return this
    }

    fun setDescTextRes(@StringRes textRes: Int): ConfirmDialog {
        val text: CharSequence = if (textRes > 0) {
            AppHolder.mContext.getString(textRes)
        } else {
            ""
        }
        setDescText(text)
        return this
    }

    fun setDescText(text: CharSequence?): ConfirmDialog {
        descText = text
        bindText(descView, text)
        return this
    }

    fun setMsgTextRes(@StringRes textRes: Int): ConfirmDialog {
        val text: CharSequence = if (textRes > 0) {
            AppHolder.mContext.getString(textRes)
        } else {
            ""
        }
        return setMsgText(text)
    }

    fun setMsgText(text: CharSequence?): ConfirmDialog {
        msgText = text
        bindText(msgView, text)
        return this
    }

    /**
     * The text is applied only when non-empty. Null or empty hides the view with GONE, leaving the
     * old text in it. A null view, as before onViewCreated, is a no-op.
     */
    fun bindText(view: TextView?, text: CharSequence?) {
        if (view != null) {
            if (!TextUtils.isEmpty(text)) {
                view.text = text
                view.visibility = View.VISIBLE
            } else {
                view.visibility = View.GONE
            }
        }
    }

    /**
     * Every click ends in dismiss, and callback runs before it. With a ConfirmListenerAdapter,
     * cancel falls to the empty default onCancel. Only commit_btn and cancel_btn are given this
     * listener in onViewCreated.
     */
    final override fun onClick(v: View) {
        Tracker.onClick(v)
        when (v.id) {
            R.id.commit_btn -> {
                if (callback != null) {
                    callback!!.onConfirm(this)
                }
                dismiss()
            }

            R.id.cancel_btn -> {
                if (callback != null) {
                    callback!!.onCancel()
                }
                dismiss()
            }

            else -> {
                dismiss()
            }
        }
    }

    interface ConfirmListener {
        fun onConfirm(dialog: ConfirmDialog?)
        fun onCancel()
    }

    /**
     * Lets callers implement only onConfirm; onCancel defaults to doing nothing.
     */
    abstract class ConfirmListenerAdapter : ConfirmListener {
        override fun onCancel() {
        }
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        msgView = view.findViewById(R.id.msg_view)
        descView = view.findViewById(R.id.desc_view)
        // Lets long description text scroll inside its TextView.
        descView?.movementMethod = ScrollingMovementMethod.getInstance()

        commitView = view.findViewById(R.id.commit_btn)
        extraView = view.findViewById(R.id.tv_extra_desc)
        cancelView = view.findViewById(R.id.cancel_btn)
        backView = view.findViewById(R.id.rl_back)

        // When a message is shown, the description is dimmed to 60% opacity; without one, it stays
        // fully opaque. Nothing changes if the layout has no msg_view.
        if (msgView != null) {
            if (!TextUtils.isEmpty(msgText)) {
                msgView?.text = msgText
                msgView?.visibility = View.VISIBLE
                descView?.alpha = 0.6F
            } else {
                msgView?.visibility = View.GONE
                descView?.alpha = 1F
            }
        }
        // Applies texts that were stored before the views existed, hiding any view whose text is
        // empty.
        bindText(descView, descText)
        bindText(commitView, confirmText)
        bindText(cancelView, cancelText)
        bindText(extraView, extraText)

        // backView is looked up but gets no listener here.
        commitView?.setOnClickListener(this)
        cancelView?.setOnClickListener(this)
    }

    final override fun getLayoutResId(): Int {
        return layoutId
    }
}
