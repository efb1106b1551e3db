package co.uk.velmelin.vcare.emar.v2.maredit

import org.joda.time.LocalDate

internal class SelectDateReference(private val receiver: SkipDialogScreenViewModel) :
    (LocalDate) -> Unit by receiver::selectDate
