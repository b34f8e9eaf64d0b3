/*
 * Inflates its ViewBinding by reflection, using the type argument found by
 * BaseBindingFragment.findBindingClass. It passes the binding to initViews once the view exists
 * and drops it when the view is destroyed. Results travel over the FragmentManager result API. The
 * listener overload of showNow registers under resultKey before showing, and dismissForResult sets
 * a result under the same key on parentFragmentManager. Because the key is the concrete class
 * name, a result reaches a listener only when both use the same dialog class and the same
 * FragmentManager.
 */
package com.velviria.almanac.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import app.dialog.LoadingDialog
import com.velviria.almanac.mvp.base.LoadingView

/**
 * DialogFragment whose content is the binding named by its type argument T. Subclasses shape the
 * window in onCreateDialog and fill the views in initViews.
 */
abstract class BaseBindingDialog<T : ViewBinding> : DialogFragment(), LoadingView {

    override var loadingDialog: LoadingDialog? = null
    override fun getIContext(): Context = requireContext()

    /**
     * Null until onCreateView and again after onDestroyView.
     */
    var viewBinding: T? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The search walks up the superclass chain. A dialog whose chain never names a concrete
        // ViewBinding class fails here instead of showing an empty window.
        val bindingClass = BaseBindingFragment.findBindingClass(javaClass)
            ?: throw IllegalStateException("${javaClass.name} names no ViewBinding type argument")
        // Every generated binding has this static inflate. It is invoked with a null receiver, and
        // attachToParent is false because the DialogFragment attaches the returned root itself.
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
            // A data binding observes LiveData only with a lifecycle owner. Using the view's owner
            // stops that observation at onDestroyView, not when the fragment itself is destroyed.
            binding.lifecycleOwner = viewLifecycleOwner
        }
        initViews(binding)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its views. Clearing the field lets the old views be collected,
        // and code running after this sees null.
        viewBinding = null
    }

    /**
     * 结果回传用的 key：每个弹窗类一个
     */
    val resultKey: String
        get() = javaClass.name

    /**
     * 显示弹窗；[dismissForResult] 交回的结果在 lifecycleOwner 存活时交给 listener
     */
    fun showNow(
        lifecycleOwner: LifecycleOwner,
        fragmentManager: FragmentManager,
        tag: String = javaClass.name,
        listener: FragmentResultListener
    ) {
        // Registered before showing and tied to lifecycleOwner. A result is delivered only while
        // that owner is at least STARTED, and the listener is dropped when the owner is destroyed.
        // A second registration for the same key replaces the first.
        fragmentManager.setFragmentResultListener(resultKey, lifecycleOwner, listener)
        super.showNow(fragmentManager, tag)
    }

    /**
     * 用 [fragmentManager] 立即显示
     */
    fun showNow(fragmentManager: FragmentManager) {
        super.showNow(fragmentManager, javaClass.name)
    }

    /**
     * 在 view 所在的 Activity 上显示
     */
    fun showNow(view: View, listener: FragmentResultListener? = null) {
        // Only a FragmentActivity context has a supportFragmentManager. With any other context,
        // including a wrapper around an activity, the call returns without showing.
        val activity = view.context as? FragmentActivity ?: return
        if (listener == null) {
            super.showNow(activity.supportFragmentManager, javaClass.name)
        } else {
            // The activity itself serves as the lifecycle owner, so the listener lives as long as
            // the activity.
            showNow(activity, activity.supportFragmentManager, javaClass.name, listener)
        }
    }

    /**
     * 把结果交给显示时给的 listener，再关闭弹窗
     */
    fun dismissForResult(result: Bundle) {
        // The result goes to the same manager the dialog was shown with, which is where showNow
        // registered the listener. The dismiss that allows state loss still works after the host
        // has saved its state.
        parentFragmentManager.setFragmentResult(resultKey, result)
        dismissAllowingStateLoss()
    }

    /**
     * 初始化弹窗的view
     */
    abstract fun initViews(binding: T)
}
