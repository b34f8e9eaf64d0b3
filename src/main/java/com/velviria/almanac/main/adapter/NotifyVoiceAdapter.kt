/*
 * Shows notification voice choices as a single-choice list keyed by item id. A row's icon, name
 * and check are marked selected when its id equals currentVoice; a tap stores the id there and
 * reports the item to the onItemCheck callback passed in.
 */
package com.velviria.almanac.main.adapter

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.velviria.almanac.im.ext.layoutInflater
import app.almanac.util3.setMultipleClick
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.main.R
import com.velviria.almanac.main.data.NotifyVoice
import com.velviria.almanac.main.databinding.MainItemVoiceBinding

/**
 * Voice  list item
 */
class NotifyVoiceAdapter(val onItemCheck: (NotifyVoice) -> Unit) :
    BaseBindingAdapter<NotifyVoice, MainItemVoiceBinding>() {

    /**
     * Starts at 0, so the row with id 0 shows as chosen until set; each change rebinds every row
     * so the old choice loses its highlight.
     */
    var currentVoice: Int = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        return MainItemVoiceBinding.inflate(parent.layoutInflater, parent, false)
    }

    override fun onBindViewHolder(
        holder: RecyclerHolder,
        binding: MainItemVoiceBinding,
        data: NotifyVoice
    ) {
        binding.tvName.text = data.name
        // Ids -1, -2 and 0 get the vibrate, mute and default icons; every other id gets the music
        // icon.
        when (data.id) {
            -1 -> binding.ivIcon.setImageResource(R.drawable.main_selector_voice_vibrate)
            -2 -> binding.ivIcon.setImageResource(R.drawable.main_selector_voice_mute)
            0 -> binding.ivIcon.setImageResource(R.drawable.main_selector_voice_default)
            else -> binding.ivIcon.setImageResource(R.drawable.main_selector_voice_music)
        }
        binding.tvName.isSelected = currentVoice == data.id
        binding.ivIcon.isSelected = currentVoice == data.id
        binding.ivCheck.isSelected = currentVoice == data.id
        binding.root.setMultipleClick {
            // Set before the callback, so the list already shows the new choice when onItemCheck
            // runs.
            currentVoice = data.id
            onItemCheck.invoke(data)
        }
    }
}
