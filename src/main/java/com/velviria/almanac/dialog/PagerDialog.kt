/*
 * Shows a list of DialogData images in a RecyclerView that snaps page by page, and each image
 * opens its push action when tapped. Callers set data with setData and then call showNow, which
 * does nothing when the list is missing or empty. onCreateView builds the binding, registers the
 * item binder with the data's round size, fixes the pager's aspect ratio and loads the list.
 * onViewCreated then wires the close button through the stored binding.
 */
package com.velviria.almanac.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.PagerSnapHelper
import app.bindingadapter.BaseBindingAdapter2
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.R
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.base.bean.DialogData
import com.velviria.almanac.base.bean.PagerDialogData
import com.velviria.almanac.base.databinding.BaseDialogPagerBinding
import com.velviria.almanac.base.databinding.BaseDialogPagerItemBinding
import com.velviria.almanac.divider.LinearDecoration
import app.almanac.util2.dp
import app.image.loadRound
import almanac.alc.push.PushActionHandler
import app.almanac.util3.setMultipleClick

class PagerDialog : DialogFragment() {


    /**
     * Set through setData before showing, and read by onCreateView for the ratio, round size and
     * items.
     */
    var dialogData: PagerDialogData? = null

    var binding: BaseDialogPagerBinding? = null

    private val adapter: BaseMultiTypeAdapter by lazy { createAdapter() }

    private fun closeDialog(dialog: PagerDialog, view: View) {
        dialog.dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity(), R.style.AlmanacBaseDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // With MATCH_PARENT width, 30dp of side padding leaves a 30dp margin on each side of the
        // screen.
        dialog.window?.decorView?.setPadding(30.dp, 0, 30.dp, 0)
        dialog.window?.attributes?.also {
            it.width = ViewGroup.LayoutParams.MATCH_PARENT
            it.height = ViewGroup.LayoutParams.WRAP_CONTENT
            it.gravity = Gravity.CENTER
            dialog.window!!.attributes = it
        }
        // Touches outside the window do not close it, but the close button and image taps do.
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = BaseDialogPagerBinding.inflate(inflater, container, false)
        adapter.register(
            DialogData::class.java,
            DialogDataBinder(dialogData?.roundSize ?: 0f)
        )
        binding.rvPager.adapter = adapter
        binding.rvPager.addItemDecoration(LinearDecoration().setSizeDp(10f))
        dialogData?.apply {
            val set = ConstraintSet()
            set.clone(binding.root)
            // Sizes the pager to widthRatio:heightRatio; for example, 16 and 9 give "16:9".
            set.setDimensionRatio(binding.rvPager.id, "$widthRatio:$heightRatio")
            set.applyTo(binding.root)
            adapter.resetNotify(dialogData?.list)
        }
        // Makes each fling settle with one item centred.
        PagerSnapHelper().attachToRecyclerView(binding.rvPager)
        // Stored so that onViewCreated can reach the close button.
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            vIvClose.setMultipleClick() {
                closeDialog(this@PagerDialog, it)
            }
        }
    }

    fun setData(data: PagerDialogData): PagerDialog {
        dialogData = data
        return this
    }

    fun showNow(manager: FragmentManager) {
        // Nothing is shown when setData was not called or the list is empty.
        if (dialogData?.list.isNullOrEmpty()) return
        super.showNow(manager, PagerDialog::class.java.simpleName)
    }

    /**
     * Inner so that its click handler can dismiss the enclosing dialog.
     */
    inner class DialogDataBinder(val roundSize: Float = 0f) :
        BaseBindingAdapter2<DialogData, BaseDialogPagerItemBinding>() {

        private fun onItemClick(data: DialogData, dialog: PagerDialog, view: View) {
            // The item's contentType and content are passed to PushActionHandler with the view's
            // context, and then the dialog closes.
            PushActionHandler().handleEvent(view.context, data.contentType, data.content)
            dialog.dismiss()
        }

        override fun onBindViewHolder(
            binding: BaseDialogPagerItemBinding,
            data: DialogData,
            holder: RecyclerHolder
        ) {
            // Each image is loaded with the corner size fixed when the binder was registered.
            binding.ivImage.loadRound(data.img, roundSize)
            binding.ivImage.setMultipleClick {
                onItemClick(data, this@PagerDialog, it)
            }
        }

        override fun onCreateBinding(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): BaseDialogPagerItemBinding {
            return BaseDialogPagerItemBinding.inflate(inflater, parent, false)
        }

    }

    private fun createAdapter(): BaseMultiTypeAdapter {
        return BaseMultiTypeAdapter()
    }

}
