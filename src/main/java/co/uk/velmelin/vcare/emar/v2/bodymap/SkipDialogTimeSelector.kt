package co.uk.velmelin.vcare.emar.v2.bodymap

import org.joda.time.LocalTime

internal class SkipDialogTimeSelector(private val viewModel: BodyMapViewModel) :
        (LocalTime) -> Unit {
    override fun invoke(time: LocalTime) {
        viewModel.selectTime(time)
    }
}
