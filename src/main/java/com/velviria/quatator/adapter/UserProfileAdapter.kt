/*
 * Shows user profiles in a RecyclerView and tracks one selected profile. A fixed "add" tile sits
 * at adapter position 0, ahead of the data. Because of that tile, getItemCount adds one and
 * binding subtracts one to reach the data index. resetNotify keeps the current selection if a
 * profile with the same id survives the refresh, otherwise it picks the first one. Taps, the add
 * tile and long presses only report through onAction with onSelect or onDelete. The selection
 * itself changes only in resetNotify and changeSelectUser.
 */
package com.velviria.quatator.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.velviria.almanac.adapter.BaseRecyclerAdapter
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.bean.UserProfileListBean
import com.velviria.quatator.R

import extension.android.base.util.circle
import extension.android.base.util.inflate
import app.almanac.util3.setMultipleClick
import com.velviria.almanac.expansion.showToast

/**
 * type is onSelect or onDelete. onSelect with a null profile means the add tile was tapped.
 */
class UserProfileAdapter(val onAction: (type: Int, userProfile: UserProfileListBean.UserProfile?) -> Unit) :
    BaseRecyclerAdapter<UserProfileListBean.UserProfile>() {

    private val addViewType: Int = 0
    private val userViewType: Int = 1

    /**
     * Null until resetNotify receives a non-empty list or changeSelectUser runs. A profile row
     * bound before then fails at the !! in onBindViewHolder.
     */
    private var selectUserProfile: UserProfileListBean.UserProfile? = null

    fun getSelectUserProfile(): UserProfileListBean.UserProfile? {
        return selectUserProfile
    }

    override fun getItemViewType(position: Int): Int {
        // With three profiles, positions 1 to 3 are profiles and position 0 is the add tile,
        // giving four items.
        return if (position != 0) userViewType else addViewType
    }

    override fun getItemCount(): Int {
        return super.getItemCount() + 1
    }

    /**
     * Example: with "b" selected, a new list [a, b] keeps the old "b" object, while [a, c] selects
     * a. onAction fires even when the selection is unchanged. A null or empty list skips both the
     * selection update and the callback.
     */
    override fun resetNotify(resetBeans: MutableList<UserProfileListBean.UserProfile>?) {
        if (!resetBeans.isNullOrEmpty()) {
            val isExistSelectUser = containsUser(resetBeans, selectUserProfile)
            if (!isExistSelectUser) {
                selectUserProfile = resetBeans[0]
            }

            onAction(onSelect, selectUserProfile)
        }
        // The selection is settled before this call, so rows bound afterwards compare against the
        // new selection.
        super.resetNotify(resetBeans)
    }

    // Matches profiles by id, not by object equality
    private fun containsUser(
        list: List<UserProfileListBean.UserProfile>,
        userProfile: UserProfileListBean.UserProfile?
    ): Boolean {
        if (userProfile == null) {
            return false
        }
        for (item in list) {
            if (item.id == userProfile.id) {
                return true
            }
        }
        return false
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerHolder {
        val view = parent.inflate(R.layout.quatator_item_user_profile)
        // The add tile is set up only here, click listener included, because onBindViewHolder
        // skips it.
        if (viewType == addViewType) {
            view.findViewById<ImageView>(R.id.ivLabel).visibility = View.GONE
            view.findViewById<ImageView>(R.id.ivAvatar)
                .setImageResource(R.mipmap.quatator_user_profile_add)
            view.findViewById<TextView>(R.id.tvName).setText(R.string.quatator_user_profile_add)
            view.setMultipleClick {
                onAction(onSelect, null)
            }
        }
        return RecyclerHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerHolder, position: Int) {
        if (getItemViewType(position) == addViewType) {
            return
        }
        // Hands the base adapter the data index rather than the adapter position, so adapter
        // position 2 becomes list index 1.
        super.onBindViewHolder(holder, getDataPosition(holder))
    }

    override fun onBindViewHolder(holder: RecyclerHolder, bean: UserProfileListBean.UserProfile) {
        val itemView = holder.itemView
        // Id "-1" marks the sample profile: it gets the label and is refused deletion below.
        itemView.findViewById<ImageView>(R.id.ivLabel).visibility =
            if (bean.id == "-1") View.VISIBLE else View.GONE

        itemView.findViewById<TextView>(R.id.tvName).text = bean.name
        itemView.findViewById<ImageView>(R.id.ivAvatar).apply {
            // Any gender other than "male" gets the female avatar.
            setImageResource(if (bean.gender == "male") R.mipmap.quatator_avatar_male else R.mipmap.quatator_avatar_female)
            circle()
        }
        // The selected row is fully opaque and the others are half transparent.
        itemView.alpha = if (bean.id == selectUserProfile!!.id) 1f else 0.5f

        holder.itemView.setMultipleClick {
            // Tapping the profile that is already selected reports nothing.
            if (selectUserProfile?.id != bean.id) onAction(onSelect, bean)
        }
        // Always returns true, so the long press is consumed whether or not the delete goes
        // ahead.
        holder.itemView.setOnLongClickListener {
            if (bean.id == "-1") {
                it.context.showToast("示例用户不能被删除")
                return@setOnLongClickListener true
            }
            // The selected profile is refused here, so onDelete is never sent for it.
            if (selectUserProfile?.id == bean.id) {
                it.context.showToast("不能删除选中用户")
                return@setOnLongClickListener true
            }
            onAction(onDelete, bean)
            return@setOnLongClickListener true
        }
    }

    private fun getDataPosition(holder: RecyclerHolder): Int {
        return holder.bindingAdapterPosition - 1
    }

    companion object {
        val onSelect: Int = 1
        val onDelete: Int = 2
    }

    /**
     * Rebinds every row so the opacity follows the new selection. Unlike resetNotify, this does
     * not call onAction.
     */
    fun changeSelectUser(userProfile: UserProfileListBean.UserProfile) {
        selectUserProfile = userProfile

        notifyDataSetChanged()
    }
}
