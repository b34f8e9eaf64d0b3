/*
 * Base FragmentActivity that builds its ViewBinding by reflection from the subclass's generic
 * argument. onCreate applies the theme, reads the intent, makes the status bar transparent with
 * dark icons, and inflates and sets the binding. It then wires data binding, calls initViews and,
 * on newer platforms, pads the root for system bars. It also puts LoadingView on one lazily
 * created LoadingDialog that is dismissed with the page.
 */
package com.velviria.almanac.base.activity

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import app.dialog.LoadingDialog
import app.unlock.StatusBarUtils
import com.velviria.almanac.base.R
import com.velviria.almanac.base.bean.getDefaultDialogConfig
import com.velviria.almanac.mvp.base.LoadingView
import oms.mmc.bcdialog.manager.BCDialogManager
import java.lang.reflect.ParameterizedType

/**
 * 基本UI
 */
abstract class BindingBaseUI<T : ViewBinding> : FragmentActivity(), LoadingView {

    open fun initViews() {

    }

    open fun initBinding(binding: T) {

    }

    lateinit var viewBinding: T

    open fun initIntent(intent: Intent) {

    }

    override var loadingDialog: LoadingDialog? = null
    override fun getIContext(): Context = this

    /**
     * 设置activity主题
     */
    open val activityTheme: Int
        get() = R.style.AppTheme

    override fun onCreate(savedInstanceState: Bundle?) {
        // setTheme must come before super.onCreate so the theme applies to the window being
        // created.
        setTheme(activityTheme)
        super.onCreate(savedInstanceState)
        initIntent(intent)
        StatusBarUtils.setStatusTransparent(this)
        StatusBarUtils.setDarkStatusIcon(this, true)
        // The runtime class's direct superclass must be parameterized with a concrete binding
        // class as its first argument. For class Foo : BaseWidgetConfigActivity<FooBinding>(),
        // that argument is FooBinding. Any other shape fails these casts.
        val superClass = this.javaClass.getGenericSuperclass()
        // 获取泛型的实际类型参数
        val inflate = (superClass as ParameterizedType).actualTypeArguments[0] as Class<*>
        // Generated binding classes expose a static inflate(LayoutInflater), so invoke is called
        // with a null receiver.
        val method = inflate.getDeclaredMethod("inflate", LayoutInflater::class.java)
        viewBinding = method.invoke(null, LayoutInflater.from(this)) as T
        setContentView(viewBinding.getRoot())
        // Only data-binding classes get this activity as lifecycle owner and an initBinding call;
        // plain view bindings skip both.
        if (viewBinding is ViewDataBinding) {
            (viewBinding as ViewDataBinding).lifecycleOwner = this
            initBinding(viewBinding)
        }
        initViews()
        // On API 35 and up the root's top and bottom padding are replaced by the status bar inset
        // (only if needTopPadding) and the navigation bar inset.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            ViewCompat.setOnApplyWindowInsetsListener(
                viewBinding.getRoot()
            ) { v: View, insets: WindowInsetsCompat ->
                var top = 0
                if (needTopPadding()) {
                    val statusBarInsets =
                        insets.getInsets(WindowInsetsCompat.Type.statusBars())
                    top = statusBarInsets.top
                }
                val navigationBarInsets =
                    insets.getInsets(WindowInsetsCompat.Type.navigationBars())
                v.setPadding(
                    v.paddingLeft,
                    top,
                    v.paddingRight,
                    navigationBarInsets.bottom
                )
                insets
            }
        }
    }

    /**
     * Default false, so the top padding becomes 0 unless a subclass overrides this.
     */
    open fun needTopPadding(): Boolean {
        return false
    }

    /**
     * 显示BCDialog
     *
     * @param activity 显示对象
     * @param timing   时机
     */
    open fun showBcDialog(activity: FragmentActivity?, timing: String) {
        // A null activity shows nothing.
        if (activity == null) return
        val bcDialogConfig = getDefaultDialogConfig(activity, timing)
        BCDialogManager.showDialog(activity, bcDialogConfig)
    }


    fun showLoading(isCancelable: Boolean = true) {
        showLoading(isCancelable, null)
    }

    fun showLoading(
        isCancelable: Boolean = true,
        listener: DialogInterface.OnCancelListener?) {
        // One dialog is created and reused. Each call resets its cancelable flag and cancel
        // listener, so passing null clears an earlier listener.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(this)
        }
        loadingDialog?.setCancelable(isCancelable)
        loadingDialog?.setOnCancelListener(listener)
        loadingDialog?.show()
    }

    fun hideLoading() {
        // Dismisses only a dialog that exists and is showing.
        if (loadingDialog != null && loadingDialog?.isShowing == true) {
            loadingDialog?.dismiss()
        }
    }

    override fun onDestroy() {
        // A loading dialog still showing is dismissed with the page, so its window does not leak.
        loadingDialog?.dismiss()
        // Clearing the field means a later showLoading on this instance builds a new dialog.
        loadingDialog = null
        super.onDestroy()
    }
}
