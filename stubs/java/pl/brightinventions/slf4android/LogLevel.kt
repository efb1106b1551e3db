// Stand-in for slf4android (pl.brightinventions.slf4android), which is not served here.
package pl.brightinventions.slf4android

import android.util.Log
import java.util.logging.Level

enum class LogLevel(val utilLogLevel: Level, val androidLevel: Int) {
    TRACE(Level.FINEST, Log.VERBOSE),
    DEBUG(Level.FINE, Log.DEBUG),
    INFO(Level.INFO, Log.INFO),
    WARNING(Level.WARNING, Log.WARN),
    ERROR(Level.SEVERE, Log.ERROR);

    companion object {
        fun of(level: Level): LogLevel = values().lastOrNull { level.intValue() >= it.utilLogLevel.intValue() } ?: TRACE
    }
}
