/*
 * Gson type token for parsing festival-image responses wrapped in BaseBean.
 */
package com.velviria.almanac.perpetualcalendar.mvvm

import com.google.gson.reflect.TypeToken
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.base.bean.DateImageResp

class DateImageRespTypeToken : TypeToken<BaseBean<DateImageResp>>()
