package com.velviria.almanac.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.SparseArray
import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * Item holder that caches child views by id, so each id is looked up with findViewById once per
 * holder.
 */
open class RecyclerHolder : RecyclerView.ViewHolder {

    private var viewBinding: ViewBinding? = null

    /**
     * The binding the holder was built from; null for holders built from a plain View.
     */
    val binding: ViewBinding?
        get() = viewBinding
    private val views = SparseArray<View>()

    constructor(viewBinding: ViewBinding) : this(viewBinding.root) {
        this.viewBinding = viewBinding
    }

    constructor(convertView: View) : super(convertView)

    @Suppress("UNCHECKED_CAST")
    @JvmName("getTypedBinding")
    fun <T : ViewBinding> getBinding(): T {
        // Unchecked cast; holders built from a plain View have no binding stored here.
        return viewBinding as T
    }

    fun getContext(): Context = itemView.context

    val context: Context
        @JvmName("context") get() = itemView.context

    open fun getImageView(id: Int): ImageView? {
        // The non-null cast throws if the id is missing or is not an ImageView, so this never
        // returns null.
        return getView<View>(id) as ImageView
    }

    fun getString(stringId: Int): String {
        return getContext().getString(stringId)
    }

    open fun getTextView(id: Int): TextView? {
        return getView<View>(id) as TextView
    }

    fun <T : View> getView(viewId: Int): T {
        var view = views.get(viewId)
        // A null lookup is stored too, but SparseArray.get returns null again, so a missing id is
        // searched on every call.
        if (view == null) {
            view = itemView.findViewById(viewId)
            views.put(viewId, view)
        }
        @Suppress("UNCHECKED_CAST")
        return view as T
    }

    fun setBackground(id: Int, res: Int): RecyclerHolder {
        // The view must be a TextView or the cast fails.
        getView<TextView>(id).setBackgroundResource(res)
        return this
    }

    fun setCheck(id: Int, check: Boolean): RecyclerHolder {
        val view = getView<View>(id)
        (view as Checkable).isChecked = check
        return this
    }

    fun setImageDrawable(id: Int, icon: Drawable?): RecyclerHolder {
        getView<ImageView>(id).setImageDrawable(icon)
        return this
    }

    fun setImageRes(id: Int, icon: Int): RecyclerHolder {
        // Resource id 0 means no image, so the drawable is cleared instead.
        if (icon == 0) {
            setImageDrawable(id, null)
        } else {
            getView<ImageView>(id).setImageResource(icon)
        }
        return this
    }

    fun setOnClickListener(id: Int, listener: View.OnClickListener?): RecyclerHolder {
        getView<View>(id).setOnClickListener(listener)
        return this
    }

    fun setOnLongClickListener(id: Int, listener: (view: View) -> Boolean): RecyclerHolder {
        getView<View>(id).setOnLongClickListener(listener)
        return this
    }

    fun setSelect(id: Int, isSelect: Boolean): RecyclerHolder {
        getView<View>(id).isSelected = isSelect
        return this
    }

    fun setText(id: Int, text: CharSequence?): RecyclerHolder {
        // Null text shows as empty.
        getView<TextView>(id).text = text ?: ""
        return this
    }

    fun setVisibility(id: Int, visible: Int): RecyclerHolder {
        getView<View>(id).visibility = visible
        return this
    }

    fun getString(stringId: Int, vararg formatString: Any): String {
        return getContext().getString(stringId, *formatString)
    }

    fun setText(id: Int, @StringRes text: Int): RecyclerHolder {
        getView<TextView>(id).setText(text)
        return this
    }
}
