/*
 * Keeps BaseBean<String> available at runtime for the report request's response converter.
 */
package com.velviria.quatator.vm

import com.google.gson.reflect.TypeToken
import com.velviria.almanac.base.bean.BaseBean

class ReportBaseBeanToken : TypeToken<BaseBean<String>>()
