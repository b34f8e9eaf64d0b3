/*
 * List item provider for single-line notes. It inflates the note item layout and wraps each view
 * in a NoteHolder that finds tvNoteContent once. setView passes the item to setData, which shows
 * an empty string when content is null.
 */
package oms.mmc.app.almanac_inland.version.voice

import android.view.View
import android.widget.TextView
import app.adapter.ListItemAdapter
import oms.mmc.app.almanac_inland.R
import oms.mmc.holder.MMCBaseHolder

/**
 * 今日提醒：一行提醒的文字
 */
class NoteProvider : ListItemAdapter<NoteProvider.NoteItem, NoteProvider.NoteHolder>(R.layout.alc_cn_item_today_note) {

    class NoteItem(var content: String? = null)

    inner class NoteHolder(view: View) : MMCBaseHolder<NoteItem>(view) {
        private val contentView: TextView = view.findViewById(R.id.tvNoteContent)

        override fun setData(t: NoteItem) {
            contentView.text = t.content ?: ""
        }
    }

    override fun getHolder(view: View): NoteHolder {
        return NoteHolder(view)
    }

    override fun setView(holder: NoteHolder, t: NoteItem, position: Int) {
        holder.setData(t)
    }
}
