/*
 * Shows one patient as a list row, with name, room, ward, avatar and a status line, and switches
 * its ConstraintLayout between a wide and a narrow arrangement based on measured width.
 * setPatientItem fills the views and records whether a status line applies. onMeasure reads that
 * flag to rewire the constraints, then measures again. Both ConstraintSet templates are
 * file-level: the first instance builds them and every later instance reuses them. The connect
 * calls in onMeasure change these shared sets, so the links one row sets stay in place for the
 * next row that uses the same set.
 */
package co.uk.velmelin.vcare.emar.v2.patientslist

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.text.parseAsHtml

import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.databinding.PatientIdentificationLayoutNarrowBinding
import co.uk.velmelin.vcare.emar.v2.databinding.PatientListItemLayoutBinding
import co.uk.velmelin.vcare.emar.v2.getLogger
import co.uk.velmelin.vcare.emar.v2.images.ImageLoader
import co.uk.velmelin.vcare.emar.v2.task.ServiceUserAbsence
import co.uk.velmelin.vcare.emar.v2.utils.dateFullFormatYY
import co.uk.velmelin.vcare.emar.v2.utils.shortFullHourTimeFormat
import co.uk.velmelin.vcare.emar.v2.utils.showImageInDialog
import co.uk.velmelin.vcare.emar.v2.utils.colorBlack
import co.uk.velmelin.vcare.emar.v2.utils.grayOut
import co.uk.velmelin.vcare.emar.v2.utils.refreshColorFilter

import org.slf4j.Logger

/**
 * Shared by all instances, built once in init from the narrow layout variant.
 */
private lateinit var narrowConstraintSet: ConstraintSet
/**
 * Shared by all instances, cloned once from the constraints of the row layout the first time any
 * instance runs init.
 */
private lateinit var regularConstraintSet: ConstraintSet

class PatientListItemIdentificationView : FrameLayout {

  /**
   * The shared set onMeasure last chose; it starts as the regular set.
   */
  private lateinit var currentConstraintSet: ConstraintSet
  /**
   * Set by setPatientItem and read by onMeasure to decide whether names and room link to the
   * status view or to the parent.
   */
  private var isPatientStatusVisible = false
  private var patientLayoutWideMinWidth: Int = 0
  private val LOG: Logger = getLogger(javaClass)
  /**
   * Each constructor first assigns a detached binding so the non-null field is set, and init then
   * replaces it with one attached to this view.
   */
  private var binding: PatientListItemLayoutBinding

  constructor(context: Context) : super(context) {
    binding = PatientListItemLayoutBinding.inflate(LayoutInflater.from(context))
    init(context)
  }

  constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
    binding = PatientListItemLayoutBinding.inflate(LayoutInflater.from(context))
    init(context)
  }

  constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs,
      defStyle) {
    binding = PatientListItemLayoutBinding.inflate(LayoutInflater.from(context))
    init(context)
  }

  private fun init(context: Context) {
    // Passing this view as parent with attach set to true puts the row layout inside this
    // FrameLayout, and this binding is the one used from here on.
    binding = PatientListItemLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    setBackgroundResource(R.drawable.selectable_background)

    if (!::regularConstraintSet.isInitialized) {
      regularConstraintSet = ConstraintSet().apply {
        clone(binding.patientConstraintLayout)
      }
    }
    if (!::narrowConstraintSet.isInitialized) {
      val set = ConstraintSet()
      // The throwaway parent only gives the narrow layout something to inflate against; it is
      // never added to this view.
      val someParent = FrameLayout(context)
      val patientBinding = PatientIdentificationLayoutNarrowBinding.inflate(
          LayoutInflater.from(context), someParent)
      set.clone(patientBinding.patientConstraintLayout)
      narrowConstraintSet = set
    }
    patientLayoutWideMinWidth = resources.getDimensionPixelSize(
        R.dimen.patientListWideWidthMin)
    // Default until the first onMeasure picks a set by width.
    currentConstraintSet = regularConstraintSet
  }

  fun setPatientItem(patientListItem: PatientListItem, imageLoader: ImageLoader,
      absence: ServiceUserAbsence?
  ) {
    val patient = patientListItem.patient
    binding.patientName.text = patient.fullName
    // A null room gives empty text; otherwise the formatted string is parsed as HTML, so any
    // markup in the resource becomes styling.
    binding.patientRoom.text =
      if (patient.roomNumber != null) resources.getString(R.string.room_number,
          patient.roomNumber).parseAsHtml() else ""
    binding.patientWard.text =
      if (patient.unitGroupName != null) resources.getString(R.string.ward_number,
          patient.unitGroupName).parseAsHtml() else ""
    isSelected = patientListItem.isSelected
    // Shows the placeholder at once, replacing any earlier image, until the loader delivers this
    // patient's picture.
    binding.patientAvatar.setImageResource(R.drawable.avatar_placeholder)
    imageLoader.loadImage(binding.patientAvatar, patientListItem.patient.imageId,
        R.drawable.avatar_placeholder, patient.localImagePath)
    binding.patientAvatar.setOnClickListener {
      context.showImageInDialog(patientListItem.patient.imageId,
          R.drawable.avatar_placeholder, patient.localImagePath,
          imageLoader
      )
    }
    // Inactive or deceased takes priority over absence, and absence over the plain case; only the
    // first case gets its status text from grayOutItem.
    if (patient.isInactiveOrDeceased) {
      grayOutItem(patientListItem)
      isPatientStatusVisible = true
      binding.patientStatus.visibility = View.VISIBLE
    } else if (absence != null) {
      binding.patientStatus.text = resources.getString(R.string.absence_status, absence.absenceNotes)
      isPatientStatusVisible = true
      // The flag stays true even when the notes are null and the status is GONE, so onMeasure
      // still links to the hidden status view.
      binding.patientStatus.visibility =
        if (absence.absenceNotes == null) View.GONE else View.VISIBLE
      binding.patientAvatar.refreshColorFilter()
      binding.patientName.colorBlack()
    } else {
      binding.patientStatus.text = ""
      isPatientStatusVisible = false
      binding.patientStatus.visibility = View.GONE
      binding.patientAvatar.refreshColorFilter()
      binding.patientName.colorBlack()
      binding.patientRoom.colorBlack()
      binding.patientWard.colorBlack()
    }
  }

  /**
   * Greys the text and avatar, then writes a dated status only when both the date and the matching
   * flag are set, checking deceased before inactive; if neither pair matches, the status text
   * keeps whatever it held before.
   */
  private fun grayOutItem(patientListItem: PatientListItem) {
    binding.patientName.grayOut()
    binding.patientRoom.grayOut()
    binding.patientWard.grayOut()
    binding.patientAvatar.grayOut()
    if (patientListItem.patient.deceasedDateUtc != null && patientListItem.patient.isDeceased == true) {
      // The same UTC timestamp is printed twice, once as a date and once as a time.
      val date = dateFullFormatYY.print(patientListItem.patient.deceasedDateUtc)
      val time = shortFullHourTimeFormat.print(patientListItem.patient.deceasedDateUtc)
      binding.patientStatus.text = resources.getString(R.string.deceased_user_status, date, time)
    } else if (patientListItem.patient.inactiveDateUtc != null && patientListItem.patient.isInactive == true) {
      val date = dateFullFormatYY.print(patientListItem.patient.inactiveDateUtc)
      val time = shortFullHourTimeFormat.print(patientListItem.patient.inactiveDateUtc)
      binding.patientStatus.text = resources.getString(R.string.inactive_user_status, date, time)
    }
  }

  // Switches between the wide and narrow layouts and re-links the status line depending on its visibility
  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    // This first pass supplies measuredWidth, which is needed to choose a layout.
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)

    // For example, if the dimension resolves to 600 px, a 599 px row uses the narrow set and a 600
    // px row uses the regular set.
    val wide = measuredWidth >= patientLayoutWideMinWidth
    currentConstraintSet = if (wide) {
      regularConstraintSet
    } else {
      narrowConstraintSet
    }
    if (wide) {
      // With no status, pinning both top and bottom of name and room to the parent centres them
      // vertically.
      if (!isPatientStatusVisible) {
        currentConstraintSet.connect(R.id.patientName, ConstraintSet.TOP, ConstraintSet.PARENT_ID,
            ConstraintSet.TOP
        )
        currentConstraintSet.connect(R.id.patientName, ConstraintSet.BOTTOM,
            ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM
        )
        currentConstraintSet.connect(R.id.patientRoom, ConstraintSet.TOP, ConstraintSet.PARENT_ID,
            ConstraintSet.TOP
        )
        currentConstraintSet.connect(R.id.patientRoom, ConstraintSet.BOTTOM,
            ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM
        )
      } else {
        // With a status, name and status are linked top to bottom, filling the parent between
        // them.
        currentConstraintSet.connect(R.id.patientName, ConstraintSet.TOP, ConstraintSet.PARENT_ID,
            ConstraintSet.TOP
        )
        currentConstraintSet.connect(R.id.patientName, ConstraintSet.BOTTOM, R.id.patientStatus,
            ConstraintSet.TOP
        )
        currentConstraintSet.connect(R.id.patientStatus, ConstraintSet.TOP, R.id.patientName,
            ConstraintSet.BOTTOM
        )
        currentConstraintSet.connect(R.id.patientStatus, ConstraintSet.BOTTOM,
            ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM
        )
      }
    } else {
      if (!isPatientStatusVisible) {
        // Narrow with no status: the status loses its top link, and the room is pinned to the
        // parent bottom.
        currentConstraintSet.clear(R.id.patientStatus, ConstraintSet.TOP)
        currentConstraintSet.connect(R.id.patientRoom, ConstraintSet.BOTTOM,
            ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM
        )
      } else {
        // Narrow with a status: the room sits under the name and the status sits under the room,
        // with the status pinned to the parent bottom.
        currentConstraintSet.connect(R.id.patientRoom, ConstraintSet.TOP, R.id.patientName,
            ConstraintSet.BOTTOM
        )
        currentConstraintSet.connect(R.id.patientRoom, ConstraintSet.BOTTOM,
            R.id.patientStatus, ConstraintSet.TOP
        )
        currentConstraintSet.connect(R.id.patientStatus, ConstraintSet.TOP, R.id.patientRoom,
            ConstraintSet.BOTTOM
        )
        currentConstraintSet.connect(R.id.patientStatus, ConstraintSet.BOTTOM,
            ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM
        )
      }
    }
    // applyTo changes the constraints after the first pass, so the child sizes from that pass are
    // out of date; requestLayout and the second measure below account for this.
    currentConstraintSet.applyTo(binding.patientConstraintLayout)
    binding.patientConstraintLayout.requestLayout()
    // The sizes from this second pass, made under the applied constraints, are the ones the parent
    // sees.
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
  }
}
