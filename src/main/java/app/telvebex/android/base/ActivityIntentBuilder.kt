/*
 * Builds one Intent for a target activity class and launches it from a BaseActivity, from the
 * currently resumed activity, or from a fragment's host. Callers set clazz or targetClass, add
 * extras through putExtra, putExtra2 or withSource, then call one of the start methods. The Intent
 * is created on first access and kept, so extras pile up across calls on the same builder.
 */
package app.telvebex.android.base

import android.content.Intent
import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import app.telvebex.android.subassembly.billing.ui.StoreActivity2
import com.telvebex.android.R
import app.common.BaseFragment
import app.common.startActivityFromRight

open class ActivityIntentBuilder {

    /**
     * Created on first use through IntentFactory, so every putExtra and start call on this builder
     * shares the same Intent.
     */
    val intent: Intent by lazy(IntentFactory.instance)


    /**
     * Picks the Intent.putExtra overload by the value's runtime type, in the order shown: String
     * and Parcelable are tested before Serializable, so they go to their own overloads. A value
     * that matches none of the checks is dropped without error, and the builder is still returned
     * for chaining.
     */
    open fun putExtra2(s: String?, value: Any): ActivityIntentBuilder {
        if (value is String) {
            intent.putExtra(s, value)
        } else if (value is Int) {
            intent.putExtra(s, value)
        } else if (value is Boolean) {
            intent.putExtra(s, value)
        } else if (value is Parcelable) {
            intent.putExtra(s, value)
        } else if (value is java.io.Serializable) {
            intent.putExtra(s, value)
        } else if (value is Byte) {
            intent.putExtra(s, value)
        }
        return this
    }

    /**
     * Needs JoinApplication.instance to be set; does nothing when no activity is resumed or the
     * resumed one is not a BaseActivity.
     */
    fun startCurrentActivity() {
        (JoinApplication.instance!!.getCurrentActivity() as? BaseActivity)?.let {
            startActivity(it)
        }
    }

    open fun startActivity(from: BaseActivity) {
        // runCatching swallows every exception, including an unassigned clazz, so a failed launch
        // is silent.
        runCatching {
            intent.setClass(from, clazz)
            // StoreActivity2 opens with a bottom-to-middle slide; every other target slides in
            // from the right.
            if (clazz.name == StoreActivity2::class.java.name) {
                from.startActivity(intent)
                from.overridePendingTransition(
                    R.anim.dialog_slide_in_from_bottom_to_middle,
                    R.anim.exit_stop_original_place
                )
            } else {
                from.startActivityFromRight(intent)
            }
        }
    }

    fun withSource(source: String) = putExtra2("source", source)
    fun startFromFragment(from: BaseFragment) {
        // The cast needs the fragment's host to be a BaseActivity; if it isn't, or the fragment is
        // detached, the exception is swallowed and nothing starts.
        runCatching {
            startActivity(from.requireActivity() as BaseActivity)
        }
    }


    /**
     * Must be assigned before any start call; targetClass reads and writes this same field.
     */
    lateinit var clazz: Class<out AppCompatActivity>
    var targetClass: Class<out AppCompatActivity>
        get() = clazz
        set(value) {
            clazz = value
        }

    fun putExtra(s: String?, value: Any) = putExtra2(s, value)
}
