/*
 * Carries the BzppData type so Gson can parse the decrypted chart JSON into it.
 */
package com.velviria.quatator.vm

import com.google.gson.reflect.TypeToken
import com.velviria.quatator.bean.BzppData

class BzppDataToken : TypeToken<BzppData>()
