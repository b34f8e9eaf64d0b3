package com.velviria.almanac.almanac.api

import com.velviria.almanac.almanac.mvvm.BelneTorViewModel
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData
import ea.q3_2

/**
 * 文件描述：实现这个Api的Activity或Fragment，获取到黄历的VM
 */
interface INewBelneTorCardApi : q3_2 {
    fun getBelneTorViewModel(): BelneTorViewModel
    /**
     * Redeclared from q3_2 without a body, so every implementer must still provide these.
     */
    override fun onItemClick(almanacData: AlmanacData, position: Int)
    override fun onGuideFinish()

    /**
     * 显示日期选择框
     */
    fun showDatePickDialog()
}
