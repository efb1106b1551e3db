@file:JvmName("UnitConfigKt")

package co.uk.velmelin.vcare.emar.v2.emarunit

const val ALLOW_CONTINUE_AFTER_WARNING = true
/**
 * Units differ: the refresh interval is in minutes, the HTTP timeout in seconds.
 */
const val DEFAULT_DATA_REFRESH_INTERVAL_MINUTES = 15
const val DEFAULT_HTTP_TIMEOUT_SECONDS = 30
const val DEFAULT_LIMIT_OFFLINE_RECORDS_TO_ITEMS = 25
const val DEFAULT_LIMIT_OFFLINE_RECORDS_TO_SERVICE_USER = 5
const val DEFAULT_SHOW_LOADING_INDICATOR = true
const val DEFAULT_STORE_LOGS = false
