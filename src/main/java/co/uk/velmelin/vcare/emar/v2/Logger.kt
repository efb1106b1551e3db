package co.uk.velmelin.vcare.emar.v2

import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * Looks up the SLF4J logger named after the receiver class on every read.
 */
val Class<*>.logger: Logger get() = LoggerFactory.getLogger(this)

@JvmName("loggerOf")
fun getLogger(clazz: Class<*>): Logger = clazz.logger
