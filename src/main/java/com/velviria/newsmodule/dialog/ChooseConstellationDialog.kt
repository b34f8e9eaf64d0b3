/*
 * Shows a dialog anchored to the bottom of the screen, with constellation names in a three-column
 * grid and a close button. Callers set constellationIndex and the click listener before the views
 * are built. initViews then hands both to ChooseXingzuoRvAdapter and fills the adapter from the
 * constellation string array.
 */
package com.velviria.newsmodule.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import androidx.recyclerview.widget.GridLayoutManager
import app.util.ScreenUtils2
import com.velviria.almanac.fragment.BaseBindingDialog
import com.velviria.newsmodule.R
import com.velviria.newsmodule.adapter.ChooseXingzuoRvAdapter
import com.velviria.newsmodule.databinding.AlcDialogChooseConstellationBinding

class ChooseConstellationDialog : BaseBindingDialog<AlcDialogChooseConstellationBinding>() {
    /**
     * This is passed to the adapter as its current index, but only when a click listener has been
     * set, and only when initViews runs.
     */
    var constellationIndex: Int = 0
    private var clickListener: ChooseXingzuoRvAdapter.ConstellationClickListener? = null

    private val adapter: ChooseXingzuoRvAdapter = ChooseXingzuoRvAdapter()

    /**
     * Call this before initViews runs, because a listener set later reaches neither the adapter
     * nor the current index.
     */
    fun setClickListener(clickListener: ChooseXingzuoRvAdapter.ConstellationClickListener) {
        this.clickListener = clickListener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireActivity(), R.style.AlmanacBaseDialog).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window?.decorView?.setPadding(0, 0, 0, 0)
            // Bottom-aligned dialog at 85% of the window width
            window?.attributes?.apply {
                // For example, a window 1080 pixels wide gives a dialog 918 pixels wide.
                width = (ScreenUtils2.getWindowWidth() * 0.85f).toInt()
                height = WindowManager.LayoutParams.WRAP_CONTENT
                gravity = Gravity.BOTTOM
            }?.also {
                // Assigning the attributes back pushes the new width, height and gravity to the
                // window.
                window!!.attributes = it
            }
            window?.setBackgroundDrawableResource(R.drawable.dialog_round_tran_corner_bg)
            setCanceledOnTouchOutside(true)
        }
    }

    override fun initViews(binding: AlcDialogChooseConstellationBinding) {
        clickListener?.let {
            adapter.currentIndex = constellationIndex
            adapter.setClickListener(it)
        }
        val gridLayoutManager = GridLayoutManager(getActivity(), 3)
        binding.alcConstellationListRv.layoutManager = gridLayoutManager
        binding.alcConstellationListRv.adapter = adapter
        // If the dialog is detached from its activity, no array is loaded and the grid stays
        // empty.
        getActivity()?.let {
            val dataList = it.resources.getStringArray(R.array.constellation)
            adapter.setArray(dataList)
        }

        binding.alcConstellationCloseImg.setOnClickListener {
            dismiss()
        }
    }

}
