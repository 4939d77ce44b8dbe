/*
 * Property delegate that inflates a fragment's view binding on first read and drops it after the
 * view lifecycle is destroyed. On destroy, it records the old binding and posts its clear to the
 * main thread.
 */
package app.observers

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * 通过 Kotlin 属性委托懒加载 fragment 的 viewBinding。
 *
 * - 首次访问时用 fragment 的 layoutInflater 创建 binding 并缓存
 * - fragment 的 view 销毁时在主线程清除缓存，之后再次访问会重新创建
 */
class FragmentViewBindingLazy<VB>(
    private val fragment: Fragment,
    private val inflater: (LayoutInflater) -> VB
) : Lazy<VB> {

    @JvmField var cachedValue: VB? = null

    /**
     * The binding of the view most recently destroyed, until its posted clear has run.
     */
    private var destroyedValue: VB? = null

    private val mainHandler by lazy(LazyThreadSafetyMode.NONE) {
        Handler(Looper.getMainLooper())
    }
    private val onDestroy: () -> Unit = {
        val old = cachedValue
        destroyedValue = old
        mainHandler.post {
            // Identity checks stop a binding inflated after the destroy, but before this post
            // runs, from being wiped.
            if (cachedValue === old) cachedValue = null
            if (destroyedValue === old) destroyedValue = null
        }
    }

    init {
        // LiveData.observe must be called on the main thread, so the delegate has to be created
        // there. Each new view lifecycle owner gets its own destroy observer.
        fragment.viewLifecycleOwnerLiveData.observe(fragment) { owner ->
            owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    onDestroy()
                }
            })
        }
    }

    override val value: VB
        get() {
            val cached = cachedValue
            // A destroyed binding read while the fragment has no view is replaced by a fresh
            // inflation instead of being returned.
            if (cached != null && !(cached === destroyedValue && fragment.view == null)) return cached
            return inflater(fragment.layoutInflater).also { cachedValue = it }
        }

    /**
     * Still reports true for a destroyed binding until the posted clear has run.
     */
    override fun isInitialized() = cachedValue != null
}
