/*
 * Shows a patient's full name beside their avatar image, and refreshes both only when a different
 * view model is assigned.
 */
package co.uk.velmelin.vcare.emar.v2.mardetails

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import co.uk.velmelin.vcare.emar.v2.databinding.PatientNameAvatarContentBinding

class PatientNameAvatar @JvmOverloads constructor(
  mContext: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
): ConstraintLayout(mContext, attrs, defStyleAttr) {
  private val binding = PatientNameAvatarContentBinding.inflate(LayoutInflater.from(mContext), this)

  var viewModel: PatientNameAvatarViewModel? = null
    set(value) {
      // Equality here is data-class equality, so reassigning an equal patient and loader pair
      // starts no new image load. Setting null clears the name, but no loader call is made, so the
      // avatar keeps its last image.
      if (field != value) {
        field = value
        binding.patientName.text = value?.patient?.fullName
        value?.imageLoader?.loadImage(
          binding.patientAvatar,
          value.patient.imageId,
          localImagePath = value.patient.localImagePath
        )
      }
    }
}
