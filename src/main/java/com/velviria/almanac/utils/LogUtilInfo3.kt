/*
 * A private logger function that drops every tag and message it receives.
 */
package com.velviria.almanac.utils

private object LogUtilInfo3 : (String, String?) -> Unit {
    override fun invoke(tag: String, msg: String?) {
        // no-op logger
    }
}
