/*
 * Subclasses TypeToken so Gson can read the full BzReportData type at runtime.
 */
package com.velviria.quatator.vm

import com.google.gson.reflect.TypeToken
import com.velviria.quatator.bean.BzReportData

class BzReportDataToken : TypeToken<BzReportData>()
