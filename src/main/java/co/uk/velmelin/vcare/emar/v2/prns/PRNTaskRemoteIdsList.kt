/*
 * Carries a list of remote ID strings between Android components as a Parcelable.
 */
package co.uk.velmelin.vcare.emar.v2.prns

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code, and remoteIds defaults to an empty list.
 */
@Parcelize
data class PRNTaskRemoteIdsList(val remoteIds: List<String> = emptyList()) : Parcelable
