package co.uk.velmelin.vcare.emar.v2.user

/**
 * The medical conditions value that ServiceUserConverters and PatientConverter store as Gson JSON.
 */
class MedicalConditions
