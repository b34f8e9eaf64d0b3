/*
 * The header's text is fixed in its layout, so the binder only inflates it. The string item only
 * marks the header's place, and its value is never read.
 */
package binder

import android.view.LayoutInflater
import android.view.ViewGroup
import app.bindingadapter.BaseBindingAdapter2
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.almanac.databinding.AlcBinderFoDaoHeaderBinding

/**
 * 佛/道节日列表的表头 (日期 / 节日); the list holds it as the string "header"
 */
class StringBinder : BaseBindingAdapter2<String, AlcBinderFoDaoHeaderBinding>() {

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): AlcBinderFoDaoHeaderBinding =
        AlcBinderFoDaoHeaderBinding.inflate(inflater, parent, false)

    /**
     * There is nothing to bind, because every header row looks the same.
     */
    override fun onBindViewHolder(binding: AlcBinderFoDaoHeaderBinding, data: String, holder: RecyclerHolder) {
    }
}
