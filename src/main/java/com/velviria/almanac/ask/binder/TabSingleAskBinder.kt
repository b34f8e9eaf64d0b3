/*
 * Renders a block that shows only the first item of its adList and sends taps on the whole block
 * to pageConfig.listener with that item. Binding the item and its click is wrapped so any
 * exception is printed rather than thrown, and the margins are applied afterwards either way.
 */
package com.velviria.almanac.ask.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import com.velviria.almanac.adapter.ItemBinder
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.databinding.AskItemTabAskSingleBlockBinding
import app.almanac.util3.setMultipleClick
import com.velviria.almanac.utils.DensityUtils
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.repository.dto.model.AdBlockModel

class TabSingleAskBinder(val pageConfig: BCPageConfig) : ItemBinder<AdBlockModel, AskItemTabAskSingleBlockBinding>() {

    override fun onBindViewHolder(binding: AskItemTabAskSingleBlockBinding, data: AdBlockModel, holder: RecyclerHolder) = with(binding) {
        kotlin.runCatching {
            // An empty or null adList does not throw; content is bound as null, and the margins below
            // are still applied.
            data.adList?.firstOrNull().also { content ->
                setData(content)
                root.setMultipleClick {
                    // The position is fixed at 0, matching the single first item that is shown.
                    pageConfig.listener?.onClick(data, 0, content)
                }
            }

        }.onFailure {
            it.printStackTrace()
        }
        // Outside runCatching, so a failed content bind still gives this recycled view the current
        // block's margins.
        root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = DensityUtils.getDp(data.top)
            leftMargin = DensityUtils.getDp(data.left)
            bottomMargin = DensityUtils.getDp(data.bottom)
            rightMargin = DensityUtils.getDp(data.right)
        }
    }

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): AskItemTabAskSingleBlockBinding {

        return AskItemTabAskSingleBlockBinding.inflate(inflater, parent, false)
    }

}
