/*
 * Pairs a list of administration status record ids with nullable authorising fields; the defaults
 * give an empty batch.
 */
package co.uk.velmelin.vcare.emar.v2.managerauthorization

import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationStatusRecordId

data class ManagerAuthorizationRegistryData(
  val authorizedRecordsIds: List<PatientMedicineAdministrationStatusRecordId> = emptyList(),
  val authorisedBy: String? = null,
  val authorizingManagerId: Int? = null,
)
