/*
 * Holds a mutable selected date as a SelectedDateProvider; any code holding the instance can read
 * or reassign it.
 */
package co.uk.velmelin.vcare.emar.v2.marstatus

import co.uk.velmelin.vcare.emar.v2.SelectedDateProvider

import org.joda.time.LocalDate

class GlobalSelectedDateProvider(override var selectedDate: LocalDate) : SelectedDateProvider {
}
