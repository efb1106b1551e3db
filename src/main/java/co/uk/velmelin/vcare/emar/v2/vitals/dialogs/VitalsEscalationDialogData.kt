/*
 * Immutable state for the vitals escalation dialog, implementing LoadingIndicator. Each
 * with-method returns a copy with one field replaced and leaves the receiver unchanged. Callers
 * move the dialog to a new state by swapping in the returned value.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.dialogs

import co.uk.velmelin.vcare.emar.v2.mvvm.LoadingIndicator
import co.uk.velmelin.vcare.emar.v2.patient.Patient
import co.uk.velmelin.vcare.emar.v2.task.ServiceUserAbsence
import co.uk.velmelin.vcare.emar.v2.user.UnitUser
import co.uk.velmelin.vcare.emar.v2.vitals.ServiceUserRiskOutComes
import co.uk.velmelin.vcare.emar.v2.vitals.Vital

/**
 * isLoading and keyboardVisible have no defaults, so every construction must supply them. The
 * lists start empty and the nullable references start null.
 */
data class VitalsEscalationDialogData constructor(
        override val isLoading: Boolean,
        val absences: List<ServiceUserAbsence> = emptyList(),
        val patient: Patient? = null,
        val vital: Vital? = null,
        val unitUser: UnitUser? = null,
        val serviceUserRiskOutComesList: List<ServiceUserRiskOutComes> = emptyList(),
        val keyboardVisible: Boolean
) : LoadingIndicator<VitalsEscalationDialogData> {

    override fun withIsLoading(isLoading: Boolean): VitalsEscalationDialogData {
        return copy(isLoading = isLoading)
    }

    fun withAbsences(absences: List<ServiceUserAbsence>): VitalsEscalationDialogData {
        return copy(absences = absences)
    }

    /**
     * The parameter is a non-null Patient, so unlike withVital and withUnitUser this cannot reset
     * the field back to null.
     */
    fun withPatient(patient: Patient): VitalsEscalationDialogData {
        return copy(patient = patient)
    }

    fun withVital(vital: Vital?): VitalsEscalationDialogData {
        return copy(vital = vital)
    }

    fun withUnitUser(unitUser: UnitUser?): VitalsEscalationDialogData {
        return copy(unitUser = unitUser)
    }

    fun withServiceUserRiskOutComes(riskOutComesList: List<ServiceUserRiskOutComes>): VitalsEscalationDialogData {
        return copy(serviceUserRiskOutComesList = riskOutComesList)
    }

    fun withKeyboardVisible(keyboardVisible: Boolean): VitalsEscalationDialogData {
        // When the flag already matches, this returns the same instance rather than an equal copy,
        // so repeated identical calls keep reference identity.
        if (this.keyboardVisible == keyboardVisible) return this
        return copy(keyboardVisible = keyboardVisible)
    }

}
