/*
 * Shows the comment button and hides the service button when a rating of 4 or more is clicked, and
 * does the reverse for any lower rating, including 3.
 */
package com.velviria.almanac.dialog

import android.view.View
import com.velviria.almanac.base.databinding.BaseDialogRateBinding
import com.velviria.almanac.widget.HeartRateView

class RateClickListener(private val binding: BaseDialogRateBinding) : HeartRateView.OnRateClickListener {
    override fun onRateClick(num: Int) {
        if (num >= 4) {
            binding.btnComment.visibility = View.VISIBLE
            binding.btnService.visibility = View.GONE
        } else {
            binding.btnComment.visibility = View.GONE
            binding.btnService.visibility = View.VISIBLE
        }
    }
}
