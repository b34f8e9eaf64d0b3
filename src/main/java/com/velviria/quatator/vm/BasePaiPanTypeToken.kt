/*
 * Gson type token carrying BzBasePaiPan, used by fetchBasePaiPan when parsing.
 */
package com.velviria.quatator.vm

import com.google.gson.reflect.TypeToken
import com.velviria.quatator.bean.BzBasePaiPan

class BasePaiPanTypeToken : TypeToken<BzBasePaiPan>()
