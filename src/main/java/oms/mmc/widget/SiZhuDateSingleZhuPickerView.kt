/*
 * Implements a single pillar: a title taken from the `zhu_title` attribute plus tappable stem and
 * branch cells. Each cell keeps a default and a current value. `refreshViews` draws the current
 * value in the selected style or, when it is empty, shows the default (or a fixed character) in
 * the hint style. Taps report to one callback with true for the stem and false for the branch.
 * Setters return `this` for chaining, and `nextHandlePicker` links to the pillar a parent shows
 * next.
 */
package oms.mmc.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import oms.mmc.R

class SiZhuDateSingleZhuPickerView(context: Context, attributeSet: AttributeSet?) : LinearLayout(context, attributeSet) {
    constructor(context: Context) : this(context, null)

    private val titleView: TextView
    private val ganView: TextView
    private val zhiView: TextView

    private var defaultGan: String = ""
    private var defaultZhi: String = ""
    private var currentGan: String = ""
    private var currentZhi: String = ""

    /**
     * Setting either value redraws both cells immediately.
     */
    var selectedGan: String
        get() = currentGan
        set(gan) {
            currentGan = gan
            refreshViews()
        }
    var selectedZhi: String
        get() = currentZhi
        set(zhi) {
            currentZhi = zhi
            refreshViews()
        }

    private var clickCallback: ((Boolean) -> Unit)? = null
    private var nextPicker: SiZhuDateSingleZhuPickerView? = null

    val nextHandlePicker: SiZhuDateSingleZhuPickerView?
        get() = nextPicker

    init {
        LayoutInflater.from(context).inflate(R.layout.oms_mmc_date_time_sizhu_single_zhu, this, true)
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL

        titleView = findViewById(R.id.SiZhuTimePickerSingleTvTitle)
        ganView = findViewById(R.id.SiZhuTimePickerSingleTvGan)
        zhiView = findViewById(R.id.SiZhuTimePickerSingleTvZhi)

        // The styled attributes are recycled right after the title is read.
        val obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.SiZhuDateSingleZhuPickerView)
        titleView.text = obtainStyledAttributes.getString(R.styleable.SiZhuDateSingleZhuPickerView_zhu_title)
        obtainStyledAttributes.recycle()

        ganView.setOnClickListener(::onGanViewClick)
        zhiView.setOnClickListener(::onZhiViewClick)
    }

    private fun onGanViewClick(view: View) {
        clickCallback?.invoke(true)
    }

    private fun onZhiViewClick(view: View) {
        clickCallback?.invoke(false)
    }

    private fun refreshViews() {
        // An empty selection counts as unchosen: the cell shows a hint in the normal background
        // and hint colour.
        if (selectedGan.isEmpty()) {
            ganView.setBackgroundResource(R.drawable.oms_mmc_date_time_sizhu_single_ganzhi_bg_normal)
            ganView.setTextColor(context.resources.getColor(R.color.oms_mmc_date_time_picker_sizhu_color_hint))
            // Falls back to a fixed stem character when no default has been set.
            ganView.text = if (defaultGan.isEmpty()) "甲" else defaultGan
        } else {
            ganView.setBackgroundResource(R.drawable.oms_mmc_date_time_sizhu_single_ganzhi_bg_selected)
            ganView.setTextColor(context.resources.getColor(R.color.oms_mmc_date_time_picker_sizhu_color_normal))
            ganView.text = selectedGan
        }

        if (selectedZhi.isEmpty()) {
            zhiView.setBackgroundResource(R.drawable.oms_mmc_date_time_sizhu_single_ganzhi_bg_normal)
            zhiView.setTextColor(context.resources.getColor(R.color.oms_mmc_date_time_picker_sizhu_color_hint))
            zhiView.text = if (defaultZhi.isEmpty()) "子" else defaultZhi
        } else {
            zhiView.setBackgroundResource(R.drawable.oms_mmc_date_time_sizhu_single_ganzhi_bg_selected)
            zhiView.setTextColor(context.resources.getColor(R.color.oms_mmc_date_time_picker_sizhu_color_normal))
            zhiView.text = selectedZhi
        }
    }

    /**
     * Copies the defaults into the selection, so they then count as chosen and show in the
     * selected style.
     */
    fun fillDefaultGanZhiData() {
        currentGan = defaultGan
        currentZhi = defaultZhi
        refreshViews()
    }

    /**
     * Clears both values, so the cells fall back to hint display.
     */
    fun resetGanZhi() {
        currentGan = ""
        currentZhi = ""
        refreshViews()
    }

    fun setClickCallback(clickCallback: (Boolean) -> Unit): SiZhuDateSingleZhuPickerView {
        this.clickCallback = clickCallback
        return this
    }

    /**
     * Calling it with no argument unlinks the next picker.
     */
    fun setNextHandlePicker(nextHandlePicker: SiZhuDateSingleZhuPickerView? = null): SiZhuDateSingleZhuPickerView {
        nextPicker = nextHandlePicker
        return this
    }

    /**
     * Changes only the hints; any current selection is kept and still takes precedence in display.
     */
    fun setupDefaultGanZhi(gan: String, zhi: String): SiZhuDateSingleZhuPickerView {
        defaultGan = gan
        defaultZhi = zhi
        refreshViews()
        return this
    }
}
