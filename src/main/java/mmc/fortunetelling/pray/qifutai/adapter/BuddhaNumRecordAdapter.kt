/*
 * Lists records in a single row layout, filling the time, content and number text views from an
 * Item's three strings.
 */
package mmc.fortunetelling.pray.qifutai.adapter

import com.velviria.almanac.base.baserainadapter.BaseRvViewHolder
import com.velviria.almanac.base.baserainadapter.BaseXRvRainAdapter
import com.velviria.almanac.qifu.R

class BuddhaNumRecordAdapter : BaseXRvRainAdapter<BuddhaNumRecordAdapter.Item>() {

    override fun getLayoutId(position: Int): Int {
        return R.layout.lj_plug_qf_adapter_buddha_num_record
    }

    /**
     * The strings go to the text views unchanged, nulls included. A null holder binds nothing.
     */
    override fun convertData(holder: BaseRvViewHolder?, entity: Item, position: Int) {
        holder?.getTextView(R.id.vATvTime)?.text = entity.dateStr
        holder?.getTextView(R.id.vATvContent)?.text = entity.content
        holder?.getTextView(R.id.vATvNum)?.text = entity.numStr
    }


    /**
     * All three fields default to null, so an Item can be built with any subset of them.
     */
    data class Item(
        val dateStr: String? = null,
        val content: String? = null,
        val numStr: String? = null
    )

}
