package co.uk.velmelin.vcare.emar.v2.mardetails

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.maredit.TakeAction
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationStatusRecordId
import co.uk.velmelin.vcare.emar.v2.prns.PRNTaskRepresentationList
import co.uk.velmelin.vcare.emar.v2.scanner.TakeDialogDispensationAction
import org.joda.time.LocalDate
import java.io.Serializable

/**
 * Factories that hide the concrete NavDirections classes, so callers only depend on the
 * parameters.
 */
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

    /**
     * @param patientId patient identifier
     * @param unitId the unit the patient belongs to
     * @param date date of the mar period
     * @param prnTaskRepresentationList a wrapper object for a list of prn tasks
     * @param administrations a wrapper object for a list of drug administrations
     * @param submitBackDestinationId the navigation destination to return to
     * @param takeDialogDispensationAction the take dialog action this comes from
     * @param isTakeAction which take action should be started
     * @param administration the represented administration
     * @param drugAdministrationIds a wrapper object for a list of drug administrations
     * @return [androidx.navigation.NavDirections]
     */
    fun showWarningDialog(
	    patientId: String,
	    unitId: Int,
	    date: LocalDate,
	    prnTaskRepresentationList: PRNTaskRepresentationList?,
	    administrations: PatientMedicineAdministrationStatusRecordId.List?,
	    submitBackDestinationId: Int,
	    takeDialogDispensationAction: TakeDialogDispensationAction,
	    isTakeAction: TakeAction,
	    administration: PatientMedicineAdministrationStatusRecordId?,
	    drugAdministrationIds: PatientMedicineAdministrationStatusRecordId.List?,
        enablePainLevel: Boolean = false,
    enableBloodSugarLevel : Boolean = false,
    currentIndex: Int=0,
    isEditing:Boolean=false,
    medicationId:Int = 0,
    isEditMode:Boolean = false
    ): NavDirections = ShowWarningDialog(
	    patientId,
unitId,
date,
prnTaskRepresentationList,
administrations,
submitBackDestinationId,
	    takeDialogDispensationAction,
	    isTakeAction,
	    administration,
	    drugAdministrationIds,
        enablePainLevel,
        enableBloodSugarLevel,
        currentIndex,
        isEditing,
        medicationId,
        isEditMode
	)

/**
 * Carries every argument of the showWarningDialog action and flattens them into a Bundle when
 * navigation asks for arguments. As a data class, two instances with equal fields compare equal.
 */
