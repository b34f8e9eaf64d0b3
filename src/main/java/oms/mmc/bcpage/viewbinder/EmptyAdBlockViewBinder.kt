/*
 * Binds an AdEmptyModel to its empty-block layout; the bind step does nothing, so the view shows
 * only what that layout contains.
 */
package oms.mmc.bcpage.viewbinder

import model.AdEmptyModel
import app.multitype.ViewItemBinder
import oms.mmc.bcpage.R
import oms.mmc.fast.multitype.RViewHolder

open class EmptyAdBlockViewBinder : ViewItemBinder<AdEmptyModel>() {

    override fun getLayoutId(): Int {
        return R.layout.item_ad_empty_block
    }

    override fun onBindViewHolder(holder: RViewHolder, item: AdEmptyModel) {
    }
}
