/*
 * Shows a list of records as pickable rows. The last adapter position is always drawn as an add
 * entry that opens record management through the launcher. currentSelect holds the highlighted
 * index, and getItemViewType turns it into a separate current-user layout, so every assignment
 * redraws the whole list. Tapping a record row sets currentSelect and then passes the record to
 * onItemClick; setCurrentUser does the same selection by matching id.
 */
package com.velviria.quatator.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.viewbinding.ViewBinding

import activityresult.IntentResultLauncher
import com.talvavan.pay.model.RecordModel
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.ext.formatTime
import com.velviria.almanac.manager.ArchiveManager
import com.velviria.quatator.R
import com.velviria.quatator.databinding.FateAdapterAddUserBinding
import com.velviria.quatator.databinding.FateAdapterCurrentUserBinding
import com.velviria.quatator.databinding.FateAdapterUserPickBinding

import almanac.alc.push.AlmanacRouter
import com.velviria.almanac.im.ext.layoutInflater
import app.almanac.util3.setMultipleClick
import com.velviria.almanac.expansion.toDate

/**
 * 描述：用户选择列表
 */
class UserPickAdapter(
    val launcher: IntentResultLauncher,
    val onItemClick: (RecordModel) -> Unit
) : BaseBindingAdapter<RecordModel, FateAdapterUserPickBinding>() {

    /**
     * View type codes. TYPE_ADD is checked first in getItemViewType, so the last position never
     * gets the selected layout even when currentSelect points at it.
     */
    companion object {
        private const val TYPE_NORMAL = 0
        private const val TYPE_SELECT = 1
        private const val TYPE_ADD = 2
    }

    /**
     * Index of the highlighted row, starting at the first row. The setter calls
     * notifyDataSetChanged because the view type depends on this value: the old row has to switch
     * back to the normal layout and the new row to the current-user layout.
     */
    var currentSelect = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }


    /**
     * Example: with itemCount 4 and currentSelect 1, positions 0 and 2 are normal, 1 is selected,
     * and 3 is the add entry.
     */
    override fun getItemViewType(position: Int): Int {
        if (position == itemCount - 1) return TYPE_ADD
        return if (currentSelect == position)
            TYPE_SELECT
        else TYPE_NORMAL
    }

    /**
     * Any view type other than add or select falls back to the normal pick layout.
     */
    override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        return when (viewType) {
            TYPE_ADD -> FateAdapterAddUserBinding.inflate(parent.layoutInflater, parent, false)
            TYPE_SELECT -> FateAdapterCurrentUserBinding.inflate(parent.layoutInflater, parent, false)
            else -> FateAdapterUserPickBinding.inflate(parent.layoutInflater, parent, false)
        }
    }

    //选中当前用户
    fun setCurrentUser(user: RecordModel) {
        // Records are matched by id, and the first match wins. With no match the index is -1, and
        // the current selection stays unchanged.
        val index = adapterItems.indexOfFirst { it.id == user.id }
        if (index != -1) {
            currentSelect = index
        }
    }

    override fun onBindViewHolder(holder: RecyclerHolder, position: Int) {
        // The item is fetched before branching, so the add position reads its data too, although
        // that branch does not use it.
        val data = getData(position)
        if (getItemViewType(position) == TYPE_ADD) {
            // The add entry only wires a click. The launcher receives whatever record management
            // returns.
            holder.getView<View>(R.id.ivAdd).setMultipleClick {
                AlmanacRouter.openRecordManagerSingle(launcher)
            }
        } else if (getItemViewType(position) == TYPE_SELECT) {
            holder.getView<TextView>(R.id.tvName).text = data.name
            val sex = if (data.isMale) R.drawable.base_icon_male else R.drawable.base_icon_female
            holder.getView<ImageView>(R.id.ivGender).setImageResource(sex)
            //用户是否为示例用户
            holder.getView<View>(R.id.tvExample).visibility = if (ArchiveManager.isExample(data)) View.VISIBLE else View.GONE
            //用户生日
            holder.getView<TextView>(R.id.tvBirthday).text = data.birthday?.toDate("yyyyMMddHHmm")?.formatTime(
                if (data.isDefaultHour) "yyyy年MM月dd日"
                else "yyyy年MM月dd日HH時"
            )
            // getItemViewType only returns TYPE_SELECT when position equals currentSelect, so this
            // evaluates to true in this branch.
            holder.getView<View>(R.id.clContainer).isSelected = (position == currentSelect)
            holder.getView<View>(R.id.clContainer).setMultipleClick {
                // position is captured at bind time. Assigning it redraws the list before the
                // callback receives the record.
                currentSelect = position
                onItemClick.invoke(data)
            }
        } else {
            holder.getView<TextView>(R.id.tvName).text = data.name
            // This branch is only reached when position differs from currentSelect, so isSelected
            // comes out false here.
            holder.getView<View>(R.id.clContainer).isSelected = (position == currentSelect)
            holder.getView<View>(R.id.clContainer).setMultipleClick {
                currentSelect = position
                onItemClick.invoke(data)
            }
        }
    }

}
