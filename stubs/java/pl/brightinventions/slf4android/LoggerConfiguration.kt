// Stand-in for slf4android (pl.brightinventions.slf4android), which is not served here.
package pl.brightinventions.slf4android

import java.util.logging.Handler
import java.util.logging.Level
import java.util.logging.Logger

class LoggerConfiguration private constructor() {
    private val rootLogger: Logger = Logger.getLogger("")
    val compiler = LoggerPatternCompiler()

    /**
     * Removes every root handler; slf4android removes only its logcat handler.
     */
    fun removeRootLogcatHandler() = rootLogger.handlers.forEach { rootLogger.removeHandler(it) }

    fun addHandlerToRootLogger(handler: Handler): LoggerConfiguration = apply { rootLogger.addHandler(handler) }

    fun setLevel(level: Level): LoggerConfiguration = apply { rootLogger.level = level }

    companion object {
        private val INSTANCE = LoggerConfiguration()

        @JvmStatic
        fun configuration(): LoggerConfiguration = INSTANCE
    }
}
