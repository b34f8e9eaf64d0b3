/*
 * Binds an ad row with no per-item content: its play button calls the adPlayerClick callback
 * passed to the constructor.
 */
package com.velviria.quatator.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.velviria.almanac.adapter.ItemBinder
import com.velviria.almanac.adapter.RecyclerHolder
import extensions.getLayoutInflater
import app.almanac.util3.setMultipleClick
import com.velviria.quatator.databinding.QuatatorItemFortuneAdBinding

/**
 * Describe:AD布局
 */
class FortuneAdBinder(val adPlayerClick: () -> Unit) :
    ItemBinder<FortuneAdBinder.AdItem, QuatatorItemFortuneAdBinding>() {

    override fun onBindViewHolder(
        binding: QuatatorItemFortuneAdBinding,
        data: AdItem,
        holder: RecyclerHolder
    ) {
        binding.btnPlayer.setMultipleClick {
            adPlayerClick()
        }
    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): QuatatorItemFortuneAdBinding {
        // Uses the parent's inflater instead of the inflater argument. It does not attach to
        // parent, so the RecyclerView can add the view itself.
        return QuatatorItemFortuneAdBinding.inflate(parent.getLayoutInflater(), parent, false)
    }

    /**
     * Carries only the sort value handed to SortableItem.
     */
    class AdItem(sort: Int) : SortableItem(sort)
}
