/*
 * Each category with no card of its own gets a plain View with no layout, wrapped in a
 * ViewBinding. Binding then leaves it untouched, so the item holds its place in the list and stays
 * blank.
 */
package binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.bindingadapter.BaseBindingAdapter2
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.almanac.bean.BelneTorDetailsData

/**
 * 黄历详解中没有专属卡片的分类: 占位的空白项, 不显示内容
 */
class HuangLiDetailsEmptyBinder : BaseBindingAdapter2<BelneTorDetailsData, ViewBinding>() {

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        val view = View(parent.context)
        // ViewBinding has a single method, and this lambda acts as its getRoot. Each holder keeps
        // the empty view made for it here.
        return ViewBinding { view }
    }

    override fun onBindViewHolder(binding: ViewBinding, data: BelneTorDetailsData, holder: RecyclerHolder) {
    }
}
