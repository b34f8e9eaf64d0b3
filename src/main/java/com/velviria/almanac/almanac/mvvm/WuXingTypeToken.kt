package com.velviria.almanac.almanac.mvvm

import com.google.gson.reflect.TypeToken
import com.velviria.almanac.dress.bean.WuXingResp

/**
 * Captures the WuXingResp type for Gson.
 */
class WuXingTypeToken : TypeToken<WuXingResp>()
