package com.velviria.almanac.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.dialog.LoadingDialog
import com.google.android.material.tabs.TabLayout
import com.velviria.almanac.mvp.base.LoadingView
import java.lang.reflect.ParameterizedType

/**
 * Fragment whose view comes from the binding class named by its type argument T. The binding is
 * inflated through T's static inflate(LayoutInflater, ViewGroup, boolean), so a data-binding layout
 * goes through DataBindingUtil and its mapper like any generated binding.
 */
abstract class BaseBindingFragment<T : ViewBinding> : Fragment(), LoadingView, TabLayout.OnTabSelectedListener {

    lateinit var viewBinding: T

    override var loadingDialog: LoadingDialog? = null
    override fun getIContext(): Context = requireContext()

    /**
     * onLazyLoad runs once, on the first onResume after the view was created.
     */
    private var lazyLoaded = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = inflateBinding(inflater, container)
        lazyLoaded = false
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = viewBinding
        // A data binding observes LiveData only with a lifecycle owner, and it follows the view's.
        if (binding is ViewDataBinding) {
            binding.lifecycleOwner = viewLifecycleOwner
        }
        initBinding(binding)
        initViews()
    }

    override fun onResume() {
        super.onResume()
        if (!lazyLoaded) {
            lazyLoaded = true
            onLazyLoad()
        }
    }

    override fun onDestroy() {
        // A loading dialog still showing is dismissed with the page, so its window does not leak.
        loadingDialog?.dismiss()
        loadingDialog = null
        super.onDestroy()
    }

    /**
     * 给binding设置变量（adapter、vm），在initViews之前调用
     */
    open fun initBinding(binding: T) {
    }

    /**
     * 初始化view
     */
    open fun initViews() {
    }

    /**
     * 页面第一次可见时加载数据
     */
    open fun onLazyLoad() {
    }

    /**
     * 所在标签被选中（addTabChangeListener 转给页面）
     */
    override fun onTabSelected(tab: TabLayout.Tab) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }

    @Suppress("UNCHECKED_CAST")
    private fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): T {
        val bindingClass = findBindingClass(javaClass)
            ?: throw IllegalStateException("${javaClass.name} names no ViewBinding type argument")
        val inflate = bindingClass.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType
        )
        return inflate.invoke(null, inflater, container, false) as T
    }

    companion object {
        /**
         * Walks up from [clazz] to the first superclass whose type arguments name a ViewBinding
         * class, so subclasses of generic subclasses (BaseXxxFragment<T>) are found too.
         */
        internal fun findBindingClass(clazz: Class<*>): Class<*>? {
            var current: Class<*>? = clazz
            while (current != null && current != Any::class.java) {
                val type = current.genericSuperclass
                if (type is ParameterizedType) {
                    for (argument in type.actualTypeArguments) {
                        if (argument is Class<*> && ViewBinding::class.java.isAssignableFrom(argument)) {
                            return argument
                        }
                    }
                }
                current = current.superclass
            }
            return null
        }
    }
}
