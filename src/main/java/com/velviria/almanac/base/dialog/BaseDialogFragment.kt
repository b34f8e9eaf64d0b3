/*
 * A base for layout-driven dialog fragments whose dim, position, size and animation are set
 * through chained setters before showing. Subclasses supply a layout id, which onCreate reads.
 * onCreateView then inflates that layout, runs initData, and passes convertView a ViewHolder
 * wrapped around the inflated view. Window settings are applied in onStart, once the dialog window
 * exists. Dismiss, onDismiss and the two-argument show catch exceptions and print the stack trace
 * instead of passing them on.
 */
package com.velviria.almanac.base.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.util.SparseArray
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.annotation.FloatRange
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.velviria.almanac.base.R

abstract class BaseDialogFragment : DialogFragment() {
    @LayoutRes
    private var layoutId = 0
    private var dimAmount = 0.5f
    private var showBottom = false
    /**
     * Side margin in dp. It is read only when width is 0, and is taken off both sides of the
     * screen width.
     */
    private var margin = 0
    private var animStyle = 0
    private var outCancel = true
    private var context: Context? = null
    /**
     * A width or height of 0 means the default size: full screen width minus the margins, and
     * wrap-content height. Any other value is treated as dp.
     */
    private var width = 0
    private var height = 0

    /**
     * 设置window属性
     */
    private fun applyWindowAttributes() {
        // When there is no dialog, the window attributes are skipped, but the cancelable flag
        // below is still applied.
        val dialogWindow = dialog?.window
        if (dialogWindow != null) {
            val params: WindowManager.LayoutParams = dialogWindow.getAttributes()
            params.dimAmount = dimAmount
            if (showBottom) {
                params.gravity = Gravity.BOTTOM
            }
            if (width == 0) {
                // Example: a 1080px screen at density 3 with a 15dp margin gives 15*3+0.5 = 45.5,
                // truncated to 45, so the width is 1080-90 = 990px.
                params.width = getScreenWidth(requireContext()) - 2 * dp2px(requireContext() , margin.toFloat())
            } else {
                params.width = dp2px(requireContext(), width.toFloat())
            }
            if (height == 0) {
                params.height = WindowManager.LayoutParams.WRAP_CONTENT
            } else {
                params.height = dp2px(requireContext(), height.toFloat())
            }
            if (animStyle != 0) {
                dialogWindow.setWindowAnimations(animStyle)
            }
            // The changed LayoutParams only take effect once they are assigned back to the window.
            dialogWindow.attributes = params
        }
        //设置点击外部是否可取消
        isCancelable = outCancel
    }

    override fun dismiss() {
        try {
            super.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //设置dialog样式
        setStyle(STYLE_NO_TITLE, R.style.OMSMMCDialog)
        // The layout id is fetched once here; onCreateView inflates whatever value this stored.
        layoutId = setUpLayoutId()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v = inflater.inflate(layoutId, container, false)
        // initData runs before convertView, so data prepared there is available when the views are
        // bound.
        initData()
        convertView(ViewHolder.create(v), this)
        return v
    }

    override fun onDismiss(dialog: DialogInterface) {
        try {
            super.onDismiss(dialog)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStart() {
        super.onStart()
        applyWindowAttributes()
    }

    /**
     * 设置唯一的动画形式
     *
     * @param animStyle
     * @return
     */
    fun setAnimStyle(@StyleRes animStyle: Int): BaseDialogFragment {
        this.animStyle = animStyle
        return this
    }

    /**
     * 设置背景昏暗度
     *
     * @param dimAmount
     * @return
     */
    fun setDimAmout(
            @FloatRange(from = 0.0, to = 1.0) dimAmount: Float): BaseDialogFragment {
        this.dimAmount = dimAmount
        return this
    }

    /**
     * 设置左右间距
     *
     * @param margin dp
     * @return
     */
    open fun setMargin(margin: Int): BaseDialogFragment {
        this.margin = margin
        return this
    }

    /**
     * 设置dialog底部居中显示
     *
     * @param showBottom
     */
    fun setShowBottom(showBottom: Boolean): BaseDialogFragment {
        this.showBottom = showBottom
        return this
    }

    /**
     * 设置点击外部取消
     *
     * @param outCancel
     * @return
     */
    fun setOutCancel(outCancel: Boolean): BaseDialogFragment {
        this.outCancel = outCancel
        return this
    }

    /**
     * 设置宽高
     *
     * @param width  宽
     * @param height 高
     * @return
     */
    fun setSize(width: Int, height: Int): BaseDialogFragment {
        this.width = width
        this.height = height
        return this
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The tag is the current time in milliseconds. This calls the superclass show directly, so the
     * try/catch in the override above does not cover it.
     */
    fun show(manager: FragmentManager): BaseDialogFragment {
        super.show(manager, System.currentTimeMillis().toString())
        return this
    }

    abstract fun convertView(holder: ViewHolder, dialogFragment: BaseDialogFragment)
    abstract fun initData()
    @LayoutRes
    abstract fun setUpLayoutId(): Int

    /**
     * Caches views looked up by id in a SparseArray, so repeated getView calls for the same id
     * skip findViewById.
     */
    class ViewHolder private constructor(private val itemView: View) {
        private val viewCache = SparseArray<View>()

        fun <T : View> getView(@IdRes viewId: Int): T {
            var view = viewCache[viewId]
            if (view == null) {
                view = itemView.findViewById(viewId)
                viewCache.put(viewId, view)
            }
            // The cast is unchecked. If the caller's T does not match the real view class, the
            // failure appears where the result is used.
            return view as T
        }

        fun setOnClickListener(viewId: Int, listener: View.OnClickListener) {
            getView<View>(viewId).setOnClickListener(listener)
        }

        fun setText(viewId: Int, text: String) {
            val tv = getView<TextView>(viewId)
            tv.text = text
        }

        /**
         * The value goes straight to TextView.setTextColor, which expects a resolved color int
         * rather than a resource id.
         */
        fun setTextColor(viewId: Int, textColorRes: Int) {
            val tv = getView<TextView>(viewId)
            tv.setTextColor(textColorRes)
        }

        /**
         * View.setBackgroundColor takes a color int, so the value is used as a color, not looked
         * up as a resource.
         */
        fun setBackgroundColor(viewId: Int, colorRes: Int) {
            val tv = getView<View>(viewId)
            tv.setBackgroundColor(colorRes)
        }

        fun setBackgroundResource(viewId: Int, backRes: Int) {
            val tv = getView<View>(viewId)
            tv.setBackgroundResource(backRes)
        }

        companion object {
            fun create(itemView: View): ViewHolder {
                return ViewHolder(itemView)
            }
        }
    }

    companion object {
        fun dp2px(context: Context, dipValue: Float): Int {
            // Adding 0.5 before truncation rounds to the nearest pixel. For example, 10dp at
            // density 2.75 is 27.5+0.5, which becomes 28.
            return (dipValue * context.getResources().getDisplayMetrics().density + 0.5f).toInt()
        }

        fun getScreenWidth(context: Context): Int {
            //获取屏幕宽度
            return context.getResources().getDisplayMetrics().widthPixels
        }
    }
}
