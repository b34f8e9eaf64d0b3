/*
 * Carries the generic BaseBean<String> type for the JSON response converter.
 */
package com.velviria.quatator.vm

import com.google.gson.reflect.TypeToken
import com.velviria.almanac.base.bean.BaseBean

internal class BaseBeanStringTypeToken : TypeToken<BaseBean<String>>()
