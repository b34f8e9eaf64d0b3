/*
 * Adapter for a static title row built from layout alc_cn_item_today_news_title. NewsTitleItem
 * carries no data, and neither setView nor the holder's setData binds anything, so the row shows
 * only what its layout defines.
 */
package oms.mmc.app.almanac_inland.version.voice

import android.view.View
import app.adapter.ListItemAdapter
import oms.mmc.app.almanac_inland.R
import oms.mmc.holder.MMCBaseHolder

class NewsTitleProvider : ListItemAdapter<NewsTitleProvider.NewsTitleItem, NewsTitleProvider.NewsTitleHolder>(
    R.layout.alc_cn_item_today_news_title
) {

    class NewsTitleItem()

    inner class NewsTitleHolder(view: View) : MMCBaseHolder<NewsTitleItem>(view) {

        override fun setData(t: NewsTitleItem) {

        }
    }

    override fun getHolder(view: View): NewsTitleHolder {
        return NewsTitleHolder(view)
    }

    override fun setView(holder: NewsTitleHolder, t: NewsTitleItem, position: Int) {

    }
}
