/*
 * Shows the stored festival order in a list the user can rearrange, and saves the new order when
 * the dialog closes. initViews attaches the adapter and an ItemTouchHelper, then loads
 * AlmanacNotifier's festival list into the adapter. onDismiss copies the adapter's current items
 * back to AlmanacNotifier and then runs onSortListener.
 */
package com.velviria.almanac.main.dailog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import androidx.recyclerview.widget.ItemTouchHelper
import app.almanac.util3.setMultipleClick
import app.util.ScreenUtils2
import com.velviria.almanac.fragment.BaseBindingDialog
import com.velviria.almanac.main.R
import com.velviria.almanac.main.adapter.SimpleItemTouchHelperCallback
import com.velviria.almanac.main.adapter.SortFestivalAdapter
import com.velviria.almanac.main.databinding.MainDialogSortFestivalBinding
import com.velviria.almanac.util.AlmanacNotifier

class SortFestivalDialog(
    val onSortListener: () -> Unit
) : BaseBindingDialog<MainDialogSortFestivalBinding>() {
    /**
     * Created on first use, so initViews and saveFestivalNotifyList share one instance that holds
     * the user's current order.
     */
    private val festivalAdapter: SortFestivalAdapter by lazy {
        SortFestivalAdapter()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity(), R.style.AlmanacBaseDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.decorView?.setPadding(0, 0, 0, 0)
        dialog.window?.attributes?.apply {
            this.width = (ScreenUtils2.getWindowWidth() * 0.9f).toInt()
            this.height = WindowManager.LayoutParams.WRAP_CONTENT
            this.gravity = Gravity.CENTER
            dialog.window!!.attributes = this
        }

        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Saving comes before onSortListener, so the order is already stored when the callback
        // runs.
        saveFestivalNotifyList()
        onSortListener.invoke()
        super.onDismiss(dialog)
    }

    override fun initViews(binding: MainDialogSortFestivalBinding) {
        binding.ivClose.setMultipleClick {
            dismiss()
        }
        binding.rvFestival.adapter = festivalAdapter
        // The callback is given the adapter, so gestures on rvFestival reach the same adapter
        // whose items are later saved.
        val itemTouchHelper = ItemTouchHelper(SimpleItemTouchHelperCallback(festivalAdapter))
        itemTouchHelper.attachToRecyclerView(binding.rvFestival)
        val festivalNotifyList = AlmanacNotifier.getFestivalNotifyList()
        festivalAdapter.resetNotify(festivalNotifyList)
    }

    private fun saveFestivalNotifyList() {
        val newList = ArrayList<Int>()
        // Items are copied in displayed order, so each position in the saved list records the
        // user's arrangement.
        for (item in festivalAdapter.adapterItems) {
            newList.add(item)
        }
        AlmanacNotifier.setFestivalNotifyList(newList)
    }
}
