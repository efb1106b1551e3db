/*
 * Shows a patient's allergy text and note text in a horizontal, start-aligned row, with child
 * views inflated from a binding into this layout. Both texts start hidden, and each setter shows
 * its view only when the given text contains a non-whitespace character, so empty or blank input
 * keeps it hidden.
 */
package co.uk.velmelin.vcare.emar.v2.mardetails

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible

import co.uk.velmelin.vcare.emar.v2.databinding.PatientAllergiesInfoViewLayoutBinding

class PatientAllergiesAndInfoView @JvmOverloads constructor(
    mContext: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayoutCompat(mContext, attributeSet, defStyleAttr) {

    private var binding: PatientAllergiesInfoViewLayoutBinding

    init {
        orientation = HORIZONTAL
        gravity = Gravity.START

        binding = PatientAllergiesInfoViewLayoutBinding.inflate(LayoutInflater.from(mContext), this)
        binding.apply {
            allergies.isVisible = false
            notes.isVisible = false
        }
    }

    fun setAllergies(allergiesText: String) {
        // Visibility is decided on the trimmed text, but the untrimmed text is what gets
        // displayed.
        binding.allergies.isVisible = allergiesText.trim().isNotEmpty()
        binding.allergies.text = allergiesText
    }

    fun setNotes(notesText: String) {
        binding.notes.isVisible = notesText.trim().isNotEmpty()
        binding.notes.text = notesText
    }
}