private data class ShowWarningDialog(
  val patientId:String,
  val unitId:Int,
  val date:LocalDate,
  val prnTaskRepresentationList: PRNTaskRepresentationList?,
  val administrations:PatientMedicineAdministrationStatusRecordId.List?,
  val submitBackDestinationId:Int,
  val takeDialogDispensationAction: TakeDialogDispensationAction,
  val isTakeAction: TakeAction,
  val administration:PatientMedicineAdministrationStatusRecordId?,
  val drugAdministrationIds:PatientMedicineAdministrationStatusRecordId.List?,
  val enablePainLevel:Boolean= false,
  val enableBloodSugarLevel:Boolean = false,
  val currentIndex:Int=0,
  val isEditing:Boolean=false,
  val medicationId:Int = 0,
      val isEditMode:Boolean = false
) : NavDirections {

    // Navigating with this object only succeeds if R.id.showWarningDialog is an action reachable
    // from the current destination. Otherwise the navigation library rejects it.
    override val actionId: Int = R.id.showWarningDialog

    override fun getArguments(): Bundle {
        val result = Bundle()
        // The key strings must match the argument names the destination reads back. Renaming one
        // here without renaming it there leaves the receiver with a missing key or its declared
        // default.
        result.putString("patientId", this.patientId)
        result.putInt("unitId", this.unitId)
		
		// Each branch picks the Bundle call from the argument's class at runtime. Joda's LocalDate
		// implements Serializable, so the date takes the putSerializable path. If a type
		// implements neither interface, every navigation through this action throws before the
		// Bundle is returned.
		if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java)) {
			result.putParcelable("date", this.date as Parcelable)
		} else if (Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
			result.putSerializable("date", this.date as Serializable)
		} else {
			throw UnsupportedOperationException(LocalDate::class.java.name +
					" must implement Parcelable or Serializable or must be an Enum.")
		}
		
		// Nullable arguments are cast with "as Parcelable?" or "as Serializable?", so a null list
		// is stored under its key instead of failing the cast. Required arguments use the non-null
		// casts.
		if (Parcelable::class.java.isAssignableFrom(PRNTaskRepresentationList::class.java)) {
			result.putParcelable("prnTaskRepresentationList", this.prnTaskRepresentationList as Parcelable?)
		} else if (Serializable::class.java.isAssignableFrom(PRNTaskRepresentationList::class.java)) {
			result.putSerializable("prnTaskRepresentationList", this.prnTaskRepresentationList as Serializable?)
		} else {
			throw UnsupportedOperationException(PRNTaskRepresentationList::class.java.name +
					" must implement Parcelable or Serializable or must be an Enum.")
		}
		
		if (Parcelable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId.List::class.java)) {
			result.putParcelable("administrations", this.administrations as Parcelable?)
		} else if (Serializable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId.List::class.java)) {
			result.putSerializable("administrations", this.administrations as Serializable?)
		} else {
			throw UnsupportedOperationException(PatientMedicineAdministrationStatusRecordId.List::class.java.name +
					" must implement Parcelable or Serializable or must be an Enum.")
		}
		
        // Bundle lookups are by key, so the order of these puts does not affect what the
        // destination reads.
        result.putInt("submitBackDestinationId", this.submitBackDestinationId)
        result.putBoolean("enablePainLevel", this.enablePainLevel)
        result.putBoolean("enableBloodSugarLevel", this.enableBloodSugarLevel)
		
		if (Parcelable::class.java.isAssignableFrom(TakeDialogDispensationAction::class.java)) {
			result.putParcelable("takeDialogDispensationAction", this.takeDialogDispensationAction as Parcelable)
		} else if (Serializable::class.java.isAssignableFrom(TakeDialogDispensationAction::class.java)) {
			result.putSerializable("takeDialogDispensationAction", this.takeDialogDispensationAction as Serializable)
		} else {
			throw UnsupportedOperationException(TakeDialogDispensationAction::class.java.name +
					" must implement Parcelable or Serializable or must be an Enum.")
		}
		
        // currentIndex and medicationId default to 0, and the Boolean flags default to false. The
        // receiver cannot tell an omitted value from an explicit 0 or false.
        result.putInt("currentIndex", this.currentIndex)
        result.putBoolean("isEditing", this.isEditing)
		
		// The "isTakeAction" key carries a TakeAction value, not a Boolean. The receiver must read
		// it with the matching Parcelable or Serializable getter.
		if (Parcelable::class.java.isAssignableFrom(TakeAction::class.java)) {
			result.putParcelable("isTakeAction", this.isTakeAction as Parcelable)
		} else if (Serializable::class.java.isAssignableFrom(TakeAction::class.java)) {
			result.putSerializable("isTakeAction", this.isTakeAction as Serializable)
		} else {
			throw UnsupportedOperationException(TakeAction::class.java.name +
					" must implement Parcelable or Serializable or must be an Enum.")
		}
		
		if (Parcelable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId::class.java)) {
			result.putParcelable("administration", this.administration as Parcelable?)
		} else if (Serializable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId::class.java)) {
			result.putSerializable("administration", this.administration as Serializable?)
		} else {
			throw UnsupportedOperationException(PatientMedicineAdministrationStatusRecordId::class.java.name +
					" must implement Parcelable or Serializable or must be an Enum.")
		}
		
        result.putInt("medicationId", this.medicationId)
		
		// This reuses the same type check as "administrations" because both hold
		// PatientMedicineAdministrationStatusRecordId.List. The two are stored under separate keys
		// and are not merged.
		if (Parcelable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId.List::class.java)) {
			result.putParcelable("drugAdministrationIds", this.drugAdministrationIds as Parcelable?)
		} else if (Serializable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId.List::class.java)) {
			result.putSerializable("drugAdministrationIds", this.drugAdministrationIds as Serializable?)
		} else {
			throw UnsupportedOperationException(PatientMedicineAdministrationStatusRecordId.List::class.java.name +
					" must implement Parcelable or Serializable or must be an Enum.")
		}
		
        result.putBoolean("isEditMode",this.isEditMode)
        return result
    }
}
}
