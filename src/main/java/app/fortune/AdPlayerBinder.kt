/*
 * Binds a list row with a play button that calls the adPlayerClick callback given by the owner.
 * The item carries only a sort value, so binding reads no data from it.
 */
package app.fortune

import android.view.LayoutInflater
import android.view.ViewGroup
import extensions.getLayoutInflater
import app.almanac.util3.setMultipleClick
import app.bindingadapter.BaseBindingAdapter2
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.quatator.databinding.QuatatorItemFortuneAdBinding

/**
 * 视频广告观看Binder
 */
class AdPlayerBinder(
    val adPlayerClick: () -> Unit,
) : BaseBindingAdapter2<AdPlayerBinder.AdPlayerItem, QuatatorItemFortuneAdBinding>() {

    override fun onBindViewHolder(
        binding: QuatatorItemFortuneAdBinding,
        data: AdPlayerItem,
        holder: RecyclerHolder
    ) {
        // The handler is reattached on every bind, so a recycled row always calls this binder's
        // callback.
        binding.btnPlayer.setMultipleClick { adPlayerClick.invoke() }
    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): QuatatorItemFortuneAdBinding {
        // Inflates with the parent's inflater rather than the one passed in; attachToParent is
        // false because the RecyclerView adds the view itself.
        val binding = QuatatorItemFortuneAdBinding.inflate(
            parent.getLayoutInflater(),
            parent,
            false
        )
        return binding
    }

    /**
     * Holds only the sort value passed to SortHolder.
     */
    class AdPlayerItem(sort: Int) : SortHolder(sort)
}
