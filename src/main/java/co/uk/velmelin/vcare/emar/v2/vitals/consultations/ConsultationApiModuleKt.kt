@file:JvmName("ConsultationApiModuleKt")

package co.uk.velmelin.vcare.emar.v2.vitals.consultations

/**
 * {consultationId} is a Retrofit path placeholder; the GET and POST paths are one endpoint.
 */
const val getConsultationTokenUrlPath = "api/v1/Consultation/{consultationId}/token"

const val getConsultationParticipantsUrlPath = "api/v1/Consultation/{consultationId}/participants"

const val getConsultationUrlPath = "api/v1/Consultation"

const val postConsultationUrlPath = "api/v1/Consultation"
