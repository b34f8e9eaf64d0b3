/*
 * Declares a full-screen activity that adds nothing to the behavior inherited from FullUI.
 */
package com.velviria.news.activity

import com.velviria.almanac.base.activity.FullUI

class VideoFullScreenActivity : FullUI()
