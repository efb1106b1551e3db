@file:JvmName("VitalApiModuleKt")

package co.uk.velmelin.vcare.emar.v2.vitals

/**
 * No leading slash, so Retrofit resolves these against the base URL's path, not its host root.
 */
internal const val acknowledgeRiskLevelEscalationUrlPath = "api/v1/SeviceUserRisk/Respond"

internal const val getVitalForUnitUrlPath = "api/v1/Vital/Unit"

internal const val hubConsultationUrlPath = "hubconsultation"

internal const val applicationModeUrlPath = "api/v1/Application/Mode"

internal const val getVitalDefinitionsUrlPath = "api/v1/Vital/DefinitionsV2"

/**
 * Post, delete and edit all use this same path string.
 */
internal const val postVitalRecordUrlPath = "api/v1/Vital"

internal const val deleteVitalRecordUrlPath = "api/v1/Vital"

internal const val editVitalRecordUrlPath = "api/v1/Vital"

internal const val getServiceUserRiskOutComesUrlPath = "api/v1/SeviceUserRisk/Outcomes"

internal const val getServiceUsers = "api/v1/ServiceUser"

internal const val getServiceUserVital = "api/v1/Vital/ServiceUser"
