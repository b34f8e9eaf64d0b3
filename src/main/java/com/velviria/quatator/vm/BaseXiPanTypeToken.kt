/*
 * Gson type token carrying PaiPanTotalDataBean, used by fetchBaseXiPan when parsing.
 */
package com.velviria.quatator.vm

import com.google.gson.reflect.TypeToken
import com.velviria.quatator.bean.PaiPanTotalDataBean

class BaseXiPanTypeToken : TypeToken<PaiPanTotalDataBean>()
