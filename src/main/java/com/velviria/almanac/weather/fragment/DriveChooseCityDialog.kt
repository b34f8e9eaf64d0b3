/*
 * Shows ten fixed city rows, highlights the row that matches cityName, and reports a tapped row's
 * city name to the registered CityClickListener. The caller sets cityName and the listener before
 * the dialog appears. getDialogView inflates the binding, and onActivityCreated then styles the
 * rows and wires their clicks, so the binding must exist before either step runs. A tap does not
 * change cityName, restyle any row or close the dialog here; any reaction is up to the listener.
 */
package com.velviria.almanac.weather.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.velviria.almanac.base.dialog.BaseFragmentDialog
import com.velviria.almanac.weather.R
import com.velviria.almanac.weather.databinding.AlcDialogChooseCityBinding

/**
 * 驾车选择城市弹窗
 */
class DriveChooseCityDialog : BaseFragmentDialog(), View.OnClickListener {

    /**
     * Only initStyle reads this, once, during onActivityCreated, so it must be set before the
     * dialog is shown. A null or unlisted name leaves every row unhighlighted, and changing it
     * later has no visible effect.
     */
    var cityName: String? = null
    /**
     * Set in getDialogView; any access before that throws UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding: AlcDialogChooseCityBinding

    /**
     * Takes three quarters of the screen width and drops the fraction, so a 1080-pixel-wide
     * display gives 810.
     */
    override fun getDialogWidth(): Int {
        return (requireActivity().resources.displayMetrics.widthPixels * 0.75).toInt()
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun getDialogView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = AlcDialogChooseCityBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Styling runs before the listeners are attached, and both depend on viewBinding having
        // been set in getDialogView.
        initStyle()
        viewBinding.alcBeiJingLL.setOnClickListener(this)
        viewBinding.alcTianJingLL.setOnClickListener(this)
        viewBinding.alcHebLL.setOnClickListener(this)
        viewBinding.alcCdLL.setOnClickListener(this)
        viewBinding.alcHzLL.setOnClickListener(this)
        viewBinding.alcGyLL.setOnClickListener(this)
        viewBinding.alcCcLL.setOnClickListener(this)
        viewBinding.alcLzLL.setOnClickListener(this)
        viewBinding.alcNcLL.setOnClickListener(this)
        viewBinding.alcWhLL.setOnClickListener(this)
    }

    /**
     * Compares the clicked view by identity with each row. Each row sends the same literal city
     * string that initStyle matches, so a reported name passed back later as cityName highlights
     * that same row. With no listener set, the click is dropped.
     */
    override fun onClick(v: View?) {
        viewBinding.run {
            when (v) {
                alcBeiJingLL -> {
                    clickCityListener?.onClickCity("北京")
                }
                alcTianJingLL -> {
                    clickCityListener?.onClickCity("天津")
                }
                alcHebLL -> {
                    clickCityListener?.onClickCity("哈尔滨")
                }
                alcCdLL -> {
                    clickCityListener?.onClickCity("成都")
                }
                alcHzLL -> {
                    clickCityListener?.onClickCity("杭州")
                }
                alcGyLL -> {
                    clickCityListener?.onClickCity("贵阳")
                }
                alcCcLL -> {
                    clickCityListener?.onClickCity("长春")
                }
                alcLzLL -> {
                    clickCityListener?.onClickCity("兰州")
                }
                alcNcLL -> {
                    clickCityListener?.onClickCity("南昌")
                }
                alcWhLL -> {
                    clickCityListener?.onClickCity("武汉")
                }
            }
        }
    }

    interface CityClickListener {
        fun onClickCity(name: String)
    }

    /**
     * Kept only in this instance field, so a recreated dialog has no listener until
     * setClickCityListener is called again.
     */
    private var clickCityListener: CityClickListener? = null

    fun setClickCityListener(clickCallback: CityClickListener) {
        clickCityListener = clickCallback
    }

    /**
     * Turns the label red and shows the indicator. Nothing resets the other rows, so this only
     * stays consistent because initStyle calls it for at most one row.
     */
    fun setTextStyle(name: TextView, indicator: View) {
        name.setTextColor(resources.getColor(R.color.alc_base_red))
        indicator.visibility = View.VISIBLE
    }

    /**
     * Assumes each row's first child is its TextView label and its second is the indicator. A
     * different child order makes the cast throw ClassCastException.
     */
    private fun initStyle() {
        viewBinding.run {
            when (cityName) {
                "北京" -> {
                    setTextStyle(
                        alcBeiJingLL.getChildAt(0) as TextView,
                        alcBeiJingLL.getChildAt(1)
                    )
                }
                "天津" -> {
                    setTextStyle(
                        alcTianJingLL.getChildAt(0) as TextView,
                        alcTianJingLL.getChildAt(1)
                    )
                }
                "哈尔滨" -> {
                    setTextStyle(
                        alcHebLL.getChildAt(0) as TextView,
                        alcHebLL.getChildAt(1)
                    )
                }
                "成都" -> {
                    setTextStyle(
                        alcCdLL.getChildAt(0) as TextView,
                        alcCdLL.getChildAt(1)
                    )
                }
                "杭州" -> {
                    setTextStyle(
                        alcHzLL.getChildAt(0) as TextView,
                        alcHzLL.getChildAt(1)
                    )
                }
                "贵阳" -> {
                    setTextStyle(
                        alcGyLL.getChildAt(0) as TextView,
                        alcGyLL.getChildAt(1)
                    )
                }
                "长春" -> {
                    setTextStyle(
                        alcCcLL.getChildAt(0) as TextView,
                        alcCcLL.getChildAt(1)
                    )
                }
                "兰州" -> {
                    setTextStyle(
                        alcLzLL.getChildAt(0) as TextView,
                        alcLzLL.getChildAt(1)
                    )
                }
                "南昌" -> {
                    setTextStyle(
                        alcNcLL.getChildAt(0) as TextView,
                        alcNcLL.getChildAt(1)
                    )
                }
                "武汉" -> {
                    setTextStyle(
                        alcWhLL.getChildAt(0) as TextView,
                        alcWhLL.getChildAt(1)
                    )
                }
            }
        }
    }
}
