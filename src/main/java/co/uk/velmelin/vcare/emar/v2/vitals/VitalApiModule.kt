/*
 * Builds one shared VitalsApi from the Retrofit instance named vitalsApiRetrofitClient, and keeps
 * the relative endpoint paths for vitals, risk and service users as module-internal constants.
 */
package co.uk.velmelin.vcare.emar.v2.vitals

import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
class VitalApiModule {

    @Singleton
    @Provides
    fun vitalsApi(@Named("vitalsApiRetrofitClient") retrofit: Retrofit): VitalsApi {
        // Retrofit generates the implementation from the VitalsApi interface's annotated methods.
        return retrofit.create(VitalsApi::class.java)
    }
}

internal const val acknowledgeRiskLevelEscalationUrlPath = "api/v1/SeviceUserRisk/Respond"

internal const val getVitalForUnitUrlPath = "api/v1/Vital/Unit"

internal const val hubConsultationUrlPath = "hubconsultation"

internal const val applicationModeUrlPath = "api/v1/Application/Mode"

internal const val getVitalDefinitionsUrlPath = "api/v1/Vital/DefinitionsV2"

/**
 * The post, delete and edit paths are the same string, held in separate constants; changing one
 * leaves the others unchanged.
 */
internal const val postVitalRecordUrlPath = "api/v1/Vital"

internal const val deleteVitalRecordUrlPath = "api/v1/Vital"

internal const val editVitalRecordUrlPath = "api/v1/Vital"

internal const val getServiceUserRiskOutComesUrlPath = "api/v1/SeviceUserRisk/Outcomes"

internal const val getServiceUsers = "api/v1/ServiceUser"

internal const val getServiceUserVital = "api/v1/Vital/ServiceUser"
