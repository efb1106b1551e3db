/*
 * Exposes the view model's selectDate as a plain LocalDate callback through delegation.
 */
package co.uk.velmelin.vcare.emar.v2.maredit

import org.joda.time.LocalDate

internal class DateSelector(private val receiver: TakeWarfarinDialogScreenViewModel) : (LocalDate) -> Unit by receiver::selectDate
