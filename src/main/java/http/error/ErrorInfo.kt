/*
 * Mutable error holder that defaults to code 1002 and the app's server-error text.
 */
package http.error

import com.velviria.almanac.base.R
import com.velviria.almanac.utils.Utils

class ErrorInfo(
    var errorCode: Int = 1002,
    var errorMsg: String = Utils.getApp().getString(R.string.base_http_server_error)
)
