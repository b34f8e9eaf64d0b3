/*
 * A dialog anchored to the bottom of the screen lets the user pick a pay point and pay for it.
 * newInstance packs a type and two optional lunar strings into the arguments, and initViews reads
 * them back and asks PayDialogVm to load the pay points. The points appear as selectable rows,
 * each holding its own grid of images. The view model holds the selection: rows ask it whether
 * they are picked and report taps to it. The pay button passes the result launcher to the view
 * model and closes the dialog on success, while the title follows the current archive's name.
 */
package com.velviria.quatator.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import app.almanac.util3.ColorTextUtil
import app.almanac.util3.ViewUtils
import app.bindingadapter.BaseBindingAdapter2
import activityresult.IntentResultLauncher
import com.talvavan.pay.model.PayOrderModel
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.fragment.BaseBindingDialog
import com.velviria.almanac.manager.ArchiveManager
import com.velviria.almanac.util.res.ResourceUtils
import com.velviria.quatator.R
import com.velviria.quatator.bean.BzPayPointData
import com.velviria.quatator.bean.BzPayPointExtend
import com.velviria.quatator.databinding.QuatatorDialogBaziPayBinding
import com.velviria.quatator.databinding.QuatatorItemPayProductBinding
import com.velviria.quatator.databinding.QuatatorItemPayProductImgBinding
import com.velviria.quatator.vm.PayDialogVm
import oms.mmc.fast.multitype.RAdapter
import pay.PayOrderListener

class PayDialog : BaseBindingDialog<QuatatorDialogBaziPayBinding>() {

    val viewModel by viewModels<PayDialogVm>()

    private val launcherLazy = lazy { IntentResultLauncher(this) }
    private val launcher get() = launcherLazy.value

    /**
     * Reading the lazy value in onCreate builds the launcher while the fragment is being created,
     * rather than at the first tap on the pay button.
     */
    init {
        this.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
                launcherLazy.value
            }
        })
    }


    companion object {
        /**
         * These keys must match the ones initViews reads; a null lunarYear or lunarMonth is stored
         * as null and read back as null.
         */
        fun newInstance(type: String, lunarYear: String? = null, lunarMonth: String? = null): PayDialog {
            val dialog = PayDialog()
            val bundle = Bundle()
            bundle.putString("TYPE", type)
            bundle.putString("EXTRA1", lunarYear)
            bundle.putString("EXTRA2", lunarMonth)
            dialog.arguments = bundle
            return dialog
        }
    }

    /**
     * The window is stretched to full width, takes the height of its content and sits at the
     * bottom; a touch outside the dialog cancels it.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity(), R.style.AlmanacDialog_Bottom)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.decorView?.setPadding(0, 0, 0, 0)
        dialog.window?.attributes?.let {
            it.width = ViewGroup.LayoutParams.MATCH_PARENT
            it.height = ViewGroup.LayoutParams.WRAP_CONTENT
            it.gravity = Gravity.BOTTOM
            dialog.window!!.attributes = it
        }
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    override fun initViews(binding: QuatatorDialogBaziPayBinding) {
        binding.vm = viewModel
        val adapter = RAdapter()
        adapter.register(PayPointAdapter({ viewModel.isPayPointPicker(it) }, { viewModel.onPayPointPicker(it) }))
        binding.adapter = adapter

        // With no arguments nothing is loaded, and a missing type is sent to the view model as an
        // empty string.
        arguments?.let {
            val type = it.getString("TYPE").orEmpty()
            val extra1 = it.getString("EXTRA1")
            val extra2 = it.getString("EXTRA2")
            viewModel.loadPayPoint(type, extra1, extra2)
        }

        ViewUtils.setMultipleClick(binding.btnClose) {
            dismiss()
        }
        // The failure callback is empty, so the dialog stays open after a failed payment; only
        // success dismisses it.
        ViewUtils.setMultipleClick(binding.btnPay) {
            viewModel.goToPay(launcher, object : PayOrderListener {
                override fun onPayFail(payPoints: PayOrderModel?) {
                }

                override fun onPaySuccess(payPoints: PayOrderModel?) {
                    dismiss()
                }
            })
        }

        // Each time the archive changes, its name appears inside the title string and that name
        // alone is colored with quatator_color_e64949.
        ArchiveManager.currentArchives.observe(this) {
            val title = ResourceUtils.getString(R.string.quatator_format_choose_buy, it.name.orEmpty())
            ColorTextUtil.setMatchingColorText(binding.tvTitle, title, it.name.orEmpty(), ResourceUtils.getColor(R.color.quatator_color_e64949))
        }
    }

    /**
     * Row selection is handed out through the two lambdas, so the picked point lives in the view
     * model rather than in this adapter.
     */
    inner class PayPointAdapter(
        val isPicker: (point: BzPayPointData) -> Boolean,
        val onPicker: (point: BzPayPointData) -> Unit,
    ) :
        BaseBindingAdapter2<BzPayPointData, QuatatorItemPayProductBinding>() {

        /**
         * Each row gets its own image adapter when the binding is created, and that adapter is
         * reused each time the row is bound again.
         */
        override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): QuatatorItemPayProductBinding {
            val binding = QuatatorItemPayProductBinding.inflate(inflater, parent, false)
            val adapter = RAdapter()
            adapter.register(PayImageAdapter())
            binding.adapter = adapter
            return binding
        }

        @SuppressLint("ClickableViewAccessibility")
        override fun onBindViewHolder(binding: QuatatorItemPayProductBinding, data: BzPayPointData, holder: RecyclerHolder) {
            // Prefer a column count that divides the number of images evenly
            val size = data.extend?.size ?: 5
            (binding.rvImg.layoutManager as GridLayoutManager).spanCount = when {
                // Worked examples: 8 images give 4 columns, 3 give 3, 7 give 5, and a null extend
                // is counted as 5; an empty list also lands here, since 0 % 5 is 0.
                size % 5 == 0 -> 5
                size % 4 == 0 -> 4
                size <= 5 -> size
                else -> 5
            }
            binding.data = data
            // The marker tag inside the name is swapped for a fixed character before display.
            binding.tvTitle.text = data.name?.replace("<re>after_10year</re>", "十")
            binding.root.isSelected = isPicker(data)

            // Touches on the image grid go to the row's root view, so tapping an image picks the
            // row as well.
            binding.rvImg.setOnTouchListener { _, event ->
                binding.root.onTouchEvent(event)
            }

            // Tapping the row already selected does nothing; otherwise the pick is reported and
            // every row is rebound, so each reads isPicker again and only the new pick shows as
            // selected.
            ViewUtils.setMultipleClick(binding.root) {
                if (!binding.root.isSelected) {
                    onPicker(data)
                    adapter.notifyItemRangeChanged(0, adapter.itemCount)
                }
            }
        }
    }

    /**
     * Image cells only hand their data to the binding.
     */
    inner class PayImageAdapter : BaseBindingAdapter2<BzPayPointExtend, QuatatorItemPayProductImgBinding>() {
        override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): QuatatorItemPayProductImgBinding {
            return QuatatorItemPayProductImgBinding.inflate(inflater, parent, false)
        }

        override fun onBindViewHolder(binding: QuatatorItemPayProductImgBinding, data: BzPayPointExtend, holder: RecyclerHolder) {
            binding.data = data
        }
    }


}
