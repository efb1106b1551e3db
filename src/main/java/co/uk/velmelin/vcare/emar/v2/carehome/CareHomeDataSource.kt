/*
 * Supplies care home records, either read from the local DAO by id or fetched from the remote API.
 * The fetched record is mapped into a Carehome, with false or empty lists standing in for missing
 * flags and collections. It is then stored locally before being returned. getCarehomeById only
 * sees what an earlier insert stored.
 */
package co.uk.velmelin.vcare.emar.v2.carehome

import javax.inject.Inject

class CareHomeDataSource @Inject constructor(
    val carehomeApi: CarehomeApi,
    val carehomeDao: CarehomesDao
) {

    suspend fun getCarehomeById(carehomeId: String): Carehome {
        return carehomeDao.getCarehome(carehomeId)
    }

    /**
     * await rethrows a failed request, so on failure nothing is mapped or cached.
     */
    suspend fun refreshEMARUnit(unitId: Int): Carehome {
        return carehomeApi.getCarehomeAsync(unitId).await().run {
            Carehome(
                id = id,
                name = name,
                qrCodeScanningEnabled = qrCodeScanningEnabled ?: false,
                roundProcessingTime = roundProcessingTime,
                allowedTimeForAdministrationBeforeRound = allowedTimeForAdministrationBeforeRound,
                needManagerAuthorisation = needManagerAuthorisation ?: false,
                authorisedUsers = authorisedUsers ?: emptyList(),
                carehomeAddresses = carehomeAddresses ?: emptyList(),
                carehomeEmails = carehomeEmails ?: emptyList(),
                carehomePhones = carehomePhones ?: emptyList(),
                pharmacyDetails = pharmacyDetails,
                carehomeUsers = carehomeUsers ?: emptyList(),
                // Witness password is required only when this configuration key is set to 1
                requirePasswordForWitness = carehomeConfigurations?.key ==
                        "RequirePasswordForWitness" &&
                        carehomeConfigurations.value == 1
            ).also {
                // The DAO inserts with REPLACE, so a refresh overwrites any stored row with the
                // same id before the new Carehome is returned.
                carehomeDao.insert(it)
            }
        }
    }
}
