package co.uk.velmelin.vcare.emar.v2.mardetails

import androidx.arch.core.util.Function

// Maps screen data to its selected date
class DatabaseChangesSelectedDateMapper<I, O> : Function<I, O> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(input: I): O {
        // Throws ClassCastException unless input is MARDetailsScreenData. The cast to O is
        // unchecked.
        return (input as MARDetailsScreenData).selectedDate as O
    }
}
