/*
 * Supplies the "add profile" tile for a RecyclerView list. The tile reuses the profile item layout
 * with the label hidden and an add image, shows the bound string as its caption, and forwards taps
 * to onAddClick.
 */
package com.velviria.quatator.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.velviria.almanac.adapter.ItemBinder
import com.velviria.almanac.adapter.RecyclerHolder
import app.almanac.util3.setMultipleClick
import com.velviria.quatator.R
import com.velviria.quatator.databinding.QuatatorItemUserProfileBinding

class UserArchivesAddBinder(private val onAddClick: (()->Unit)): ItemBinder<String, QuatatorItemUserProfileBinding>() {
    /**
     * Everything except the caption is the same for every add tile, so it is set once at creation
     * instead of on each bind.
     */
    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): QuatatorItemUserProfileBinding {
        val binding = QuatatorItemUserProfileBinding.inflate(inflater, parent, false)
        binding.ivLabel.visibility = View.GONE
        binding.ivAvatar.setImageResource(R.drawable.quatator_user_profile_add)
        binding.root.setMultipleClick {
            onAddClick.invoke()
        }
        return binding
    }

    override fun onBindViewHolder(binding: QuatatorItemUserProfileBinding, data: String, holder: RecyclerHolder) {
        binding.tvName.text = data
    }
}
