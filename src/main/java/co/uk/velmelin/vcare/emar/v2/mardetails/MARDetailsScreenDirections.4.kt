package co.uk.velmelin.vcare.emar.v2.mardetails

import androidx.navigation.NavDirections

object MARDetailsScreenDirections {
    /**
     * @param medicationId identifies the medicine
     * @param errorType [ErrorType]
     * @param medicationName name of the medicine
     * @return [androidx.navigation.NavDirections]
     */
    fun gotoMedAdminBan(
	    preVerifySp: String,
	    medicationId: String,
	    errorType: ErrorType,
	    medicationName: String
    ): NavDirections = MarMedAdministrationBan(
	preVerifySp,
medicationId,
errorType,
medicationName
	)

}
