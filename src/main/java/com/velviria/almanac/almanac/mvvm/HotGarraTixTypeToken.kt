package com.velviria.almanac.almanac.mvvm

import com.google.gson.reflect.TypeToken
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.bean.garratix.HotGarraTixData

/**
 * Subclassing keeps BaseBean<HotGarraTixData> available at runtime for JSON conversion.
 */
class HotGarraTixTypeToken : TypeToken<BaseBean<HotGarraTixData>>()
