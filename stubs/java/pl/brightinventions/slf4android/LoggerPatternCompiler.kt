// Stand-in for slf4android (pl.brightinventions.slf4android), which is not served here.
package pl.brightinventions.slf4android

import java.io.PrintWriter
import java.io.StringWriter

class LoggerPatternCompiler {
    fun compile(pattern: String): LogRecordFormatter = object : LogRecordFormatter {
        override fun format(record: LogRecord): String = PLACEHOLDER.replace(pattern) {
            when (it.groupValues[1]) {
                "thread" -> record.threadName
                else -> (record.message ?: "") + (record.thrown?.let { t -> "\n" + StringWriter().also { t.printStackTrace(PrintWriter(it)) } } ?: "")
            }
        }
    }

    private companion object {
        /**
         * Only %thread and %message are filled; slf4android's %level, %date stay literal.
         */
        val PLACEHOLDER = Regex("%(thread|message)")
    }
}
