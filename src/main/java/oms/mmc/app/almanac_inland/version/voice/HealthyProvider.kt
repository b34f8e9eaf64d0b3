/*
 * List item adapter whose card holds a nested RecyclerView with up to two rows: a special festival
 * card and a note entry. The two providers passed in render these rows. Each holder registers
 * those providers with its own MultiTypeAdapter. setData rebuilds the nested list from the
 * HealthyItem and rebinds the add-reminder button. Clicking that button calls
 * NoteRouter.launchAddRicheng, preset to the festival's solar date at the current time of day when
 * that date is known.
 */
package oms.mmc.app.almanac_inland.version.voice

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ListItemAdapter
import app.almanac.util3.ViewUtils
import app.festival.FestivalCardAdapter
import app.note.nav.NoteRouter
import com.velviria.almanac.divider.LinearDecoration
import com.velviria.almanac.util.LogPickUtil
import java.util.Calendar
import oms.mmc.adapter.MultiTypeAdapter
import oms.mmc.app.almanac_inland.R
import oms.mmc.holder.MMCBaseHolder

class HealthyProvider(
    val mSpeFestivalProvider: FestivalCardAdapter,
    val mNoteProvider: NoteProvider,
) :
    ListItemAdapter<HealthyProvider.HealthyItem, HealthyProvider.HealthyHolder>(R.layout.alc_cn_item_today_healthy) {
    /**
     * Either field may be null; a null field simply leaves its row out of the nested list.
     */
    class HealthyItem(
        var feastItem: FestivalCardAdapter.FestivalCardData? = null, //特殊节日
        var noteItem: NoteProvider.NoteItem? = null, //提醒
    )

    override fun getHolder(view: View): HealthyHolder {
        return HealthyHolder(view)
    }

    /**
     * All binding happens in the holder's setData; position is not used.
     */
    override fun setView(holder: HealthyHolder, t: HealthyItem, position: Int) {
        holder.setData(t)
    }

    inner class HealthyHolder(view: View) : MMCBaseHolder<HealthyItem>(view) {
        private val recyclerView: RecyclerView = view.findViewById(R.id.rvList)
        private val addNotifyButton: View = view.findViewById(R.id.vAddNotify)
        /**
         * Backing list handed to adapter; setData clears and refills it on each bind, then
         * notifies the adapter.
         */
        private val items = mutableListOf<Any>()
        private val adapter = MultiTypeAdapter(items)

        /**
         * Maps each row data class to the provider that renders it, so only these two item types
         * can appear in the nested list.
         */
        init {
            adapter.register(
                FestivalCardAdapter.FestivalCardData::class.java, mSpeFestivalProvider
            )
            adapter.register(
                NoteProvider.NoteItem::class.java, mNoteProvider
            )
            recyclerView.adapter = adapter
            recyclerView.addItemDecoration(LinearDecoration().setSizeDp(5f).setColor(Color.parseColor("#EFEFEF")))
        }

        private fun onAddNotifyClick(item: HealthyItem, view: View) {
            // Only a festival item can add a reminder; without one the click does nothing, not
            // even the log event.
            val h = item.feastItem ?: return
            LogPickUtil.dailyHolidayClickEvent("添加提醒")
            // almanacData must be non-null whenever a festival item is present, or this throws
            // NullPointerException.
            val belneTor = h.almanacData!!
            val solar = belneTor.solar
            if (solar != null) {
                val calendar = Calendar.getInstance()
                // Keeps the festival's date but replaces its hour, minute and second with the
                // current ones, so the reminder starts at the present time of day.
                solar[Calendar.SECOND] = calendar[Calendar.SECOND]
                solar[Calendar.HOUR_OF_DAY] = calendar[Calendar.HOUR_OF_DAY]
                solar[Calendar.MINUTE] = calendar[Calendar.MINUTE]
                val bundle = Bundle()
                // The preset time reaches the add screen as epoch milliseconds under the
                // ext_data_2 key.
                bundle.putLong("ext_data_2", solar.timeInMillis)
                NoteRouter.launchAddRicheng(view.context, bundle)
            } else {
                // Without a solar date the add screen opens with no preset time.
                NoteRouter.launchAddRicheng(view.context)
            }
        }

        override fun setData(t: HealthyItem) {
            // The festival row goes first, then the note row; if both fields are null the nested
            // list is empty.
            items.clear()
            t.feastItem?.let {//特殊节日
                items.add(it)
            }
            t.noteItem?.let {//提醒
                items.add(it)
            }
            adapter.notifyDataSetChanged()

            // The listener is set again on every bind, so each click acts on the item currently
            // bound to this holder.
            ViewUtils.setMultipleClick(addNotifyButton) {
                onAddNotifyClick(t, it)
            }
        }
    }
}
