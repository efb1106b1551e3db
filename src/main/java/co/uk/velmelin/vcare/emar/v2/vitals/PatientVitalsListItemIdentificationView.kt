/*
 * Shows one patient row in the vitals list: the binding is inflated on construction, then
 * setPatientItem fills the name, birthday, room, ward and avatar, chooses a status line and
 * greying from the deceased, inactive or absence state, sets the risk view and the vitals grid,
 * and last styles the escalation button and background. setVitals builds a new adapter and flexbox
 * layout manager on each call and keeps one record per vital type. The caller wires the escalation
 * click and a shared view pool separately; every constructor calls init first, so binding exists
 * before any of these run.
 */
package co.uk.velmelin.vcare.emar.v2.vitals

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.databinding.PatientVitalsListItemLayoutBinding
import co.uk.velmelin.vcare.emar.v2.getLogger
import co.uk.velmelin.vcare.emar.v2.images.ImageLoader
import co.uk.velmelin.vcare.emar.v2.patientslist.patientBirthdayText
import co.uk.velmelin.vcare.emar.v2.patientslist.patientRoomNumberText
import co.uk.velmelin.vcare.emar.v2.patientslist.patientWardNameText
import co.uk.velmelin.vcare.emar.v2.task.ServiceUserAbsence
import co.uk.velmelin.vcare.emar.v2.utils.colorBlack
import co.uk.velmelin.vcare.emar.v2.utils.dateFullFormatYY
import co.uk.velmelin.vcare.emar.v2.utils.getColor
import co.uk.velmelin.vcare.emar.v2.utils.getDrawable
import co.uk.velmelin.vcare.emar.v2.utils.grayOut
import co.uk.velmelin.vcare.emar.v2.utils.isPortrait
import co.uk.velmelin.vcare.emar.v2.utils.patientBirthDayColor
import co.uk.velmelin.vcare.emar.v2.utils.refreshColorFilter
import co.uk.velmelin.vcare.emar.v2.utils.shortFullHourTimeFormat
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

class PatientVitalsListItemIdentificationView : FrameLayout {

