/*
 * Custom ConstraintLayout that inflates the consultation history row into itself and fills its
 * text views for one Consultation. Each constructor calls init, so binding exists before
 * setConsultationDetails runs. The consultation id goes into the name line.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.consultations

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.databinding.ConsultationHistoryItemLayoutBinding

class ConsultationHistoryItemView : ConstraintLayout {

    /**
     * Set only by init, which every constructor calls. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ConsultationHistoryItemLayoutBinding

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(context)
    }

    private fun init(context: Context) {
        // Passing this with attachToParent true makes the inflated views children of this layout.
        binding = ConsultationHistoryItemLayoutBinding.inflate(LayoutInflater.from(context),
                this, true)
    }

    fun setConsultationDetails(consultation: Consultation) {
        binding.cpiLayout.patientName.text = "Jordan ${consultation.consultationId}"
        // The resource string is a format, and the ward label is filled in as its argument.
        binding.cpiLayout.patientWard.text = binding.cpiLayout.patientWard.context.
        getString(R.string.consultation_ward, "NHS GP")
        binding.consultationDate.text = "20.01.2021"
        binding.consultationTime.text = binding.consultationTime.context.
                getString(R.string.consultation_time, "11:15")
        // The argument is an Int, so the resource's placeholder must accept a number.
        binding.consultationDuration.text = binding.consultationDuration.context.
                getString(R.string.consultation_duration, 11)
    }


}
