/*
 * Holds the immutable state of the vital-type picker: the patient, unit and vital ids, the full
 * list of vital definitions and the current search text. Each with method returns a changed copy.
 * The visible list is recomputed from the held list and search text on every read.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.dialogs

import co.uk.velmelin.vcare.emar.v2.mvvm.LoadingIndicator
import co.uk.velmelin.vcare.emar.v2.vitals.VitalDefinition

data class VitalContextMenuScreenData(
    override val isLoading: Boolean,
    val patientId: Int? = null,
    val vitalId: String? = null,
    val unitId: Int? = null,
    val vitalDefinitions: List<VitalDefinition> = emptyList(),
    val searchTerm: String? = null
) : LoadingIndicator<VitalContextMenuScreenData> {

    override fun withIsLoading(isLoading: Boolean) = copy(isLoading = isLoading)

    fun withPatientId(patientId: Int) = copy(patientId = patientId)

    fun withVitalId(vitalId: String) = copy(vitalId = vitalId)

    fun withUnitId(unitId: Int) = copy(unitId = unitId)

    fun withVitalDefinitions(vitalDefinitions: List<VitalDefinition>) = copy(vitalDefinitions = vitalDefinitions)

    fun withSearchTerm(searchTerm: String?) = copy(searchTerm = searchTerm)

    /**
     * Null or blank search text gives every definition sorted by name. Any other text keeps only
     * names that contain it, ignoring case, so "temp" keeps "Temperature" but drops "Pulse".
     */
    val sortedVitalDefinitions: List<VitalDefinition>
        get() = when (searchTerm.isNullOrBlank()) {
            true -> vitalDefinitions.sortedBy { it.vitalTypeName }
            false -> vitalDefinitions.filter { it.vitalTypeName.contains(searchTerm, true) }
                .sortedBy { it.vitalTypeName }
        }


}
