/*
 * Gson type token carrying BzBaseInfo, used by fetchBaseInfo to parse decrypted JSON.
 */
package com.velviria.quatator.vm

import com.google.gson.reflect.TypeToken
import com.velviria.quatator.bean.BzBaseInfo

class BaseInfoTypeToken : TypeToken<BzBaseInfo>()
