/*
 * Shows a list row whose video button forwards its tap to the callback given at construction, so
 * the screen that owns the list decides what playing means.
 */
package com.velviria.quatator.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.velviria.almanac.adapter.ItemBinder
import com.velviria.almanac.adapter.RecyclerHolder
import extensions.getLayoutInflater
import app.almanac.util3.setMultipleClick
import com.velviria.quatator.databinding.QuatatorItemFortuneAdLuckBinding

class FortuneLuckAdBinder(private val playerVideoClick: () -> Unit):
    ItemBinder<FortuneLuckAdBinder.FortuneLuckAdItem, QuatatorItemFortuneAdLuckBinding>() {

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): QuatatorItemFortuneAdLuckBinding {
        return QuatatorItemFortuneAdLuckBinding.inflate(parent.getLayoutInflater(), parent, false)
    }

    override fun onBindViewHolder(binding: QuatatorItemFortuneAdLuckBinding, data: FortuneLuckAdItem, holder: RecyclerHolder) {
        binding.btnVideo.setMultipleClick {
            playerVideoClick.invoke()
        }
    }

    /**
     * The item holds no data of its own; its sort value is passed straight to SortableItem.
     */
    class FortuneLuckAdItem(sort: Int): SortableItem(sort)
}
