/*
 * Exposes the view model's selectTime as a plain LocalTime callback through delegation.
 */
package co.uk.velmelin.vcare.emar.v2.maredit

import org.joda.time.LocalTime

internal class TimeSelector(private val receiver: TakeWarfarinDialogScreenViewModel) : (LocalTime) -> Unit by receiver::selectTime
