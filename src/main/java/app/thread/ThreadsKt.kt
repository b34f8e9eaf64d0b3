package app.thread

import app.function.ZeroArgFunction

/**
 * 创建线程并执行 [block]
 * @param start Boolean Default is true.
 * @param isDaemon Boolean Default is false.
 * @param loader ClassLoader? Default is null.
 * @param name String? Default is null.
 * @param priority Int Default is -1.
 * @param block ZeroArgFunction<Unit>
 * @return Thread
 */
fun thread(
    start: Boolean = true,
    isDaemon: Boolean = false,
    loader: ClassLoader? = null,
    name: String? = null,
    priority: Int = -1,
    block: ZeroArgFunction<Unit>
): Thread {
    val thread = object : Thread() {
        override fun run() {
            block.invoke()
        }
    }
    // Daemon status must be set before start(), which would otherwise throw
    // IllegalThreadStateException, so every setting here comes before the start call.
    if (isDaemon)
        thread.isDaemon = true
    // Zero or negative values, including the default -1, keep the priority the new thread
    // inherits; values above MAX_PRIORITY throw IllegalArgumentException.
    if (priority > 0)
        thread.priority = priority
    if (name != null)
        thread.name = name
    if (loader != null)
        thread.contextClassLoader = loader
    if (start)
        thread.start()
    return thread
}
