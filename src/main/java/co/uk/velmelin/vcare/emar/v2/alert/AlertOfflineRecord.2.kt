package co.uk.velmelin.vcare.emar.v2.alert

import co.uk.velmelin.vcare.emar.v2.utils.shortFullHourTimeFormat
import org.joda.time.DateTime
import org.joda.time.LocalTime

fun DateTime.toAlertTime(): String = this.toString(shortFullHourTimeFormat)

fun LocalTime.toAlertTime(): String = this.toString(shortFullHourTimeFormat)

/**
 * Throws on an empty list, because reduce needs one element. A single record comes back unchanged.
 */
fun List<AlertOfflineRecord>.reduceToSingleAlert(): AlertOfflineRecord =
    reduce { xElement, yElement ->
        if (yElement.isRemoveAction || xElement.currentAlertTime != null) {
            yElement
        } else if (xElement.isRemoveAction) {
            // Newer item follows a removal: keep it, carrying over the removed alert's next time.
            yElement.copy(nextAlertTime = xElement.nextAlertTime)
        } else {
            // Neither record is a removal and the earlier one has no current time: keep it, using
            // the newer record's next time as its current time.
            xElement.copy(currentAlertTime = yElement.nextAlertTime)
        }
    }
