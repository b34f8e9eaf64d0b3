/*
 * Shows one lamp image per row and chooses its source from buy_status.
 */
package galmerio.adapter

import android.app.Activity
import android.content.Context
import com.velviria.almanac.base.baserainadapter.BaseRvRainAdapter
import com.velviria.almanac.base.baserainadapter.BaseRvViewHolder
import com.velviria.almanac.qifu.R
import image.ImageLoader2 as ImageLoader
import galmerio.model.LampDetailData

class LampAdapter(context: Context?, list: List<LampDetailData>) : BaseRvRainAdapter<LampDetailData>(context, list) {
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.lj_md_adapter_lamp
    }

    override fun convertData(holder: BaseRvViewHolder?, t: LampDetailData?, position: Int) {
        // Both "1" and any value other than "-1" load t.image from its URL with a transparent
        // placeholder. Only "-1" shows the grey default drawable without loading anything. A
        // context that is not an Activity is passed on as null.
        if (t?.buy_status == "1") {
            ImageLoader.getInstance().loadUrlImage(context as? Activity, t?.image, holder?.getImageView(R.id.vIvVpLamp), R.drawable.transparent)
        } else if (t?.buy_status == "-1") {
            holder?.getImageView(R.id.vIvVpLamp)?.setImageResource(R.drawable.qifu_lamp_hui_default)
        } else {
            ImageLoader.getInstance().loadUrlImage(context as? Activity, t?.image, holder?.getImageView(R.id.vIvVpLamp), R.drawable.transparent)
        }

    }
}
