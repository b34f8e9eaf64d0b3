/*
 * Shows a year with previous and next arrows that step that year within YearRange. The year in use
 * lives in the mutable currentYear, shared by every bind and click. Each click changes it,
 * notifies onYearChange, and then redraws the label and arrows itself.
 */
package elrevan.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.bindingadapter.BaseBindingAdapter2
import app.config2.YearRange
import com.velviria.almanac.adapter.RecyclerHolder
import oms.mmc.fortunetelling.fate.elrevan2014.library.databinding.ElrevanBinderTopYearBinding

class YearNavBinder(val onYearChange: (Int) -> Unit) : BaseBindingAdapter2<Int, ElrevanBinderTopYearBinding>() {
    /**
     * Starts at MIN_YEAR and stays between MIN_YEAR and MAX_YEAR because of the guards in both
     * click handlers.
     */
    var currentYear: Int = YearRange.MIN_YEAR

    private fun onPrevClick(binding: ElrevanBinderTopYearBinding, view: View) {
        if (currentYear <= YearRange.MIN_YEAR) return

        currentYear--
        onYearChange(currentYear)
        binding.tvYear.text = "${currentYear}年"
        // Once currentYear reaches MIN_YEAR the previous arrow hides; from MIN_YEAR + 1, one click
        // hides it.
        binding.ivPrev.isVisible = currentYear > YearRange.MIN_YEAR
        binding.ivNext.isVisible = currentYear < YearRange.MAX_YEAR
    }

    private fun onNextClick(binding: ElrevanBinderTopYearBinding, view: View) {
        if (currentYear >= YearRange.MAX_YEAR) return

        currentYear++
        onYearChange(currentYear)
        binding.tvYear.text = "${currentYear}年"
        binding.ivPrev.isVisible = currentYear > YearRange.MIN_YEAR
        binding.ivNext.isVisible = currentYear < YearRange.MAX_YEAR
    }

    override fun onBindViewHolder(
        binding: ElrevanBinderTopYearBinding,
        data: Int,
        holder: RecyclerHolder
    ) {
        // Arrow visibility follows currentYear, while the label shows the bound data, so the two
        // match only when currentYear equals data.
        binding.ivPrev.isVisible = currentYear > YearRange.MIN_YEAR
        binding.ivNext.isVisible = currentYear < YearRange.MAX_YEAR
        binding.tvYear.text = "${data}年"
        binding.ivPrev.setOnClickListener { view -> this.onPrevClick(binding, view) }
        binding.ivNext.setOnClickListener { view -> this.onNextClick(binding, view) }
    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ElrevanBinderTopYearBinding {
        return ElrevanBinderTopYearBinding.inflate(inflater, parent, false)
    }
}
