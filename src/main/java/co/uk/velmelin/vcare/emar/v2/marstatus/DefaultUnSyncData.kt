/*
 * Wraps a single MARStatusScreenData value in a data class.
 */
package co.uk.velmelin.vcare.emar.v2.marstatus

data class DefaultUnSyncData(val data: MARStatusScreenData)
