// Stand-in for slf4android (pl.brightinventions.slf4android), which is not served here.
package pl.brightinventions.slf4android

import java.util.logging.Level
import java.util.logging.SimpleFormatter

class LogRecord(level: Level, message: String?) : java.util.logging.LogRecord(level, message) {
    val logLevel: LogLevel = LogLevel.of(level)
    val threadName: String = Thread.currentThread().name

    companion object {
        @JvmStatic
        fun fromRecord(record: java.util.logging.LogRecord): LogRecord =
            LogRecord(record.level, SimpleFormatter().formatMessage(record)).also {
                it.loggerName = record.loggerName
                it.thrown = record.thrown
            }
    }
}
