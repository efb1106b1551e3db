@file:JvmName("UnitUserDataSourceKt")

package co.uk.velmelin.vcare.emar.v2.user

import at.favre.lib.crypto.bcrypt.BCrypt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

const val getRefMedicalConditionsUrlPath = "api/v1/ReferenceData/MedicalConditions"
const val getWitnessIsPINSetUrlPath = "api/v1/WitnessAuthentication/IsPinSet"
const val postWitnessAuthUrlPath = "api/v1/WitnessAuthentication/Authenticate"
const val postWitnessSetPinUrlPath = "api/v1/WitnessAuthentication/SetPin"

// BCrypt work is CPU-heavy, so it runs on the default dispatcher.
private val bcryptVerifier = BCrypt.verifyer()
private val bcryptHasher = BCrypt.withDefaults()
/**
 * The hash string is compared as its bytes. This returns false on a mismatch.
 */
suspend fun bcryptVerify(password: String, passwordHash: String): Boolean {
    return withContext(Dispatchers.Default) {
        bcryptVerifier.verify(password.toByteArray(), passwordHash.toByteArray())
            .verified
    }
}

// Hashes with a cost factor of 12.
suspend fun bcryptHash(password: String): String {
    return withContext(Dispatchers.Default) {
        // The resulting string embeds the salt and cost, so bcryptVerify needs nothing else to
        // check it.
        bcryptHasher.hashToString(12, password.toCharArray())
    }
}
