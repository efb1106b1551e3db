/*
 * This is a read-only, observable view of the stored authenticated user.
 */
package co.uk.velmelin.vcare.emar.v2.session

import androidx.lifecycle.LiveData

interface UserSessionUserReader {
    val authenticatedUser: LiveData<AuthenticatedUser?>
}
