/*
 * Gson type token for reading a JSON array into List<Int>.
 */
package com.velviria.almanac.util

import com.google.gson.reflect.TypeToken

class IntegerListTypeToken : TypeToken<List<Int>>() {
}
