/*
 * Renders one patient row: name, room, ward, birthday, DNAR and DoLS badges, avatar and a status
 * line. setPatientItem fills the bound layout on each call. The status is chosen in order:
 * deceased first, then inactive, then absence. The top-level TextView helpers format the room,
 * ward and birthday fields.
 */
package co.uk.velmelin.vcare.emar.v2.patientslist

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.databinding.PatientIdentificationLayoutBinding
import co.uk.velmelin.vcare.emar.v2.getLogger
import co.uk.velmelin.vcare.emar.v2.images.ImageLoader
import co.uk.velmelin.vcare.emar.v2.task.ServiceUserAbsence
import co.uk.velmelin.vcare.emar.v2.utils.dateFullFormatYY
import co.uk.velmelin.vcare.emar.v2.utils.shortFullHourTimeFormat
import co.uk.velmelin.vcare.emar.v2.utils.colorBlack
import co.uk.velmelin.vcare.emar.v2.utils.grayOut
import co.uk.velmelin.vcare.emar.v2.utils.patientBirthDayColor
import co.uk.velmelin.vcare.emar.v2.utils.refreshColorFilter
import android.widget.TextView
import co.uk.velmelin.vcare.emar.v2.patient.Patient
import org.joda.time.format.DateTimeFormatterBuilder

class PatientIdentificationView : FrameLayout {

  @Suppress("unused")
  private val LOG = getLogger(javaClass)

  /**
   * Set in init, which every constructor calls, so it is ready before setPatientItem runs.
   */
  private lateinit var binding: PatientIdentificationLayoutBinding

  constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
    init(context)
  }

  constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
    init(context)
  }

  constructor(context: Context) : super(context) {
    init(context)
  }

  private fun init(context: Context) {
    // Passing this as the parent puts the inflated views inside the FrameLayout.
    binding = PatientIdentificationLayoutBinding.inflate(LayoutInflater.from(context), this)
    setBackgroundResource(R.drawable.selectable_background)
  }

  fun setPatientItem(
      patientListItem: PatientListItem,
      imageLoader: ImageLoader,
      absence: ServiceUserAbsence?
  ) {
    val patient = patientListItem.patient
    // The binding fields are nullable, so each update is skipped when that view is absent.
    binding.patientName?.text = patient.fullName
    binding.patientRoom?.patientRoomNumberText(patient)
    binding.patientBirthday?.patientBirthdayText(patient)
    binding.patientWard?.patientWardNameText(patient)

    // The badge shows only for an explicit true. Both null and false hide it.
    binding.dnarBadge?.visibility =
        if (patient.dnar == true) {
          View.VISIBLE
        } else {
          View.GONE
        }

    binding.dolsBadge?.visibility =
        if (patient.dolsAuthorised == true) {
          View.VISIBLE } else { View.GONE }

    // Sets the view's selected state from the item, and the selectable background can reflect that
    // state.
    isSelected = patientListItem.isSelected

    // The placeholder is set first, so the previous image does not stay visible before the loader
    // sets a new one.
    binding.patientAvatar?.setImageResource(R.drawable.avatar_placeholder)
    binding.patientAvatar?.let {
      imageLoader.loadImage(
          it,
          patientListItem.patient.imageId,
          R.drawable.avatar_placeholder,
          patient.localImagePath
      )
    }

    if (patient.isDeceased == true) {
      grayOutItem()

      // A missing date prints as empty strings, so the status line still shows, with blanks in
      // place of the date and time.
      val date = patient.deceasedDateUtc?.let { dateFullFormatYY.print(it) } ?: ""
      val time = patient.deceasedDateUtc?.let { shortFullHourTimeFormat.print(it) } ?: ""
      binding.statusText?.text = resources.getString(R.string.deceased_user_status, date, time)
      binding.statusText?.visibility = View.VISIBLE
    } else {
      if (patient.isInactive == true) {
        grayOutItem()

        val date = patient.inactiveDateUtc?.let { dateFullFormatYY.print(it) } ?: ""
        val time = patient.inactiveDateUtc?.let { shortFullHourTimeFormat.print(it) } ?: ""
        binding.statusText?.text = resources.getString(R.string.inactive_user_status, date, time)
        binding.statusText?.visibility = View.VISIBLE
      } else if (absence != null) {
        binding.statusText?.text = resources.getString(R.string.absence_status, absence.absenceNotes)
        // The text is set even when the notes are null, but the line is hidden in that case.
        binding.statusText?.visibility = if (absence.absenceNotes == null) View.GONE else View.VISIBLE

        binding.patientAvatar?.refreshColorFilter()
        binding.patientName?.colorBlack()
      } else {
        // Default state: no status line and normal colours on every field, which undoes any
        // graying left by an earlier call on this view.
        binding.statusText?.visibility = View.GONE
        binding.patientAvatar?.refreshColorFilter()
        binding.patientName?.colorBlack()
        binding.patientBirthday?.patientBirthDayColor()
        binding.patientRoom?.colorBlack()
        binding.patientWard?.colorBlack()
      }
    }
  }

  private fun grayOutItem() {
    // Grays all the text fields and the avatar. The badges are left as they are.
    binding.patientName?.grayOut()
    binding.patientRoom?.grayOut()
    binding.patientBirthday?.grayOut()
    binding.patientWard?.grayOut()
    binding.patientAvatar?.grayOut()
  }
}

fun TextView.patientBirthdayText(patient: Patient?) {
  // For example, 5 March 1990 becomes 05Mar90, with the month name following the default locale. A
  // missing patient or birth date shows the literal text Empty.
  text = patient?.birthDate?.toString(
      DateTimeFormatterBuilder().appendPattern("ddMMMyy").toFormatter()) ?: "Empty"
}

fun TextView.patientRoomNumberText(patient: Patient?) {
  // A blank or missing room gives null text and GONE. Otherwise the room number is placed in the
  // patient_details_with_divider string and the view is shown.
  text = if (patient?.roomNumber.isNullOrBlank()) {
    null
  } else {
    resources.getString(R.string.patient_details_with_divider, patient?.roomNumber)
  }
  visibility = if (patient?.roomNumber.isNullOrBlank()) View.GONE else View.VISIBLE
}

fun TextView.patientWardNameText(patient: Patient?) {
  // Follows the same rule as the room number, using unitGroupName.
  text = if (patient?.unitGroupName.isNullOrBlank()) {
    null
  } else {
    resources.getString(R.string.patient_details_with_divider, patient?.unitGroupName)
  }
  visibility = if (patient?.unitGroupName.isNullOrBlank()) View.GONE else View.VISIBLE
}
