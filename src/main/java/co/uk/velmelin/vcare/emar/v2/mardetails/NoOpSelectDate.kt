/*
 * A singleton (LocalDate) -> Unit matching onSelectDate that ignores the date.
 */
package co.uk.velmelin.vcare.emar.v2.mardetails

import org.joda.time.LocalDate

internal object NoOpSelectDate : (LocalDate) -> Unit {
    override fun invoke(it: LocalDate) {
    }

}
