/*
 * An older panel that shows allergies, notes, intolerances and medical conditions as separate text
 * values, each set through its own setter. The close button hides the whole view. The nullable
 * setters show the "none" string for null or blank input through toValue, which is defined here
 * and also used by the newer view.
 */
package co.uk.velmelin.vcare.emar.v2.mardetails

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.databinding.OldPatientAllergiesAndInfoViewBinding

class OldPatientAllergiesAndInfoView @JvmOverloads constructor(
    mContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(mContext, attrs, defStyleAttr) {

    private val binding =
        OldPatientAllergiesAndInfoViewBinding.inflate(LayoutInflater.from(mContext), this, true)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.START
        // visibility here is the view's own, so closing hides this entire view rather than just
        // one panel.
        binding.allergiesClose.setOnClickListener { visibility = GONE }
    }

    fun setAllergies(allergiesText: String?) {
        binding.allergiesValue.text = allergiesText.toValue(context)
    }

    fun setNotes(notesText: String?) {
        binding.infoValue.text = notesText.toValue(context)
    }

    fun setIntolerances(intolerances: String?) {
        binding.intolerancesValue.text = intolerances.toValue(context)
    }

    fun setMedicalConditions(medicalConditions: String) {
        // Set exactly as given, without the toValue fallback, so an empty string leaves the field
        // blank.
        binding.medicalConditionsValue.text = medicalConditions
    }
}

/**
 * The text itself, or "None" when it is null or blank.
 */
internal fun String?.toValue(context: Context): String = if (isNullOrBlank()) context.getString(R.string.none) else this
