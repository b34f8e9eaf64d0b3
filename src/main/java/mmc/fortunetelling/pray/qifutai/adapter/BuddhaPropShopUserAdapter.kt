/*
 * Lists the props a user holds, showing each prop's icon and a title made of its name and the
 * count held.
 */
package mmc.fortunetelling.pray.qifutai.adapter

import android.annotation.SuppressLint
import android.app.Activity
import com.velviria.almanac.base.baserainadapter.BaseRvViewHolder
import com.velviria.almanac.base.baserainadapter.BaseXRvRainAdapter
import com.velviria.almanac.qifu.R
import image.ImageLoader2
import mmc.fortunetelling.pray.qifutai.dao.BuddhaPropNormalBean

class BuddhaPropShopUserAdapter : BaseXRvRainAdapter<BuddhaPropNormalBean>() {

    override fun getLayoutId(position: Int): Int {
        return R.layout.lj_plug_qf_adapter_buddha_prop_shop_user
    }

    @SuppressLint("SetTextI18n")
    override fun convertData(holder: BaseRvViewHolder?, entity: BuddhaPropNormalBean, position: Int) {
        // Name and count are joined with an x and no spaces, so a prop named Lamp with hasCount 3
        // shows Lampx3.
        holder?.getTextView(R.id.vACTVTitle)?.text = "${entity.propData.name}x${entity.hasCount}"
        // The holder's context is passed only when it is an Activity; otherwise null is passed. A
        // transparent drawable is also given to the image loader.
        ImageLoader2.getInstance().loadUrlImage(holder?.context as? Activity, entity.propData.url, holder?.getImageView(R.id.vACIVIcon), R.drawable.transparent)
    }

}
