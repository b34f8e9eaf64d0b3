/*
 * Captures the type BaseBean<String?> as a Gson TypeToken so JSON converters can deserialize
 * responses into it.
 */
package com.velviria.quatator.vm

import com.google.gson.reflect.TypeToken
import com.velviria.almanac.base.bean.BaseBean

class BaseBeanStringTypeToken : TypeToken<BaseBean<String?>?>()
