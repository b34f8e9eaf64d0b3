/*
 * Shows a list of RecordModel users. The row at currentSelect uses an expanded layout with a
 * gender icon, an example tag and a birthday. Other rows show only the name, and the last row is
 * an add button. getItemViewType picks the layout, onCreateViewBinding inflates the matching
 * binding, and onBindViewHolder fills it by the same type. Tapping a user row sets currentSelect,
 * which refreshes every row, then passes the record to onItemClick.
 */
package com.velviria.almanac.torranix.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import activityresult.IntentResultLauncher
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import almanac.alc.push.AlmanacRouter
import util.format
import com.velviria.almanac.im.ext.layoutInflater
import app.almanac.util3.setMultipleClick
import util.toDate
import com.talvavan.pay.model.RecordModel
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.manager.ArchiveManager
import com.velviria.almanac.torranix.R
import com.velviria.almanac.torranix.databinding.SlgAdapterAddUserBinding
import com.velviria.almanac.torranix.databinding.SlgAdapterCurrentUserBinding
import com.velviria.almanac.torranix.databinding.SlgAdapterUserPickBinding

class UserPickAdapter(val launcher: IntentResultLauncher,val onItemClick: (RecordModel) -> Unit) :
    BaseBindingAdapter<RecordModel, SlgAdapterUserPickBinding>() {
    /**
     * The setter redraws the whole list so that view types are worked out again; moving from 0 to
     * 3 turns row 0 back into the plain layout and row 3 into the expanded one.
     */
    var currentSelect : Int = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    // 最后一项为添加按钮，当前选中项使用单独布局
    override fun getItemViewType(position: Int): Int {

        // The last position is checked first, so with itemCount 4, position 3 stays the add button
        // even when currentSelect is 3.
        return if (position == itemCount - 1) {
            2
        } else if(currentSelect == position){
            1
        } else {
            0
        }
    }

    override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        return when (viewType) {
            2 -> SlgAdapterAddUserBinding.inflate(parent.layoutInflater, parent, false)
            1 -> SlgAdapterCurrentUserBinding.inflate(parent.layoutInflater, parent, false)

            else -> SlgAdapterUserPickBinding.inflate(parent.layoutInflater, parent, false)
        }
    }
    fun setCurrentUser(user: RecordModel) {
        var index = adapterItems.indexOfFirst { user.id == it.id }
        // When no item has the same id, indexOfFirst gives -1 and both the selection and the list
        // are left unchanged.
        if (index != -1) {
            currentSelect = index
        }
    }


    override fun onBindViewHolder(holder: RecyclerHolder, position: Int) {
        val data = getData(position)

        if (getItemViewType(position) == 2) {
            holder.getView<View>(R.id.ivAdd).setMultipleClick {
                //打开档案管理添加用户
                AlmanacRouter.openRecordManagerSingle(launcher)

            }
        } else if(getItemViewType(position) == 1){
            holder.getView<TextView>(R.id.tvName).text = data.name
            holder.getView<ImageView>(R.id.ivGender).setImageResource(if (data.isMale) R.drawable.base_icon_male else R.drawable.base_icon_female)
            holder.getView<View>(R.id.tvExample).isVisible = ArchiveManager.isExample(data)
            // A null birthday leaves the text null through the ?. chain. When defaultHour() is
            // true only the date is shown; otherwise the hour is added.
            holder.getView<TextView>(R.id.tvBirthday).text =
                data.birthday?.toDate("yyyyMMddHHmmss")?.format(if (data.defaultHour()) "yyyy年MM月dd日" else "yyyy年MM月dd日HH時")
            holder.getView<View>(R.id.clContainer).isSelected = position == currentSelect
            holder.getView<View>(R.id.clContainer).setMultipleClick {
                //选中该用户
                currentSelect = position
                // currentSelect is set before the callback, so the refresh is already queued when
                // the caller receives the record.
                onItemClick(data)

            }
        } else{
            holder.getView<TextView>(R.id.tvName).text = data.name
            holder.getView<View>(R.id.clContainer).isSelected = position == currentSelect
            holder.getView<View>(R.id.clContainer).setMultipleClick {
                //选中该用户
                currentSelect = position
                onItemClick(data)

            }
        }



    }
}
