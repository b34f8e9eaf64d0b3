package app.obratia

object CombineLog {
    /**
     * Copied from AdConfig.loggerEnable on the first ObraTia.init only.
     */
    var logEnable: Boolean = false

    const val TAG = "COMBINE_AD"

    fun i(text: String?) {
    }

    fun d(text: String?) {
    }

    fun e(text: String?) {
    }
}
