package co.uk.velmelin.vcare.emar.v2.patientslist

import android.view.View
import android.widget.TextView

import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.patient.Patient

import org.joda.time.format.DateTimeFormatterBuilder

/**
 * A null patient or birth date shows the literal "Empty". Otherwise it shows day, abbreviated
 * month and two-digit year, e.g. 05Mar41 in an English locale.
 */
fun TextView.patientBirthdayText(patient: Patient?) {
  text = patient?.birthDate?.toString(
      DateTimeFormatterBuilder().appendPattern("ddMMMyy").toFormatter()) ?: "Empty"
}

fun TextView.patientRoomNumberText(patient: Patient?) {
  // A missing or blank room number clears the text and hides the view with GONE, so it leaves no
  // gap.
  text = if (patient?.roomNumber.isNullOrBlank()) {
    null
  } else {
    resources.getString(R.string.patient_details_with_divider, patient?.roomNumber)
  }
  visibility = if (patient?.roomNumber.isNullOrBlank()) View.GONE else View.VISIBLE
}

fun TextView.patientWardNameText(patient: Patient?) {
  text = if (patient?.unitGroupName.isNullOrBlank()) {
    null
  } else {
    resources.getString(R.string.patient_details_with_divider, patient?.unitGroupName)
  }
  visibility = if (patient?.unitGroupName.isNullOrBlank()) View.GONE else View.VISIBLE
}
