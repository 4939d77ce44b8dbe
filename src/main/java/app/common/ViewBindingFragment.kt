/*
 * Fragment base that creates its ViewBinding with the constructor's inflater function and calls
 * subclass hooks in a fixed order. setupImmersionBar runs in onCreate and the binding is created
 * in onCreateView, then setupViews and observeLiveData run in onViewCreated. onCreate and
 * onCreateView are final, so subclasses customise only through these hooks.
 */
package app.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar

/**
 * 封装ViewBinding到BaseFragment中
 */
abstract class ViewBindingFragment<T : ViewBinding>(
    val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> T
) : BaseFragment() {

    //声明ViewBinding对象（延迟初始化）
    lateinit var _binding: T

    /**
     * 设置沉浸式状态栏（子类可重写）
     */
    open fun setupImmersionBar() {
        val immersionBar = ImmersionBar.v(this)
        immersionBar.d(true)
        immersionBar.p(true)
        immersionBar.h()
    }

    /**
     * 创建Fragment
     * 设置状态栏
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupImmersionBar()
    }

    /**
     * 给Fragment添加布局视图
     */
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the root view itself. Reading
        // _binding, getBinding or requireBinding before this line throws
        // UninitializedPropertyAccessException.
        _binding = bindingInflater(inflater, container, false)
        return _binding.root
    }

    /**
     * 视图创建完成，初始化控件绑定，ViewBinding已完全可用
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeLiveData()
    }

    //初始化控件（子类可重写）
    open fun setupViews() {
    }

    open fun observeLiveData() {
    }

    /**
     * Convenience method to get the binding instance without nullable check
     */
    open fun getBinding() = _binding

    fun requireBinding() = _binding

}
