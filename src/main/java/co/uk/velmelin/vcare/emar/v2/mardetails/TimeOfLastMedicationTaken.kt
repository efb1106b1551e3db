package co.uk.velmelin.vcare.emar.v2.mardetails

import org.joda.time.DateTime

data class  TimeOfLastMedicationTaken(
  val medicationId: Int,
  val patientId: String,
  val unitId: Int,
  val time: DateTime,
  val taskId:Int,
  val remoteId: String?=null
) {
  /**
   * Built from every field except time; a null remoteId appears as "null", e.g.
   * medication_5_p1_3_7_null. Not part of equals.
   */
  var id: String = "medication_${medicationId}_${patientId}_${unitId}_${taskId}_${remoteId}"
}
