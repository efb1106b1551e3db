/*
 * Holds one course record, keyed by courseId, that kotlinx.serialization can encode and Android
 * can pass between components as a Parcelable.
 */
package co.uk.velmelin.vcare.emar.v2.task

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every field except courseId defaults to null, so serialized input that omits them still decodes.
 */
@Serializable
@Parcelize
data class CurrentCourse(
    val courseId: Int,
    val medicationId: Int? = null,
    val drugId: Int? = null,
    val drugName: String? = null,
    val courseSegments: List<CourseSegment>? = null,
) : Parcelable
