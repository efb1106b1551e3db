package co.uk.velmelin.vcare.emar.v2.maredit

import org.joda.time.LocalTime

internal class SelectTimeReference(private val receiver: SkipDialogScreenViewModel) :
    (LocalTime) -> Unit by receiver::selectTime
