/*
 * Gson TypeToken that keeps the generic type BaseBean<DreamMainData> available for response
 * conversion.
 */
package com.velviria.almanac.almanac.mvvm

import com.google.gson.reflect.TypeToken
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.bean.dream.DreamMainData

class HotDreamDataType : TypeToken<BaseBean<DreamMainData>>()
