package co.uk.velmelin.vcare.emar.v2.bodymap

import org.joda.time.LocalDate

internal class TakeDialogDateSelector(private val viewModel: BodyMapViewModel) : (LocalDate) -> Unit {
    override fun invoke(date: LocalDate) {
        viewModel.selectDate(date)
    }
}
