package com.velviria.almanac.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding

/**
 * DialogFragment whose content is the binding named by its type argument T. Subclasses shape the
 * window in onCreateDialog and fill the views in initViews.
 */
abstract class BaseBindingDialog<T : ViewBinding> : DialogFragment() {

    /**
     * Null until onCreateView and again after onDestroyView.
     */
    var viewBinding: T? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val bindingClass = BaseBindingFragment.findBindingClass(javaClass)
            ?: throw IllegalStateException("${javaClass.name} names no ViewBinding type argument")
        val inflate = bindingClass.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType
        )
        @Suppress("UNCHECKED_CAST")
        val binding = inflate.invoke(null, inflater, container, false) as T
        viewBinding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = viewBinding ?: return
        if (binding is ViewDataBinding) {
            binding.lifecycleOwner = viewLifecycleOwner
        }
        initViews(binding)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }

    /**
     * 初始化弹窗的view
     */
    abstract fun initViews(binding: T)

    /**
     * 显示弹窗；弹窗以 dismissForResult 关闭时，onResult 收到 tag 与结果（owner 存活期间）
     */
    fun showNow(owner: LifecycleOwner, manager: FragmentManager, tag: String, onResult: (String, Bundle) -> Unit) {
        manager.setFragmentResultListener(tag, owner) { requestKey, result -> onResult(requestKey, result) }
        showNow(manager, tag)
    }

    /**
     * 把结果交给 showNow 的 onResult，并关闭弹窗
     */
    fun dismissForResult(result: Bundle) {
        parentFragmentManager.setFragmentResult(tag ?: "", result)
        dismissAllowingStateLoss()
    }
}
