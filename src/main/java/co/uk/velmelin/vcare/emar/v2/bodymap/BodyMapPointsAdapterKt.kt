@file:JvmName("BodyMapPointsAdapterKt")

package co.uk.velmelin.vcare.emar.v2.bodymap

import android.view.View
import android.widget.TextView
import co.uk.velmelin.vcare.emar.v2.R
import org.joda.time.DateTime
import org.joda.time.Period

/**
 * The view is hidden when there is no time or the time is 24 hours or more ago.
 */
fun TextView.setLastAppliedMedication(time: DateTime?) {
    if (time == null) {
        visibility = View.GONE
    } else {
        val currentTime = DateTime()
        val timePeriod = Period(time, currentTime)
        when {
            // toStandardHours throws on periods with years or months. Days and weeks convert, e.g.
            // 1 day 2 hours gives 26 hours, which is hidden.
            timePeriod.years == 0 && timePeriod.months == 0 -> {
                val hours = timePeriod.toStandardHours().hours
                if (hours > 23) {
                    visibility = View.GONE
                } else {
                    // A single digit is zero-padded, e.g. 3 hours 5 minutes shows "3h 05m ago".
                    val minutes = (timePeriod.minutes % 60)
                    visibility = View.VISIBLE
                    text = resources.getString(
                        R.string.last_applied,
                        if (minutes < 10) {
                            "${hours}h 0${minutes}m ago"
                        } else {
                            "${hours}h ${minutes}m ago"
                        }
                    )
                }
            }
            else -> visibility = View.GONE
        }
    }
}
