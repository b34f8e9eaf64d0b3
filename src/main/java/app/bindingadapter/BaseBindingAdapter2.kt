/*
 * Lets MultiType item binders use view bindings: creation wraps the subclass's binding in a
 * RecyclerHolder, and binding hands that binding to the subclass as B.
 */
package app.bindingadapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.drakeet.multitype.ItemViewBinder
import com.velviria.almanac.adapter.RecyclerHolder

abstract class BaseBindingAdapter2<T : Any, B : ViewBinding> : ItemViewBinder<T, RecyclerHolder>() {
	override fun onBindViewHolder(holder: RecyclerHolder, item: T) {
		// The cast relies on the holder having come from onCreateViewHolder here, which always
		// wraps a B.
		onBindViewHolder(holder.binding as B, item, holder)
	}

	override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
		return RecyclerHolder(onCreateBinding(inflater, parent))
	}

	/**
	 * 具体给View绑定数据
	 */
	abstract fun onBindViewHolder(binding: B, data: T, holder: RecyclerHolder)

	/**
	 * 创建 View-binding
	 */
	abstract fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): B
}
