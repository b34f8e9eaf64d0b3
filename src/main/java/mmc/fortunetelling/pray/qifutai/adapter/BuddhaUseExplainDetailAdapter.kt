/*
 * Lists usage explanations in one row layout, showing each BuddhaUseExplainData title and content
 * in two text views.
 */
package mmc.fortunetelling.pray.qifutai.adapter

import com.velviria.almanac.base.baserainadapter.BaseRvViewHolder
import com.velviria.almanac.base.baserainadapter.BaseXRvRainAdapter
import com.velviria.almanac.qifu.R
import mmc.fortunetelling.pray.qifutai.dao.BuddhaUseExplainData

class BuddhaUseExplainDetailAdapter : BaseXRvRainAdapter<BuddhaUseExplainData>() {

    override fun getLayoutId(position: Int): Int {
        return R.layout.lj_plug_qf_adapter_buddha_use_explain_detail
    }

    /**
     * Both fields go to the text views unchanged. A null holder leaves the row unbound.
     */
    override fun convertData(holder: BaseRvViewHolder?, entity: BuddhaUseExplainData, position: Int) {
        holder?.getTextView(R.id.vATvTitle)?.text = entity.title
        holder?.getTextView(R.id.vATvContent)?.text = entity.content

    }

}
