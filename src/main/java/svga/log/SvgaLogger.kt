/*
 * Backend SvgaLog forwards to; only error accepts a null message and throwable.
 */
package svga.log

interface SvgaLogger{
    fun verbose(tag:String, msg:String)
    fun info(tag:String,msg:String)
    fun debug(tag:String,msg:String)
    fun warn(tag:String,msg:String)
    fun error(tag:String,msg:String?,tr:Throwable?)
}
