/*
 * Shows a bottom-anchored, full-width dialog for picking several strings from itemList.
 * selectedOptions starts as a copy of the selected argument. OptionItemBinder adds or removes an
 * option each time its row is tapped and flips that row's selected flag to match. Confirm passes
 * selectedOptions to onPickerResult and closes the dialog. Touching outside or pressing back also
 * closes it, but without calling the callback. The companion offers two lazily loaded string-array
 * resources that callers can pass as the options.
 */
package com.velviria.almanac.almanac.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.bindingadapter.BaseBindingAdapter2
import extensions.getSelectDrawable
import app.almanac.util3.ToastUtils
import app.almanac.util3.setMultipleClick
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.almanac.R
import com.velviria.almanac.almanac.databinding.AlmanacBinderZeriDialogOptionBinding
import com.velviria.almanac.almanac.databinding.AlmanacZeriDialogOptionsBinding
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter

class ZeRiOptionDialog(
    private val title: String? = null,
    selected: List<String>? = null,
    private val itemList: List<String>?,
    private val onPickerResult: (List<String>) -> Unit
) : DialogFragment() {

    companion object {
        /**
         * Loaded from resources once, on first access, and then shared by every instance of the
         * dialog.
         */
        val dizhi: List<String> by lazy {
            ToastUtils.getStringArray(R.array.oms_mmc_di_zhi).toMutableList()
        }

        val animals: List<String> by lazy {
            ToastUtils.getStringArray(R.array.oms_mmc_animals).toMutableList()
        }
    }

    private lateinit var binding: AlmanacZeriDialogOptionsBinding

    /**
     * This is a separate list, so toggling options never changes the caller's list. A null
     * selected means nothing starts selected.
     */
    private val selectedOptions: MutableList<String> =
        mutableListOf<String>().also { selected?.let { s -> it.addAll(s) } }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity(), R.style.AlmanacDialog_Bottom)

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.decorView?.setPadding(0, 0, 0, 0)
        dialog.window?.attributes?.let {
            it.width = WindowManager.LayoutParams.MATCH_PARENT
            it.height = WindowManager.LayoutParams.WRAP_CONTENT
            it.gravity = Gravity.BOTTOM
            dialog.window!!.attributes = it
        }
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = AlmanacZeriDialogOptionsBinding.inflate(layoutInflater)
        with(binding) {
            tvTitle.text = title
            adapter = BaseMultiTypeAdapter().apply {
                register(String::class.java, OptionItemBinder())
            }
            setItemList(itemList)
            btnConfirm.setMultipleClick {
                // This passes the live mutable list itself, not a snapshot, after all toggles made
                // so far.
                onPickerResult(selectedOptions)
                dismiss()
            }
        }
        this.binding = binding
        return binding.root
    }

    fun showNow(manager: FragmentManager) {
        super.showNow(manager, this::class.java.simpleName)
    }

    inner class OptionItemBinder :
        BaseBindingAdapter2<String, AlmanacBinderZeriDialogOptionBinding>() {

        override fun onBindViewHolder(
            binding: AlmanacBinderZeriDialogOptionBinding,
            data: String,
            holder: RecyclerHolder
        ) {
            binding.tvOptions.text = data
            // Restoring the flag from the list on every bind keeps recycled rows accurate. Equal
            // strings in itemList share one selected state because the check uses contains.
            binding.tvOptions.isSelected = selectedOptions.contains(data)
            binding.tvOptions.setMultipleClick {
                // The row's current flag decides the direction of the change before it is flipped.
                // For example, tapping an unselected "X" appends "X" and marks the row selected,
                // and tapping it again removes one "X" and clears the flag.
                if (it.isSelected) {
                    selectedOptions -= data
                } else {
                    selectedOptions += data
                }
                it.isSelected = !it.isSelected
            }
        }

        override fun onCreateBinding(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): AlmanacBinderZeriDialogOptionBinding {
            val viewBinding = AlmanacBinderZeriDialogOptionBinding
                .inflate(inflater, parent, false)
            // A drawable is built from the normal and selected filter mipmaps for every new row
            // and set as the row's left compound drawable.
            val drawable = getSelectDrawable(
                R.mipmap.almanac_zeri_filter_normal,
                R.mipmap.almanac_zeri_filter_selected
            )
            viewBinding.tvOptions.setCompoundDrawablesWithIntrinsicBounds(
                drawable,
                null,
                null,
                null
            )
            return viewBinding
        }
    }

}
