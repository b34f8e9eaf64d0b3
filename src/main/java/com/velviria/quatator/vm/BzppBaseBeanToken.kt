/*
 * Keeps the generic type BaseBean<String> available at runtime for the chart response converter.
 */
package com.velviria.quatator.vm

import com.google.gson.reflect.TypeToken
import com.velviria.almanac.base.bean.BaseBean

class BzppBaseBeanToken : TypeToken< BaseBean<String> >()
