/*
 * No-op SvgaLogger that discards every call; SvgaLogConfig installs it as the default logger.
 */
package svga.log

class EmptySvgaLogger: SvgaLogger {
    override fun verbose(tag: String, msg: String) {}
    override fun info(tag: String, msg: String) {}
    override fun debug(tag: String, msg: String) {}
    override fun warn(tag: String, msg: String) {}
    override fun error(tag: String, msg: String?, tr: Throwable?) {}
}
