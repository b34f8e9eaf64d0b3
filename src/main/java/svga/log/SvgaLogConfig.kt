/*
 * Holds the shared settings SvgaLog reads: logging is off until enabled, and a no-op logger is
 * used until another is injected.
 */
package svga.log

object SvgaLogConfig {
    val isLogEnabled get()= logEnabled

    private var logEnabled: Boolean = false

    private var svgaLogger: SvgaLogger? = EmptySvgaLogger()

    fun getSVGALogger(): SvgaLogger? = svgaLogger

    /**
     * Returns this, like setLogEnabled, so both calls chain.
     */
    fun injectSVGALoggerImp(logImp: SvgaLogger): SvgaLogConfig{
        svgaLogger = logImp
        return this
    }

    fun setLogEnabled(isEnabled: Boolean):SvgaLogConfig{
        this.logEnabled = isEnabled
        return this
    }
}
