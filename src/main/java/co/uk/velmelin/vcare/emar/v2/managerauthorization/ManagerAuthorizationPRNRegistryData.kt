/*
 * Holds a list of string remote record ids and two nullable authorising fields, all defaulting to
 * empty or null.
 */
package co.uk.velmelin.vcare.emar.v2.managerauthorization

data class ManagerAuthorizationPRNRegistryData(
  val authorizedRecordsRemoteIds: List<String> = emptyList(),
  val authorisedBy: String? = null,
  val authorizingManagerId: Int? = null,
)
