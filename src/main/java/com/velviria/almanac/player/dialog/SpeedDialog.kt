/*
 * Shows a bottom-sheet dialog that lists fixed playback speeds, with no dimming behind it.
 * onViewCreated builds a list with dividers and fills a SpeedAdapter with the speed values. The
 * adapter labels each row and, when a row is tapped, passes that speed to the onChange callback
 * and closes the dialog. The cancel button only closes the dialog, so the callback does not run.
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
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.almanac.util2.dp
import extensions.getLayoutInflater
import app.almanac.util3.setMultipleClick
import com.velviria.almanac.adapter.BaseRecyclerAdapter
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.dialog.BaseAlmanacDialog
import com.velviria.almanac.divider.LinearDecoration
import com.velviria.almanac.player.R
import com.velviria.almanac.player.databinding.PlayerDialogSpeedBinding
import com.velviria.almanac.player.databinding.PlayerItemSpeedBinding

class SpeedDialog(private val onChange: (Float) -> Unit) : BaseAlmanacDialog() {
    private lateinit var binding: PlayerDialogSpeedBinding
    /**
     * Seven speeds in ascending order, and row order follows this list.
     */
    private var speeds: List<Float> = mutableListOf(0.5f, 0.75f, 1.0f, 1.25f, 1.5f, 1.75f, 2.0f)

    override fun initStyle() {
        setStyle(STYLE_NORMAL, R.style.AlmanacDialog_Bottom)
    }

    override fun initDialog(dialog: Dialog) {
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A dim amount of 0 leaves the screen behind the sheet fully visible.
        dialog.window?.setDimAmount(0f)
        dialog.window?.decorView?.setPadding(0, 0, 0, 0)
        dialog.window?.attributes?.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            gravity = Gravity.BOTTOM
            // Assigning the edited attributes back to the window is what applies the size and
            // bottom gravity.
            dialog.window!!.attributes = this
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PlayerDialogSpeedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.rvSpeed.layoutManager = LinearLayoutManager(context)
        val color = ContextCompat.getColor(requireContext(), R.color.divider)
        binding.rvSpeed.addItemDecoration(
            LinearDecoration()
                .setDivider(0, color, 0.5f.dp, 15.dp)
        )
        val adapter = SpeedAdapter(onChange)
        binding.rvSpeed.adapter = adapter
        // A new adapter is created on every view creation, so it holds no earlier state.
        adapter.resetNotify(speeds)

        binding.btnCancel.setMultipleClick {
            dismiss()
        }
    }

    /**
     * The onChange parameter shadows the dialog's own onChange, and onViewCreated passes in that
     * same function.
     */
    internal inner class SpeedAdapter(val onChange: (Float) -> Unit) : BaseRecyclerAdapter<Float>() {
        /**
         * The label uses Float's default text form, so 0.5f shows as "0.5x" and 1.0f shows as
         * "1.0x".
         */
        override fun onBindViewHolder(holder: RecyclerHolder, bean: Float) {
            (holder.binding as PlayerItemSpeedBinding).tvText.text = "${bean}x"

            // Each row's handler captures its own speed value, so tapping the row for 1.25f passes
            // exactly 1.25f to onChange before the dialog closes.
            holder.itemView.setMultipleClick {
                onChange(bean)
                dismiss()
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerHolder {
            return RecyclerHolder(PlayerItemSpeedBinding.inflate(parent.getLayoutInflater(), parent, false))
        }
    }
}
