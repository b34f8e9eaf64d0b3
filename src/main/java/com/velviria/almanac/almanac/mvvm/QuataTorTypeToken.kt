package com.velviria.almanac.almanac.mvvm

import com.google.gson.reflect.TypeToken
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.base.bean.QuataTorData

/**
 * Keeps the BaseBean<QuataTorData> generic type at runtime for Gson deserialisation.
 */
class QuataTorTypeToken : TypeToken<BaseBean<QuataTorData>>()
