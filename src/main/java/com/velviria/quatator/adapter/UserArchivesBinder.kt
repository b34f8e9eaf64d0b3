/*
 * Binds each RecordModel profile to a tile whose look and actions depend on ArchiveManager's
 * current selection. The selected profile is fully opaque and the others are dimmed. A tap on an
 * unselected profile goes to onPicker, and a long press goes to onDeleteClick unless the profile
 * is the example or the selected one.
 */
package com.velviria.quatator.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.talvavan.pay.model.RecordModel
import com.velviria.almanac.adapter.ItemBinder
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.expansion.circle
import app.almanac.util3.setMultipleClick
import com.velviria.almanac.expansion.showToast
import com.velviria.almanac.manager.ArchiveManager
import com.velviria.quatator.R
import com.velviria.quatator.databinding.QuatatorItemUserProfileBinding

class UserArchivesBinder(private val onPicker:  ((RecordModel) -> Unit),
                         private val onDeleteClick: ((RecordModel) -> Unit)
)  : ItemBinder<RecordModel, QuatatorItemUserProfileBinding>() {

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): QuatatorItemUserProfileBinding {
        return QuatatorItemUserProfileBinding.inflate(inflater, parent, false)
    }

    override fun onBindViewHolder(binding: QuatatorItemUserProfileBinding, data: RecordModel, holder: RecyclerHolder) {
        // A current archive must exist, or the !! throws. The value is captured at bind time, so
        // the listeners below compare against it, and the list must be rebound after the selection
        // changes.
        val currentArchives = ArchiveManager.currentArchives.value!!
        // The label shows for the example profile or for one with at least one service; a null
        // services list counts as zero. The example gets the demo badge, and the others get the
        // paid-record badge.
        val showLabel = ArchiveManager.isExample(data) || (data.services.list?.size ?: 0) > 0
        binding.ivLabel.visibility = if (showLabel) View.VISIBLE else View.GONE
        if (ArchiveManager.isExample(data)) {
            binding.ivLabel.setImageResource(R.drawable.quatator_demo_user_small)
        } else {
            binding.ivLabel.setImageResource(R.drawable.quatator_user_record_pay)
        }
        binding.tvName.text = data.name
        // Any gender value other than "male" gets the female avatar.
        binding.ivAvatar.setImageResource(if (data.gender == "male") R.drawable.quatator_avatar_male else R.drawable.quatator_avatar_female)
        binding.ivAvatar.circle()
        binding.root.alpha = if (data.id == currentArchives.id) 1.0f else 0.5f

        holder.itemView.setMultipleClick {
            if (currentArchives.id != data.id){
                onPicker.invoke(data)
            }
        }

        holder.itemView.setOnLongClickListener {
            // Every branch returns true, so the long press is consumed even when deletion is
            // refused with a toast, and no ordinary click follows it.
            if (data.id == "example") {
                showToast(it.context, "示例用户不能被删除")
                return@setOnLongClickListener true
            }
            if (currentArchives.id == data.id) {
                showToast(it.context, "不能删除选中用户")
                return@setOnLongClickListener true
            }
            onDeleteClick.invoke(data)
            return@setOnLongClickListener true
        }
    }

}
