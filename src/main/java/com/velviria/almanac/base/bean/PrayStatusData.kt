/*
 * Serializable holder of one boolean, false unless set inside the class.
 */
package com.velviria.almanac.base.bean

import java.io.Serializable

class PrayStatusData : Serializable {
    var show_pray_entrance: Boolean = false
        private set
}
