/*
 * Drives the vital-type context menu. At construction it copies the patient, unit and vital ids
 * and the vital definitions from its navigation arguments into the screen data, and afterwards
 * only the search text changes as the user types. Each show…Dialog method reads the held patient
 * and unit ids, then uses the held vital id or makes a new one. It then goes back to the vitals
 * details screen and opens the dialog for one vital type with the chosen definition. dismiss
 * performs only that return.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.dialogs

import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.mvvm.BaseViewModelData
import co.uk.velmelin.vcare.emar.v2.mvvm.setData
import co.uk.velmelin.vcare.emar.v2.vitals.VitalDefinition
import co.uk.velmelin.vcare.emar.v2.vitals.createNewVitalId
import javax.inject.Inject

/**
 * The initial data carries only isLoading false, so every id and the definition list are null or
 * empty until init fills them.
 */
class VitalContextMenuScreenViewModel @Inject constructor(
    val args: VitalsContextMenuScreenArgs
) : BaseViewModelData<VitalContextMenuScreenData>(
    VitalContextMenuScreenData(
        isLoading = false,
    )
) {
    /**
     * Each setData call applies one with copy to the current data in turn. After these four calls
     * the ids and definitions come from args, and the search term stays null, so the full sorted
     * list shows.
     */
    init {
        setData { withPatientId(patientId = args.patientId) }
        setData { withUnitId(unitId = args.unitId) }
        setData { withVitalId(vitalId = args.vitalId) }
        setData { withVitalDefinitions(vitalDefinitions = args.vitalDefinitions.vitalDefinitions) }
    }

    /**
     * Null or blank text clears the filter. Any other text narrows sortedVitalDefinitions on its
     * next read, and the held definitions themselves are left unchanged.
     */
    fun filterVitalDefinitionsBySearchTerm(searchTerm: String?) {
        setData { withSearchTerm(searchTerm = searchTerm) }
    }

    /**
     * Sets the pattern every show…Dialog method follows: nothing happens unless both the patient
     * and unit ids are held, and the tapped vital definition is passed unchanged to the target
     * dialog.
     */
    fun showTemperatureDialog(vitalDefinition: VitalDefinition) {
        // The nested lets silently skip all navigation if either id is null. A held vital id is
        // reused; otherwise createNewVitalId builds one from the patient and unit ids, so every
        // dialog receives a vital id.
        data.patientId?.let { patientId ->
            data.unitId?.let { unitId ->
                val vitalId = data.vitalId ?: createNewVitalId(
                    patientId = patientId,
                    unitId = unitId
                )
                // Called before navigate, so the dialog is requested only after navigation has
                // gone back to the vitals details screen.
                navigator.navigateBackTo(R.id.vitalsDetailsScreen)
                // The last positional argument of the generated direction is always null from this
                // menu. The other four come from the held state and the tapped definition.
                navigator.navigate(
                    VitalsContextMenuScreenDirections.showTemperatureVitalDialog(
                        unitId = unitId,
                        patientId = patientId,
                        vitalId = vitalId,
                        vitalDefinition = vitalDefinition,
                        null
                    )
                )

            }
        }
    }

    /**
     * Follows the same null checks, id choice and navigation order as the temperature method, but
     * opens the oxygen saturation dialog.
     */
    fun showOxygenSaturationDialog(vitalDefinition: VitalDefinition) {
        data.patientId?.let { patientId ->
            data.unitId?.let { unitId ->
                val vitalId = data.vitalId ?: createNewVitalId(
                    patientId = patientId,
                    unitId = unitId
                )
                navigator.navigateBackTo(R.id.vitalsDetailsScreen)
                navigator.navigate(
                    VitalsContextMenuScreenDirections.showOxygenSaturationVitalDialog(
                        unitId = unitId,
                        patientId = patientId,
                        vitalId = vitalId,
                        vitalDefinition = vitalDefinition,
                        null
                    )
                )

            }
        }
    }

    /**
     * Follows the same flow as the temperature method, but opens the blood pressure dialog.
     */
    fun showBloodPressureDialog(vitalDefinition: VitalDefinition) {
        data.patientId?.let { patientId ->
            data.unitId?.let { unitId ->
                val vitalId = data.vitalId ?: createNewVitalId(
                    patientId = patientId,
                    unitId = unitId
                )
                navigator.navigateBackTo(R.id.vitalsDetailsScreen)
                navigator.navigate(
                    VitalsContextMenuScreenDirections.showBloodPressureVitalDialog(
                        unitId = unitId, patientId = patientId, vitalId =
                        vitalId,
                        vitalDefinition = vitalDefinition,
                        null
                    )
                )

            }
        }
    }

    /**
     * Follows the same flow, with the pain dialog as the destination. A missing patient or unit id
     * again means no navigation at all.
     */
    fun showPainDialog(vitalDefinition: VitalDefinition) {
        data.patientId?.let { patientId ->
            data.unitId?.let { unitId ->
                val vitalId = data.vitalId ?: createNewVitalId(
                    patientId = patientId,
                    unitId = unitId
                )
                navigator.navigateBackTo(R.id.vitalsDetailsScreen)
                navigator.navigate(
                    VitalsContextMenuScreenDirections.showPainVitalDialog(
                        unitId = unitId,
                        patientId = patientId,
                        vitalId =
                        vitalId,
                        vitalDefinition = vitalDefinition,
                        null
                    )
                )

            }
        }
    }

    /**
     * Follows the same flow for the air and oxygen dialog, with the same trailing null argument.
     */
    fun showAirAndOxygenDialog(vitalDefinition: VitalDefinition) {
        data.patientId?.let { patientId ->
            data.unitId?.let { unitId ->
                val vitalId = data.vitalId ?: createNewVitalId(
                    patientId = patientId,
                    unitId = unitId
                )
                navigator.navigateBackTo(R.id.vitalsDetailsScreen)
                navigator.navigate(
                    VitalsContextMenuScreenDirections.showAirAndOxygenVitalDialog(
                        unitId = unitId,
                        patientId = patientId,
                        vitalId =
                        vitalId,
                        vitalDefinition = vitalDefinition,
                        null
                    )
                )

            }
        }
    }

    /**
     * Follows the same flow for the consciousness dialog.
     */
    fun showConsciousnessDialog(vitalDefinition: VitalDefinition) {
        data.patientId?.let { patientId ->
            data.unitId?.let { unitId ->
                val vitalId = data.vitalId ?: createNewVitalId(
                    patientId = patientId,
                    unitId = unitId
                )
                navigator.navigateBackTo(R.id.vitalsDetailsScreen)
                navigator.navigate(
                    VitalsContextMenuScreenDirections.showConsciousnessVitalDialog(
                        unitId = unitId,
                        patientId = patientId,
                        vitalId =
                        vitalId,
                        vitalDefinition = vitalDefinition,
                        null
                    )
                )

            }
        }
    }

    /**
     * Follows the same flow, opening the heart rate dialog through a direction whose name lacks
     * the Vital infix used by the first six methods.
     */
    fun showHeartRateDialog(vitalDefinition: VitalDefinition) {
        data.patientId?.let { patientId ->
            data.unitId?.let { unitId ->
                val vitalId = data.vitalId ?: createNewVitalId(
                    patientId = patientId,
                    unitId = unitId
                )
                navigator.navigateBackTo(R.id.vitalsDetailsScreen)
                navigator.navigate(
                    VitalsContextMenuScreenDirections.showHeartRateDialog(
                        unitId = unitId,
                        patientId = patientId,
                        vitalId =
                        vitalId,
                        vitalDefinition = vitalDefinition,
                        null
                    )
                )

            }
        }
    }

    /**
     * Follows the same flow for the body weight dialog.
     */
    fun showBodyWeightDialog(vitalDefinition: VitalDefinition) {
        data.patientId?.let { patientId ->
            data.unitId?.let { unitId ->
                val vitalId = data.vitalId ?: createNewVitalId(
                    patientId = patientId,
                    unitId = unitId
                )
                navigator.navigateBackTo(R.id.vitalsDetailsScreen)
                navigator.navigate(
                    VitalsContextMenuScreenDirections.showBodyWeightDialog(
                        unitId = unitId,
                        patientId = patientId,
                        vitalId =
                        vitalId,
                        vitalDefinition = vitalDefinition,
                        null
                    )
                )

            }
        }
    }

    /**
     * Follows the same flow for the blood sugar dialog.
     */
    fun showBloodSugarDialog(vitalDefinition: VitalDefinition) {
        data.patientId?.let { patientId ->
            data.unitId?.let { unitId ->
                val vitalId = data.vitalId ?: createNewVitalId(
                    patientId = patientId,
                    unitId = unitId
                )
                navigator.navigateBackTo(R.id.vitalsDetailsScreen)
                navigator.navigate(
                    VitalsContextMenuScreenDirections.showBloodSugarDialog(
                        unitId = unitId,
                        patientId = patientId,
                        vitalId =
                        vitalId,
                        vitalDefinition = vitalDefinition,
                        null
                    )
                )

            }
        }
    }

    /**
     * Follows the same flow for the respiration rate dialog, the last of the ten vital types
     * offered here.
     */
    fun showRespirationRateDialog(vitalDefinition: VitalDefinition) {
        data.patientId?.let { patientId ->
            data.unitId?.let { unitId ->
                val vitalId = data.vitalId ?: createNewVitalId(
                    patientId = patientId,
                    unitId = unitId
                )
                navigator.navigateBackTo(R.id.vitalsDetailsScreen)
                navigator.navigate(
                    VitalsContextMenuScreenDirections.showRespirationRateDialog(
                        unitId = unitId,
                        patientId = patientId,
                        vitalId =
                        vitalId,
                        vitalDefinition = vitalDefinition,
                        null
                    )
                )

            }
        }
    }


    /**
     * Only returns to the vitals details screen. The search text and ids held by this view model
     * are left as they are.
     */
    fun dismiss() {
        navigator.navigateBackTo(R.id.vitalsDetailsScreen)
    }

}
