/*
 * Supplies the Gson TypeToken used to parse responses into LiuYearData.
 */
package com.velviria.quatator.vm

import com.google.gson.reflect.TypeToken
import com.velviria.quatator.bean.LiuYearData

class LiuYearDataTypeToken : TypeToken<LiuYearData>() {
}
