/*
 * Forwards log calls to the logger held in SvgaLogConfig. Each method first returns early when
 * logging is disabled, which is the default. Otherwise it calls the configured logger through a
 * safe call, so a null logger also drops the message.
 */
package svga.log

object SvgaLog {
    /**
     * Used as the tag whenever a caller leaves the tag out.
     */
    const val DEFAULT_LOG_TAG = "SVGALog"

    fun verbose(tag: String = DEFAULT_LOG_TAG, msg: String) {
        if (SvgaLogConfig.isLogEnabled.not()){
            return
        }
        SvgaLogConfig.getSVGALogger()?.verbose(tag,msg)
    }
    fun info(tag: String = DEFAULT_LOG_TAG, msg: String) {
        if (SvgaLogConfig.isLogEnabled.not()){
            return
        }
        SvgaLogConfig.getSVGALogger()?.info(tag,msg)
    }
    fun debug(tag: String = DEFAULT_LOG_TAG, msg: String) {
        if (SvgaLogConfig.isLogEnabled.not()){
            return
        }
        SvgaLogConfig.getSVGALogger()?.debug(tag,msg)
    }
    fun warn(tag: String = DEFAULT_LOG_TAG, msg: String) {
        if (SvgaLogConfig.isLogEnabled.not()){
            return
        }
        SvgaLogConfig.getSVGALogger()?.warn(tag,msg)
    }
    /**
     * Passes null as the throwable, since only a message is given.
     */
    fun error(tag: String = DEFAULT_LOG_TAG, msg: String) {
        if (SvgaLogConfig.isLogEnabled.not()){
            return
        }
        SvgaLogConfig.getSVGALogger()?.error(tag,msg,null)
    }
    /**
     * This overload has no tag default and forwards error.message, which may be null, as the
     * message.
     */
    fun error(tag: String, error :Throwable) {
        if (SvgaLogConfig.isLogEnabled.not()){
            return
        }
        SvgaLogConfig.getSVGALogger()?.error(tag,error.message,error)
    }
    /**
     * Tag has a default but later parameters do not, so omitting tag needs named arguments.
     */
    fun error(tag: String = DEFAULT_LOG_TAG,msg:String, error :Throwable) {
        if (SvgaLogConfig.isLogEnabled.not()){
            return
        }
        SvgaLogConfig.getSVGALogger()?.error(tag,msg,error)
    }
}
