/*
 * Contract for anything that holds a readable and writable Joda LocalDate selection.
 */
package co.uk.velmelin.vcare.emar.v2

import org.joda.time.LocalDate

interface SelectedDateProvider {
    var selectedDate: LocalDate
}
