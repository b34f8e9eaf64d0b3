/*
 * Fragment base that inflates a subclass view binding in onCreateView, optionally wires
 * data-binding variables, and defers setup by default. With isLazy true, initView and onDataLoaded
 * both run on the first onResume while the fragment is visible; with isLazy false, initView runs
 * in onViewCreated and only onDataLoaded waits for onResume. The loaded flag is cleared in
 * onDestroyView, so a recreated view repeats this sequence. Child navigation calls pass straight
 * to the support delegate.
 */
package oms.mmc.fast.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import ui.binding.BindingConfig
import app.bindings.BindingKeys
import me.yokeyword.fragmentation.ISupportFragment
import me.yokeyword.fragmentation.SupportFragment

abstract class BaseFastFragment<T : ViewBinding> : SupportFragment() {

    /**
     * Set by the first visible onResume; cleared when the view is destroyed.
     */
    private var loaded = false

    open val isLazy: Boolean
        get() = true

    open fun getBindingConfig(): BindingConfig? = null

    lateinit var fragment: Fragment

    override fun onAttach(context: Context) {
        super.onAttach(context)
        fragment = this
    }

    override fun onBackPressedSupport(): Boolean {
        // With two or more child entries the top child is popped and the back press consumed; with
        // one or none, handling falls through to the default.
        if (childFragmentManager.backStackEntryCount > 1) {
            popChild()
            return true
        }
        return super.onBackPressedSupport()
    }

    /**
     * 作用：延迟载入页面
     */
    override fun onResume() {
        super.onResume()
        // A fragment resumed while hidden skips loading; it loads on a later visible onResume,
        // since onHiddenChanged does not trigger it.
        if (!loaded && !isHidden) {
            loadData2()
            loaded = true
        }
    }

    fun loadData2() {
        if (isLazy) {
            initView()
            onDataLoaded()
        } else {
            onDataLoaded()
        }
    }

    open fun onDataLoaded() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (!isLazy) initView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        if (!isAdded) {
            return
        }
        super.onHiddenChanged(hidden)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = setupViewBinding()
        getBindingConfig()?.let { bindConfig(it) }
        return viewBinding.root
    }

    private fun bindConfig(bindingConfig: BindingConfig) {
        (DataBindingUtil.bind<ViewDataBinding>(viewBinding.root) as ViewDataBinding).apply {
            // Uses the view lifecycle so bound observers stop when the view is destroyed, not when
            // the fragment is.
            lifecycleOwner = this@BaseFastFragment.viewLifecycleOwner
            setVariable(BindingKeys.vm, bindingConfig.viewModel)
            bindingConfig.adapter?.let {
                setVariable(BindingKeys.adapter, it)
            }
            bindingConfig.itemDecoration?.let {
                setVariable(BindingKeys.itemDecoration, it)
            }
            bindingConfig.bindingParams.apply {
                for (i in 0 until size()) {
                    setVariable(keyAt(i), valueAt(i))
                }
            }
        }
    }

    fun startChild(fragment: ISupportFragment?) {
        supportDelegate.startChild(fragment)
    }

    fun startChild(fragment: ISupportFragment?, requestCode: Int) {
        supportDelegate.startChild(fragment, requestCode)
    }

    fun startChildForResult(toFragment: ISupportFragment?, requestCode: Int) {
        supportDelegate.startChildForResult(toFragment, requestCode)
    }

    fun startChildWithPop(toFragmentOrChild: ISupportFragment?) {
        supportDelegate.startChildWithPop(toFragmentOrChild)
    }

    lateinit var viewBinding: T

    abstract fun setupViewBinding(): T

    abstract fun initView()

    override fun onDestroyView() {
        super.onDestroyView()
        loaded = false
    }

}
