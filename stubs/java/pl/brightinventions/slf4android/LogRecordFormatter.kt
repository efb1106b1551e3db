// Stand-in for slf4android (pl.brightinventions.slf4android), which is not served here.
package pl.brightinventions.slf4android

interface LogRecordFormatter {
    fun format(record: LogRecord): String
}
