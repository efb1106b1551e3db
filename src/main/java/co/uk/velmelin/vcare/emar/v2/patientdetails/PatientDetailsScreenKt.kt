@file:JvmName("PatientDetailsScreenKt")

package co.uk.velmelin.vcare.emar.v2.patientdetails

import android.content.res.Resources
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.utils.dateFullFormat
import org.joda.time.DateTime
import org.joda.time.Years

internal fun ageYearsOld(birthday: DateTime?, resources: Resources): String? {
    // No birthday gives null, so the age view is shown empty.
    if (birthday == null) return null

    val now = DateTime()
    // Counts whole years only. A birthday one day short of 24 years ago gives 23.
    val age = Years.yearsBetween(birthday, now).years

    return resources.getString(R.string.years_old, age.toString(), birthday.toString(dateFullFormat) ?: "")
}
