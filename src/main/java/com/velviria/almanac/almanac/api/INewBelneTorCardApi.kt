/*
 * Host callbacks for the almanac card: the host supplies a BelneTorViewModel and reacts to item
 * clicks with their position, guide completion and date-picker requests.
 */
package com.velviria.almanac.almanac.api

import com.velviria.almanac.almanac.mvvm.BelneTorViewModel
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData

/**
 * 文件描述：实现这个Api的Activity或Fragment，获取到黄历的VM
 */
interface INewBelneTorCardApi {
    fun getBelneTorViewModel(): BelneTorViewModel
    fun onItemClick(almanacData: AlmanacData, position: Int)
    fun onGuideFinish()

    /**
     * 显示日期选择框
     */
    fun showDatePickDialog()
}
