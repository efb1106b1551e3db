package co.uk.velmelin.vcare.emar.v2.task

import android.os.Parcelable
import co.uk.velmelin.vcare.emar.v2.bodymap.BodyMapAction
import co.uk.velmelin.vcare.emar.v2.vitals.VitalRecordRequest
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Actions recorded for a single item of a task: optional notes, medication actions,
 * body map actions and a vital reading.
 */
@Parcelize
@Serializable
data class TaskActionItem(
    val orderIndex: Int,
    val notes: String? = null,
    val medActions: List<MedAction>? = null,
    val bodyMapActions: List<BodyMapAction>? = null,
    val vital: VitalRecordRequest? = null,
) : Parcelable {

    /** First value of the vital when it is the pain vital (id 1), otherwise null. */
    val painLevel: String? get() {
        // A task item without a recorded vital has no pain level.
        val v = vital ?: return null
        // Yields null for any other vital id, and also when the values list is empty, so callers
        // cannot tell those cases apart.
        return if (v.vitalId == 1) v.values.firstOrNull() else null
    }
}
