/*
 * Builds the navigation directions available from the login screen. Each companion factory either
 * wraps its arguments in a private data class, whose actionId names the destination and whose
 * arguments getter packs the values into a Bundle under fixed keys, or forwards to the matching
 * MainNavigationDirections factory for global actions. The private constructor means callers use
 * only the companion factories. Because the wrappers are data classes, two directions built from
 * equal arguments compare equal.
 */
package co.uk.velmelin.vcare.emar.v2.login

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import co.uk.velmelin.vcare.emar.v2.MainNavigationDirections
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationStatusRecordId
import co.uk.velmelin.vcare.emar.v2.prns.PRNTaskRepresentation

import java.io.Serializable

import org.joda.time.LocalDate

class LoginScreenDirections private constructor() {
  private data class ShowMARStatusScreen(
    public val unitId: Int,
  ) : NavDirections {
    public override val actionId: Int = R.id.showMARStatusScreen

    /**
     * A new Bundle is built on every read, so changing a returned Bundle has no effect on this
     * object or on later reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("unitId", this.unitId)
        return result
      }
  }

  private data class ShowVitalsScreen(
    public val unitId: Int,
  ) : NavDirections {
    public override val actionId: Int = R.id.showVitalsScreen

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("unitId", this.unitId)
        return result
      }
  }

  /**
   * This local action goes through R.id.showVitalsDetailsScreen. The global variant below uses
   * MainNavigationDirections instead.
   */
  private data class ShowVitalsDetailsScreen(
    public val unitId: Int,
    public val patientId: String?,
    public val date: LocalDate,
  ) : NavDirections {
    public override val actionId: Int = R.id.showVitalsDetailsScreen

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("unitId", this.unitId)
        // patientId may be null. putString then stores a null value under the key rather than
        // leaving the key out.
        result.putString("patientId", this.patientId)
        // The date goes into the bundle by whichever of Parcelable or Serializable its type implements
        if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java)) {
          result.putParcelable("date", this.date as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
          result.putSerializable("date", this.date as Serializable)
        } else {
          // This branch is reached only if LocalDate implements neither interface. The check
          // depends only on the class, so every read of arguments gives the same outcome.
          throw UnsupportedOperationException(LocalDate::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ShowNotificationScreen(
    public val notificationMsg: Int,
  ) : NavDirections {
    public override val actionId: Int = R.id.showNotificationScreen

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The value is stored as a plain Int under "notificationMsg" with no checking of its
        // range.
        result.putInt("notificationMsg", this.notificationMsg)
        return result
      }
  }

  companion object {
    /**
     * Each factory is declared to return NavDirections, so callers never see the private wrapper
     * types.
     */
    public fun showMARStatusScreen(
      unitId: Int,
    ): NavDirections = ShowMARStatusScreen(unitId)

    public fun showVitalsScreen(
      unitId: Int,
    ): NavDirections = ShowVitalsScreen(unitId)

    public fun showVitalsDetailsScreen(
      unitId: Int,
      patientId: String?,
      date: LocalDate,
    ): NavDirections = ShowVitalsDetailsScreen(unitId, patientId, date)

    public fun showNotificationScreen(
      notificationMsg: Int,
    ): NavDirections = ShowNotificationScreen(notificationMsg)

    /**
     * This class has no body-map wrapper of its own, so the call, including isEditMode (default
     * false), is passed unchanged to MainNavigationDirections.
     */
    public fun showBodyMapScreen(
      medicationId: Int,
      unitId: Int,
      serviceUserId: String,
      administration: PatientMedicineAdministrationStatusRecordId,
      date: LocalDate,
      isEditMode: Boolean = false,
    ): NavDirections = MainNavigationDirections.showBodyMapScreen(medicationId, unitId,
        serviceUserId, administration, date, isEditMode)

    public fun showPRNBodyMapScreen(
      medicationId: Int,
      unitId: Int,
      serviceUserId: String,
      representation: PRNTaskRepresentation,
      date: LocalDate,
      isEditMode: Boolean = false,
    ): NavDirections = MainNavigationDirections.showPRNBodyMapScreen(medicationId, unitId,
        serviceUserId, representation, date, isEditMode)

    /**
     * This and the global factories below add nothing of their own. They delegate so the shared
     * actions can be reached through this class.
     */
    public fun showLoginScreenGlobal(): NavDirections = MainNavigationDirections.showLoginScreenGlobal()

    public fun showPatientsListScreenGlobal(unitId: Int): NavDirections =
        MainNavigationDirections.showPatientsListScreenGlobal(unitId)

    public fun showVitalsScreenGlobal(unitId: Int): NavDirections =
        MainNavigationDirections.showVitalsScreenGlobal(unitId)

    public fun showVitalsDetailsScreenGlobal(
      unitId: Int,
      patientId: String?,
      date: LocalDate,
    ): NavDirections = MainNavigationDirections.showVitalsDetailsScreenGlobal(unitId, patientId,
        date)

    public fun showMARStatusScreenGlobal(unitId: Int): NavDirections =
        MainNavigationDirections.showMARStatusScreenGlobal(unitId)

    /**
     * When the caller omits offlineTotalRecordsCount, 0 is passed on.
     */
    public fun showAboutScreenGlobal(unitId: Int, offlineTotalRecordsCount: Int = 0): NavDirections =
        MainNavigationDirections.showAboutScreenGlobal(unitId, offlineTotalRecordsCount)

    public fun showSettingsScreenGlobal(unitId: Int): NavDirections =
        MainNavigationDirections.showSettingsScreenGlobal(unitId)

    public fun showConsultationScreenGlobal(consultationId: String?, serviceUserId: String?):
        NavDirections = MainNavigationDirections.showConsultationScreenGlobal(consultationId,
        serviceUserId)

    /**
     * As with the About screen, offlineTotalRecordsCount defaults to 0.
     */
    public fun showWitnessPinSetupScreenGlobal(unitId: Int, offlineTotalRecordsCount: Int = 0):
        NavDirections = MainNavigationDirections.showWitnessPinSetupScreenGlobal(unitId,
        offlineTotalRecordsCount)
  }
}
