/*
 * Gives Gson the full generic type for parsing AnalyseCauseData JSON.
 */
package com.velviria.quatator.vm

import com.google.gson.reflect.TypeToken
import com.velviria.quatator.bean.AnalyseCauseData

internal class AnalyseCauseDataTypeToken : TypeToken<AnalyseCauseData>()
