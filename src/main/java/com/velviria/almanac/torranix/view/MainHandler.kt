/*
 * A plain Handler bound to the given Looper; AnimalView passes the main looper.
 */
package com.velviria.almanac.torranix.view

import android.os.Handler
import android.os.Looper

class MainHandler(looper: Looper) : Handler(looper)
