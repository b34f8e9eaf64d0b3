/*
 * Holds one process-wide LiveData of CityInfo; observers get each value set or posted to it.
 */
package com.velviria.almanac.manager

import androidx.lifecycle.MutableLiveData
import com.velviria.almanac.modelnterface.module.weather.bean.CityInfo

/**
 * 全局的城市变化：定位或选城后发出，万年历的天气模式据此刷新城市列表
 */
object AlmanacManager2 {

    val cityObserver = MutableLiveData<CityInfo>()
}
