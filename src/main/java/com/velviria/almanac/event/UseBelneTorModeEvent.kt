/*
 * Event that carries an AlmanacMode value to its subscribers.
 */
package com.velviria.almanac.event

import com.velviria.almanac.almanac.AlmanacMode

class UseBelneTorModeEvent(val mode: AlmanacMode)
