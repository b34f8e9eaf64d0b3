/*
 * Event that carries the AppThemeData to be applied.
 */
package com.velviria.almanac.event

import com.velviria.almanac.bean.AppThemeData

class UseAppThemeEvent(val data: AppThemeData)
