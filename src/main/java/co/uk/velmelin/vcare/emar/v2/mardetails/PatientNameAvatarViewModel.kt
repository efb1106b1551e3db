/*
 * Pairs a patient with the image loader that fetches their avatar.
 */
package co.uk.velmelin.vcare.emar.v2.mardetails

import co.uk.velmelin.vcare.emar.v2.images.ImageLoader
import co.uk.velmelin.vcare.emar.v2.patient.Patient

data class PatientNameAvatarViewModel(
  val patient: Patient,
  val imageLoader: ImageLoader,
)
