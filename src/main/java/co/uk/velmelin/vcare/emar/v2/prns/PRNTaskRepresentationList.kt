/*
 * Wraps a list of PRN task representations so it can be passed as a Parcelable.
 */
package co.uk.velmelin.vcare.emar.v2.prns

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PRNTaskRepresentationList(
    val list: List<PRNTaskRepresentation> = listOf()
) : Parcelable
