/*
 * Gives activities a fixed setup order run from onCreate: initLayout records the activity and base
 * context, builds the subclass view binding, binds data-binding variables when getBindingConfig
 * returns a config, sets the binding root as content view, then calls initView and onViewReady.
 */
package oms.mmc.fast.base

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import ui.binding.BindingConfig
import app.bindings.BindingKeys
import me.yokeyword.fragmentation.SupportActivity

/**
 * AppCompatActivity 基类
 */
abstract class BaseFastActivity<T : ViewBinding> : SupportActivity() {

    lateinit var viewBinding: T

    lateinit var activity: AppCompatActivity

    lateinit var context: Context

    open fun initLayout() {
        activity = this
        context = baseContext
        viewBinding = setupViewBinding()
        getBindingConfig()?.let {
            bindConfig(it)
        }
        setContentView(viewBinding.root)
        initView()
        onViewReady()
    }

    open fun getBindingConfig(): BindingConfig? = null

    fun bindConfig(bindingConfig: BindingConfig) {
        (DataBindingUtil.bind<ViewDataBinding>(viewBinding.root) as ViewDataBinding).apply {
            lifecycleOwner = this@BaseFastActivity
            setVariable(BindingKeys.vm, bindingConfig.viewModel)
            bindingConfig.adapter?.let {
                setVariable(BindingKeys.adapter, it)
            }
            bindingConfig.itemDecoration?.let {
                setVariable(BindingKeys.itemDecoration, it)
            }
            bindingConfig.bindingParams.apply {
                // Extra parameters are set last with their keys as variable ids, so one reusing
                // the vm, adapter or itemDecoration key overrides it.
                for (i in 0 until size()) {
                    setVariable(keyAt(i), valueAt(i))
                }
            }
        }
    }

    abstract fun setupViewBinding(): T

    abstract fun initView()

    open fun onViewReady() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initLayout()
    }

}
