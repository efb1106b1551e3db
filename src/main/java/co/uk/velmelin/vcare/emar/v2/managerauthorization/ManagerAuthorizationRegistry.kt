/*
 * Keeps two separate pending batches in one shared singleton: one holds status record ids and the
 * other holds string remote ids. Callers collect ids through the add methods and check for pending
 * ids with the has methods. They then take a batch with the matching consume call, which returns
 * the current snapshot and resets that batch. Each batch is replaced with a new immutable copy
 * rather than mutated in place.
 */
package co.uk.velmelin.vcare.emar.v2.managerauthorization

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ManagerAuthorizationRegistry @Inject constructor() {

  private var managerAuthorizationRegistryData: ManagerAuthorizationRegistryData =
    ManagerAuthorizationRegistryData()

  private var managerAuthorizationPRNRegistryData: ManagerAuthorizationPRNRegistryData =
    ManagerAuthorizationPRNRegistryData()

  /**
   * Returns the current PRN batch and resets it, so a second call straight after gets no ids and
   * null fields.
   */
  fun consumePRN(): ManagerAuthorizationPRNRegistryData {
    val items = managerAuthorizationPRNRegistryData
    managerAuthorizationPRNRegistryData = ManagerAuthorizationPRNRegistryData()
    return items
  }

  // Consume the currently administered record ids and set to empty
  fun consume(): ManagerAuthorizationRegistryData {
    val items = managerAuthorizationRegistryData
    managerAuthorizationRegistryData = ManagerAuthorizationRegistryData()
    return items
  }

  /**
   * Merges ids in first-seen order and drops duplicates, so [a, b] plus [b, c] gives [a, b, c].
   * Both authorising fields take the incoming values, even when those are null.
   */
  fun addAdministeredPRN(newItems: ManagerAuthorizationPRNRegistryData) {
    val newAuthorizedRecordsRemoteIds = (managerAuthorizationPRNRegistryData.authorizedRecordsRemoteIds +
      newItems.authorizedRecordsRemoteIds
      ).distinct()
    managerAuthorizationPRNRegistryData = managerAuthorizationPRNRegistryData.copy(
      authorizedRecordsRemoteIds = newAuthorizedRecordsRemoteIds,
      authorisedBy = newItems.authorisedBy,
      authorizingManagerId = newItems.authorizingManagerId
    )
  }

  /**
   * Same merge as the PRN variant: ids are combined without duplicates, and the latest call's
   * authorising fields replace the earlier ones.
   */
  fun addAdministered(newItems: ManagerAuthorizationRegistryData) {
    val newAuthorizedRecordsIds = (managerAuthorizationRegistryData.authorizedRecordsIds + newItems.authorizedRecordsIds)
      .distinct()
    managerAuthorizationRegistryData = managerAuthorizationRegistryData.copy(
      authorizedRecordsIds = newAuthorizedRecordsIds,
      authorisedBy = newItems.authorisedBy,
      authorizingManagerId = newItems.authorizingManagerId
    )
  }

  fun hasRecords(): Boolean = managerAuthorizationRegistryData.authorizedRecordsIds.isNotEmpty()

  fun hasPRNRecords(): Boolean =
    managerAuthorizationPRNRegistryData.authorizedRecordsRemoteIds.isNotEmpty()

  /**
   * Discards both batches without returning them.
   */
  fun clear() {
    managerAuthorizationRegistryData = ManagerAuthorizationRegistryData()
    managerAuthorizationPRNRegistryData = ManagerAuthorizationPRNRegistryData()
  }
}
