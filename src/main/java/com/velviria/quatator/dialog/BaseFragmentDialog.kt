/*
 * Gives dialog fragments a common setup that subclasses tune by overriding open properties: size,
 * padding, gravity and background, with sizes and padding given in dp. The lifecycle calls
 * initStyle from onCreate, then initDialog from onCreateDialog to size and place the window. It
 * then calls bindView followed by the three init hooks from onCreateView. show, dismiss and
 * onCancel catch framework exceptions and report the outcome of each, success or failure, to the
 * optional statusListener.
 */
package com.velviria.quatator.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import app.common.DialogCallback
import com.velviria.quatator.R
import oms.mmc.util.AlbumUtils

abstract class BaseFragmentDialog<T : ViewBinding> : DialogFragment() {

    lateinit var viewBinding: T
    var statusListener: DialogCallback? = null

    companion object {
        const val CORNER = 11
        /**
         * Returned by background to skip setting a window background drawable; it is compared only
         * against background.
         */
        const val TRANSPARENT = -1
    }

    open val background: Int
        get() { return R.drawable.fate_shape_dialog_round_corner_bg }

    /**
     * Values other than MATCH_PARENT or WRAP_CONTENT are read as dp and converted to pixels in
     * initDialog; dialogHeight works the same way.
     */
    open val dialogWidth: Int
        get() = ViewGroup.LayoutParams.MATCH_PARENT

    open val dialogHeight: Int
        get() = ViewGroup.LayoutParams.WRAP_CONTENT

    /**
     * 在父容器的中的位置
     */
    open val position: Int
        get() = Gravity.CENTER

    /**
     * All four padding values are in dp; initDialog converts each to pixels before applying it to
     * the window's decor view.
     */
    open val paddingLeft: Int
        get() = 0

    open val paddingRight: Int
        get() = 0

    open val paddingTop: Int
        get() = 0

    open val paddingBottom: Int
        get() = 0

    abstract fun bindView(inflater: LayoutInflater): T

    abstract fun initView(view: T)

    abstract fun initListener(view: T)

    abstract fun initData()

    open fun initStyle() {
        setStyle(STYLE_NO_FRAME, R.style.mainDialogStyle)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // initStyle runs before super.onCreate so the style it sets is already in place when the
        // dialog is created later.
        initStyle()
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AlcBaseDialog)
        initDialog(dialog)
        return dialog
    }

    open fun initDialog(dialog: Dialog) {
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCanceledOnTouchOutside(true)
        if (background != TRANSPARENT) {
            dialog.window?.setBackgroundDrawableResource(background)
        }

        dialog.window?.decorView?.setPadding(
            AlbumUtils.dipTopx(context, paddingLeft.toFloat()),
            AlbumUtils.dipTopx(context, paddingTop.toFloat()),
            AlbumUtils.dipTopx(context, paddingRight.toFloat()),
            AlbumUtils.dipTopx(context, paddingBottom.toFloat())
        )

        // For example, a dialogHeight of 300 becomes dipTopx(300) pixels, while WRAP_CONTENT
        // passes through unchanged as a layout flag.
        val height =
            if (dialogHeight == WindowManager.LayoutParams.WRAP_CONTENT || dialogHeight == WindowManager.LayoutParams.MATCH_PARENT) {
                dialogHeight
            } else {
                AlbumUtils.dipTopx(context, dialogHeight.toFloat())
            }
        val width =
            if (dialogWidth == WindowManager.LayoutParams.WRAP_CONTENT || dialogWidth == WindowManager.LayoutParams.MATCH_PARENT) {
                dialogWidth
            } else {
                AlbumUtils.dipTopx(context, dialogWidth.toFloat())
            }
        dialog.window?.setLayout(width, height)


        val attr = dialog.window?.attributes
        // A zero dim amount leaves the content behind the dialog undimmed, and gravity places the
        // window according to position.
        attr?.dimAmount = 0.0f
        attr?.gravity = position

        dialog.window?.attributes = attr
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is assigned before the hooks run, so initView, initListener, initData and
        // hiddenSoftKeyBoard can all read viewBinding.
        viewBinding = bindView(inflater)
        val v = viewBinding.root
        initView(viewBinding)
        initListener(viewBinding)
        initData()
        return v
    }

    /**
     * Uses the given manager if there is one, otherwise the host activity's support manager; with
     * neither, nothing is shown. The fragment's current tag is reused.
     */
    fun show(childFragment: FragmentManager? = null) {
        if (childFragment != null) {
            show(childFragment, tag)
        } else {
            activity?.supportFragmentManager?.let {
                show(it, tag)
            }
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // A dialog already on screen is not shown again, and no callback fires.
        if (dialog?.isShowing == true)
            return
        // Framework failures are caught and reported to statusListener as false plus the exception
        // instead of propagating; dismiss and onCancel follow the same pattern.
        try {
            super.show(manager, tag)
            statusListener?.onShow(manager, tag, true, null)
        } catch (exception: Exception) {
            statusListener?.onShow(manager, tag, false, exception)
        }
    }

    override fun dismiss() {
        try {
            super.dismiss()
            statusListener?.onDismiss(true, null)
        } catch (exception: Exception) {
            statusListener?.onDismiss(false, exception)
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        try {
            super.onCancel(dialog)
            statusListener?.onCancel(true, null)
        } catch (exception: Exception) {
            statusListener?.onCancel(false, exception)
        }
    }

    fun hiddenSoftKeyBoard() { //隐藏键盘
        activity?.apply {
            val imm = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Hides the keyboard only while the input method is active; onCreateView must have run
            // first, since this reads viewBinding.
            if (imm.isActive) {
                imm.hideSoftInputFromWindow(viewBinding.root.windowToken, 0)
            }
        }
    }
}
