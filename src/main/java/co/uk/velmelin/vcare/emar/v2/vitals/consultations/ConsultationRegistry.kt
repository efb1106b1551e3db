/*
 * App-wide singleton exposing two SingleLiveEvent streams. One carries posted consultations, and
 * the other signals logout by emitting true.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.consultations

import co.uk.velmelin.vcare.emar.v2.SingleLiveEvent
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ConsultationRegistry @Inject constructor() {

    val consultationLiveData = SingleLiveEvent<Consultation>()
    val logoutLiveEvent = SingleLiveEvent<Boolean>()

    fun postConsultationValue(consultation: Consultation?){
        // A null consultation is assigned as the value too.
        consultationLiveData.value = consultation
    }

    fun logout(){
        logoutLiveEvent.value = true
    }

}
