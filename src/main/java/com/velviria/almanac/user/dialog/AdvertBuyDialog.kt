/*
 * Shows a bottom sheet with month and year options and a buy button. The two option views act as a
 * single choice through their selected state, with month chosen at start. Buy reads which option
 * is selected, hands the matching product id to the buy callback and then closes the dialog.
 */
package com.velviria.almanac.user.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

import app.almanac.util3.setMultipleClick
import com.velviria.almanac.user.R
import com.velviria.almanac.user.databinding.UserDialogAdvertVipBuyBinding

class AdvertBuyDialog(context: Context, val buy: (productId: String) -> Unit) :
    Dialog(context, R.style.AlmanacDialog_Bottom) {
    private val binding = UserDialogAdvertVipBuyBinding.inflate(LayoutInflater.from(context))

    init {
        // Must run before setContentView below, because Android rejects window features once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.run {
            decorView.setPadding(0, 0, 0, 0)
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
            val attributes = attributes
            if (attributes != null) {
                attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
                attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
                attributes.gravity = Gravity.BOTTOM
                // The attributes are assigned back so the window applies full width, wrapped
                // height and bottom gravity.
                this.attributes = attributes
            }
        }

        // Touches outside the dialog are ignored, but the back key still cancels it.
        setCanceledOnTouchOutside(false)
        setCancelable(true)

        setContentView(binding.root)

        // Preselecting month means buy always has an option, even if the user taps nothing.
        binding.tvMonth.run { selectOption(this) }

        binding.ivClose.setMultipleClick {
            dismiss()
        }

        binding.tvMonth.setMultipleClick {
            selectOption(it)
        }

        binding.tvYear.setMultipleClick {
            selectOption(it)
        }

        binding.btnBuy.setMultipleClick {
            // Yearly product when the year option is selected, otherwise monthly
            if (binding.tvYear.isSelected) {
                buy("100490008")
            } else {
                buy("100490005")
            }

            // Dismissal happens after the callback returns, so buy runs while the dialog is still
            // showing.
            dismiss()
        }
    }

    /**
     * Clearing both options first keeps at most one selected. Passing a view other than the two
     * options leaves neither selected.
     */
    fun selectOption(view: View) {
        binding.tvMonth.isSelected = false
        binding.tvYear.isSelected = false
        view.isSelected = true
    }
}