    private val LOG = getLogger(javaClass)
    /**
     * Assigned in init, which all three constructors call, so every later method can use it.
     */
    private lateinit var binding: PatientVitalsListItemLayoutBinding
    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) :
            super(context, attrs, defStyle) {
        init(context)
    }

    private fun init(context: Context) {
        // Passing this with attachToParent true adds the inflated layout as the FrameLayout's
        // child.
        binding = PatientVitalsListItemLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private fun setEscalation(patientListItem: PatientVitalsListItem) {
        // Outstanding means a positive NEWS score with no recorded response. A null
        // vitalWithRecords, vital or risk gives a null response and a score of 0, so it is not
        // outstanding. For example, a score of 5 with no response shows the button and the red
        // border.
        val isVitalOutstanding = patientListItem.vitalWithRecords?.vital?.risk?.response == null
                && (patientListItem.vitalWithRecords?.vital?.risk?.newsScore ?: 0) > 0
        // Portrait uses rounded ripple drawables, while landscape uses a plain red border or a
        // white background colour.
        if(resources.isPortrait) {
            binding.escalationBtn.visibility = if(isVitalOutstanding) View.VISIBLE else View.GONE
            binding.patientVitalLayout.background = if(isVitalOutstanding) {
                getDrawable(R.drawable.background_vital_red_rounded_border_ripple)
            } else {
                getDrawable(R.drawable.background_white_rounded_ripple)
            }
        } else {
            if(isVitalOutstanding) {
                binding.escalationBtn.visibility = View.VISIBLE
                binding.patientVitalLayout.background = getDrawable(R.drawable.background_vital_red_border)
            } else {
                binding.escalationBtn.visibility = View.GONE
                binding.patientVitalLayout.setBackgroundColor(getColor(R.color.white))
            }
        }
    }

    fun setPatientItem(
        patientListItem: PatientVitalsListItem,
        imageLoader: ImageLoader,
        absence: ServiceUserAbsence?,
        vitalDefinitions: List<VitalDefinition>
    ) {
        patientListItem.patient
            .run {
                binding.patientName.text = patientListItem.patient.fullName
                // Inside run the receiver is the patient, so fullName is the same value as the
                // line above, and bare names in this block refer to the patient.
                binding.patientName.text = fullName
                binding.patientBirthday.patientBirthdayText(this)
                binding.patientRoom.patientRoomNumberText(this)
                binding.patientWard.patientWardNameText(this)

                // The qualified this is needed because a bare this here is the patient.
                this@PatientVitalsListItemIdentificationView.isSelected = patientListItem.isSelected
                // The placeholder is set before the load starts, so any previous image is cleared
                // at once.
                binding.patientAvatar.setImageResource(R.drawable.avatar_placeholder)
                imageLoader.loadImage(
                    binding.patientAvatar,
                    patientListItem.patient.imageId,
                    R.drawable.avatar_placeholder,
                    localImagePath
                )

                // The spacer shows only when a covid or isolation label is visible and the risk
                // has no response. For example, hasCovid with a recorded response hides the spacer
                // but keeps the covid label.
                val showPipe = (patientListItem.patient.hasCovid
                        || patientListItem.patient.isInIsolation) &&
                        patientListItem.vitalWithRecords?.vital?.risk?.response == null
                binding.space.visibility = if(showPipe) View.VISIBLE else View.GONE
                binding.covidLabel.visibility = if (hasCovid) View.VISIBLE else View.GONE
                binding.isolatedLabel.visibility = if (isInIsolation) View.VISIBLE else View.GONE
                // Branch order sets the precedence: deceased over inactive over absence. Comparing
                // with == true treats a null flag as false.
                when {
                    isDeceased == true -> {
                        grayOutItem()
                        // A null date leaves both parts of the message as empty strings.
                        val deceasedDayDate = deceasedDateUtc?.let { dateFullFormatYY.print(it) } ?: ""
                        val deceasedAtTime = deceasedDateUtc?.let { shortFullHourTimeFormat.print(it) } ?: ""
                        binding.statusText.text =
                            binding.statusText.resources.getString(R.string.deceased_user_status,
                                deceasedDayDate, deceasedAtTime)
                        binding.statusText.visibility = View.VISIBLE
                    }
                    isInactive == true -> {
                        grayOutItem()
                        val inactiveDayDate = inactiveDateUtc?.let { dateFullFormatYY.print(it) } ?: ""
                        val inactiveAtTime = inactiveDateUtc?.let { shortFullHourTimeFormat.print(it) } ?: ""
                        binding.statusText.text =
                            binding.statusText.resources.getString(R.string.inactive_user_status,
                                inactiveDayDate, inactiveAtTime)
                        binding.statusText.visibility = View.VISIBLE
                    }
                    absence != null -> {
                        binding.statusText.text =
                            binding.statusText.resources.getString(R.string.absence_status,
                                absence.absenceNotes)
                        // The text is set even when the notes are null, but it is hidden in that
                        // case.
                        binding.statusText.visibility =
                            if (absence.absenceNotes == null) View.GONE else View.VISIBLE
                        binding.patientAvatar.refreshColorFilter()
                        binding.patientName.colorBlack()
                    }
                    else -> {
                        // This branch undoes every change grayOutItem makes, so calling
                        // setPatientItem again for an active patient brings back normal colours.
                        binding.statusText.visibility = View.GONE
                        binding.patientAvatar.refreshColorFilter()
                        binding.patientName.colorBlack()
                        binding.patientBirthday.patientBirthDayColor()
                        binding.patientRoom.colorBlack()
                        binding.patientWard.colorBlack()
                    }
                }

                binding.patientRiskLevel.setupRisk(patientListItem.vitalWithRecords?.vital?.risk)
                // A null vitalWithRecords gives an empty list, which leaves the grid empty.
                val notDeletedVitalRecords = patientListItem.vitalWithRecords?.getNotDeletedVitalRecords()
                    ?: emptyList()
                setVitals(notDeletedVitalRecords, vitalDefinitions)
            }
        // This runs after the run block, so its background and button visibility win over anything
        // set above.
        setEscalation(patientListItem)
    }

    /**
     * Called only by the deceased and inactive branches.
     */
    private fun grayOutItem() {
        binding.patientName.grayOut()
        binding.patientRoom.grayOut()
        binding.patientBirthday.grayOut()
        binding.patientWard.grayOut()
        binding.patientAvatar.grayOut()
    }

    private fun setVitals(vitals: List<VitalRecord>, vitalDefinitions: List<VitalDefinition>) {
        // A new adapter and layout manager are made on every call, replacing the grid's previous
        // ones.
        val adapter = VitalsListAdapter(vitalDefinitions)
        binding.vitalsGridView.adapter = adapter
        val flexboxLayoutManager = FlexboxLayoutManager(context)
        flexboxLayoutManager.flexDirection = FlexDirection.ROW
        flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
        binding.vitalsGridView.layoutManager = flexboxLayoutManager
        // Freezes the grid's layout and scrolling, so the flexbox rows stay fixed inside the list
        // item.
        binding.vitalsGridView.suppressLayout(true)
        // Only the most recent record of each vital type is shown
        val updatedVitals = vitals
            .groupBy { it.vitalTypeId }
            .flatMap { map ->
                map.value.sortedBy {
                    // When actionTimeUTC is null, whenUpdatedUTC is used instead. With records at
                    // 09:00 and 11:00 for one type, the ascending sort puts 11:00 last and
                    // takeLast keeps it.
                    it.actionTimeUTC ?: it.whenUpdatedUTC
                }.takeLast(1)
            }
        adapter.submitList(updatedVitals)
    }

    fun setOnEscalationBtnClick(onClick: () -> Unit) {
        // Setting a listener replaces any earlier one, so only the latest callback fires.
        binding.escalationBtn.setOnClickListener { onClick() }
    }

    fun setRecyclerViewPool(viewPool: RecyclerView.RecycledViewPool) {
        // A pool shared across rows lets vital cells be reused between the grids of different
        // patients.
        binding.vitalsGridView.setRecycledViewPool(viewPool)
    }
}
