/*
 * Supplies the Gson target type for the monthly response.
 */
package com.velviria.quatator.vm.fate

import com.google.gson.reflect.TypeToken
import com.velviria.quatator.bean.fate.JingSuanMonthBean

internal class MonthTypeToken : TypeToken<JingSuanMonthBean>()
