/*
 * Carries a witness PIN set-up result, read from JSON and passed between Android components.
 */
package co.uk.velmelin.vcare.emar.v2.witness

import android.os.Parcelable
import co.uk.velmelin.vcare.emar.v2.http.DateTimeSerializer
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import org.joda.time.DateTime

/**
 * Every field is nullable with a null default, so JSON keys that are absent still decode.
 */
@Parcelize
@Serializable
data class WitnessPinSetStatusResponse(
  val status: Int? = null,
  val description: String? = null,
  val isLastAttemptBeforeLockout: Boolean? = null,
  @Serializable(with = DateTimeSerializer::class)
  val whenUpdatedUTC: DateTime? = null
) : Parcelable
