/*
 * Captures QuataTorPaiPanData? as a Gson TypeToken for parsing the decrypted chart JSON.
 */
package com.velviria.quatator.vm

import com.google.gson.reflect.TypeToken
import com.velviria.quatator.bean.QuataTorPaiPanData

class QuataTorPaiPanDataTypeToken : TypeToken<QuataTorPaiPanData?>()
