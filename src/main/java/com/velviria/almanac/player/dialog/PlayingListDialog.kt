/*
 * Shows a bottom-sheet dialog that lists audio tracks and highlights the one the caller reports as
 * playing. The caller first stores a title and list with setAudioList, and onViewCreated then
 * copies them into the header and a new adapter. Each row asks the isPlaying callback whether to
 * show its selected state and animation. Tapping a row passes that track's id to onChange and
 * closes the dialog, while playingListNotify rebinds the rows so highlights follow the caller's
 * current state.
 */
package com.velviria.almanac.player.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import extensions.getLayoutInflater
import app.almanac.util3.setMultipleClick
import app.image.loadAssets
import app.time2.secondDurationFormat
import com.velviria.almanac.adapter.BaseRecyclerAdapter
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.bean.Audio
import com.velviria.almanac.dialog.BaseAlmanacDialog
import com.velviria.almanac.player.R
import com.velviria.almanac.player.databinding.PlayerDialogPlayingListBinding
import com.velviria.almanac.player.databinding.PlayerItemAudioListBinding

/**
 * onChange receives the id of a tapped row, and isPlaying is queried once per row bind to decide
 * its selected state.
 */
internal class PlayingListDialog(
    private val onChange: (id: String?) -> Unit,
    private val isPlaying: (id: String?) -> Boolean,
) : BaseAlmanacDialog() {

    private lateinit var binding: PlayerDialogPlayingListBinding

    private var title: String? = null
    /**
     * Read only in onViewCreated, so setAudioList must run before the view is created for these
     * values to appear.
     */
    private var audioList: List<Audio>? = null

    /**
     * Stays null until onViewCreated builds it, so playingListNotify does nothing if it is called
     * earlier.
     */
    internal var adapter: PlayingListAdapter? = null

    override fun initStyle() {
        setStyle(STYLE_NORMAL, R.style.AlmanacDialog_Bottom)
    }

    override fun initDialog(dialog: Dialog) {
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        // Android accepts window features only before content is added, so this must stay ahead of
        // view creation.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setDimAmount(0.3f)
        dialog.window?.decorView?.setPadding(0, 0, 0, 0)
        dialog.window?.attributes?.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            gravity = Gravity.BOTTOM
            // The attributes object is edited in place and then assigned back, because the new
            // width, height and gravity take effect only on that assignment.
            dialog.window!!.attributes = this
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PlayerDialogPlayingListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tvTitle.text = this.title
        binding.rvList.layoutManager = LinearLayoutManager(context)
        adapter = PlayingListAdapter()
        binding.rvList.adapter = adapter
        // Passing a null audioList hands null to resetNotify, whose handling is defined in
        // BaseRecyclerAdapter.
        adapter?.resetNotify(this.audioList)

        binding.btnCancel.setMultipleClick {
            dismiss()
        }
    }

    /**
     * Rebinds every row, which calls isPlaying again, so the highlight moves when playback changes
     * without a new list.
     */
    fun playingListNotify() {
        adapter?.notifyDataSetChanged()
    }

    /**
     * Only stores the values and does not refresh a view that already exists.
     */
    fun setAudioList(title: String?, list: List<Audio>?) {
        this.title = title
        this.audioList = list
    }

    internal inner class PlayingListAdapter : BaseRecyclerAdapter<Audio>() {
        override fun onBindViewHolder(holder: RecyclerHolder, position: Int) {
            // Assumes every position holds an item, so a null item throws here.
            val audio = getItem(position)!!
            // The animation's visibility is tied to this flag on the next line, so a playing row
            // shows both the highlight and the animation.
            holder.itemView.isSelected = isPlaying(audio.id)

            val binding: PlayerItemAudioListBinding = holder.binding as PlayerItemAudioListBinding
            binding.ivGif.isVisible = holder.itemView.isSelected
            binding.ivGif.loadAssets("playing.svga")
            binding.tvName.text = audio.name
            binding.tvDuration.text = audio.duration.secondDurationFormat()

            // The callback runs before dismiss, so the caller gets the id while the dialog is
            // still showing.
            holder.itemView.setMultipleClick {
                onChange(audio.id)
                dismiss()
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerHolder {
            return RecyclerHolder(PlayerItemAudioListBinding.inflate(parent.getLayoutInflater(), parent, false))
        }
    }
}
