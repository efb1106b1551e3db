/*
 * Wraps the notification screen's arguments in one data class compared by value.
 */
package co.uk.velmelin.vcare.emar.v2

data class NotificationScreenData(
    val args: NotificationScreenArgs
)
