/*
 * Exception that takes its message and cause from the first listed error.
 */
package co.uk.velmelin.vcare.emar.v2.marstatus

class SyncRoundError(errors: List<Exception>) : Exception(errors.firstOrNull()?.message ?: "No errors", errors.firstOrNull())
