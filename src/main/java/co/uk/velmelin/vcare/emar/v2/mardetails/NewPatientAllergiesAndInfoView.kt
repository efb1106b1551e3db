/*
 * Shows three icon labels for a patient: allergies, intolerances, and medical conditions with
 * notes. Below them is a shared description panel that opens for whichever label is tapped.
 * setPatientView sets up the click listeners and colours each icon: primary when its data is
 * present, the default icon colour when it is not. Tapping a label fills the description text,
 * adds a tooltip drawable below that label only, resets the other two labels to their plain icons
 * and reports true through isClicked. The close button hides the panel, removes every tooltip and
 * reports false.
 */
package co.uk.velmelin.vcare.emar.v2.mardetails

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.databinding.PatientAllergiesAndInfoViewBinding
import co.uk.velmelin.vcare.emar.v2.patient.MedicalConditionReference
import co.uk.velmelin.vcare.emar.v2.patient.Patient

class NewPatientAllergiesAndInfoView @JvmOverloads constructor(
    private val mContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(mContext, attrs, defStyleAttr) {
    /**
     * attachToRoot is true, so the inflated views become children of this LinearLayoutCompat
     * itself.
     */
    private val binding = PatientAllergiesAndInfoViewBinding.inflate(LayoutInflater.from(mContext), this, true)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.START
        // The description panel stays hidden until one of the labels is tapped.
        binding.layoutDesc.visibility = GONE
    }

    fun setPatientView(
        patient: Patient,
        isClicked: (Boolean) -> Unit,
        medicalConditionsRefList: List<MedicalConditionReference>
    ) {
        // Each listener captures the patient and list from this call, so a later call to
        // setPatientView replaces them with the newer data.
        binding.allergiesClose.setOnClickListener {
            binding.layoutDesc.visibility = GONE
            // Passing only the top icon clears the bottom slot, which removes any tooltip a
            // previous tap added.
            binding.warningLabel.setCompoundDrawablesWithIntrinsicBounds(
                0,
                R.drawable.ic_warning,
                0,
                0
            )
            binding.preferencesLabel.setCompoundDrawablesWithIntrinsicBounds(
                0,
                R.drawable.ic_preference,
                0,
                0
            )
            binding.allergyLabel.setCompoundDrawablesWithIntrinsicBounds(
                0,
                R.drawable.ic_allergies,
                0,
                0
            )
            isClicked(false)
        }
        binding.allergyLabel.setOnClickListener {
            binding.layoutDesc.visibility = VISIBLE
            setDescription(patient.allergies)
            // The bottom slot takes the tooltip drawable, which marks this label as the one whose
            // text is showing.
            binding.allergyLabel.setCompoundDrawablesWithIntrinsicBounds(
                0,
                R.drawable.ic_allergies,
                0,
                R.drawable.ic_tooltip
            )
            binding.preferencesLabel.setCompoundDrawablesWithIntrinsicBounds(
                0,
                R.drawable.ic_preference,
                0,
                0
            )
            binding.warningLabel.setCompoundDrawablesWithIntrinsicBounds(
                0,
                R.drawable.ic_warning,
                0,
                0
            )
            isClicked(true)
        }
        binding.preferencesLabel.setOnClickListener {
            binding.layoutDesc.visibility = VISIBLE
            // Builds two lines, the medical conditions string with its names, then the about
            // string with the notes. Each value falls back to the "none" string through toValue
            // when it is null or blank.
            val aboutInfo = "${mContext.getString(R.string.medical_conditions)} : ${patient.getMedicalConditionsNames(medicalConditionsRefList).toValue(context)}".plus("\n")
                .plus("${mContext.getString(R.string.about)} : ${patient.notes.toValue(context)}")
            setDescription(aboutInfo)
            binding.preferencesLabel.setCompoundDrawablesWithIntrinsicBounds(
                0,
                R.drawable.ic_preference,
                0,
                R.drawable.ic_tooltip
            )
            binding.allergyLabel.setCompoundDrawablesWithIntrinsicBounds(
                0,
                R.drawable.ic_allergies,
                0,
                0
            )
            binding.warningLabel.setCompoundDrawablesWithIntrinsicBounds(
                0,
                R.drawable.ic_warning,
                0,
                0
            )
            isClicked(true)
        }
        binding.warningLabel.setOnClickListener {
            binding.layoutDesc.visibility = VISIBLE
            setDescription(patient.intolerances)
            binding.warningLabel.setCompoundDrawablesWithIntrinsicBounds(
                0,
                R.drawable.ic_warning,
                0,
                R.drawable.ic_tooltip
            )
            binding.preferencesLabel.setCompoundDrawablesWithIntrinsicBounds(
                0,
                R.drawable.ic_preference,
                0,
                0
            )
            binding.allergyLabel.setCompoundDrawablesWithIntrinsicBounds(
                0,
                R.drawable.ic_allergies,
                0,
                0
            )
            isClicked(true)
        }

        // Runs after the listeners are wired, so the first state shown reflects only whether each
        // piece of data is present.
        setIconStatus(binding.allergyLabel, patient.allergies, R.drawable.ic_allergies)
        setIconStatus(binding.warningLabel, patient.intolerances, R.drawable.ic_warning)
        // The preferences icon is active when there are medical conditions or notes
        setIconForCombinedStatus(
            binding.preferencesLabel,
            R.drawable.ic_preference,
            patient.getMedicalConditionsNames(medicalConditionsRefList).isNotEmpty() || !patient.notes.isNullOrEmpty()
        )
    }

    private fun setDescription(descText: String?) {
        // Null or whitespace-only text, such as "  ", shows the empty string resource. Any other
        // text is shown untrimmed.
        binding.textDesc.text =
            if (descText?.trim().isNullOrEmpty()) {
                "${getContext().getString(R.string.empty)}"
            } else {
                descText
            }
    }

    private fun setTextViewDrawableColor(textView: TextView, color: Int) {
        // compoundDrawablesRelative returns the start, top, end and bottom slots, and the safe
        // calls skip empty slots. mutate() lets the colour filter change this drawable without
        // affecting other users of the same resource.
        for (drawable in textView.compoundDrawablesRelative) {
            drawable?.mutate()
            drawable?.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
        }
    }

    private fun setIconStatus(textView: TextView, data: String?, drawableText: Int) {
        val color =
            if (data.isNullOrEmpty()) {
                ContextCompat.getColor(mContext, R.color.default_color_icon)
            } else {
                ContextCompat.getColor(mContext, R.color.primary)
            }
        textView.setTextColor(color)
        textView.setCompoundDrawablesWithIntrinsicBounds(0, drawableText, 0, 0)
        setTextViewDrawableColor(textView, color)
    }

    /**
     * Gives the same colouring as setIconStatus but takes a precomputed flag, because the
     * preferences icon depends on two sources.
     */
    private fun setIconForCombinedStatus(textView: TextView, drawableText: Int, combineStatusActive: Boolean) {
        val color = if (combineStatusActive) {
            ContextCompat.getColor(mContext, R.color.primary)
        } else {
            ContextCompat.getColor(mContext, R.color.default_color_icon)
        }
        textView.setTextColor(color)
        textView.setCompoundDrawablesWithIntrinsicBounds(0, drawableText, 0, 0)
        setTextViewDrawableColor(textView, color)
    }
}
