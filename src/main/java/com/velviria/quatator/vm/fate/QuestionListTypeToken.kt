/*
 * Supplies the Gson target type for question list responses.
 */
package com.velviria.quatator.vm.fate

import com.google.gson.reflect.TypeToken
import com.velviria.quatator.bean.fate.Question

internal class QuestionListTypeToken : TypeToken<List<Question>>()
