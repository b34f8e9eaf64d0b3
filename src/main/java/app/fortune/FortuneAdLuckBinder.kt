/*
 * Binds a row whose video button calls the playerVideoClick callback the binder holds privately.
 * The item carries only a sort value, and no content is bound from it.
 */
package app.fortune

import android.view.LayoutInflater
import android.view.ViewGroup
import extensions.getLayoutInflater
import app.almanac.util3.setMultipleClick
import app.bindingadapter.BaseBindingAdapter2
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.quatator.databinding.QuatatorItemFortuneAdLuckBinding

/**
 * @Description 触发广告尝试找回Binder
 */
class FortuneAdLuckBinder(
    private val playerVideoClick: () -> Unit,
) : BaseBindingAdapter2<FortuneAdLuckBinder.FortuneAdLuckItem, QuatatorItemFortuneAdLuckBinding>() {

    override fun onBindViewHolder(
        binding: QuatatorItemFortuneAdLuckBinding,
        data: FortuneAdLuckItem,
        holder: RecyclerHolder
    ) {
        // Set on every bind so recycled rows keep calling this binder's callback.
        binding.btnVideo.setMultipleClick { playerVideoClick.invoke() }
    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): QuatatorItemFortuneAdLuckBinding {
        // Uses the parent's inflater, not the one passed in; the RecyclerView attaches the view
        // itself.
        val binding = QuatatorItemFortuneAdLuckBinding.inflate(
            parent.getLayoutInflater(),
            parent,
            false
        )

        return binding
    }

    /**
     * Holds only the sort value passed to SortHolder.
     */
    class FortuneAdLuckItem(sort: Int) : SortHolder(sort)
}
