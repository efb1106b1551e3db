package co.uk.velmelin.vcare.emar.v2.marstatus

import org.joda.time.Duration

/**
 * Defaults of two hours per round and thirty minutes before it.
 */
val defaultRoundProcessingTime: Duration = Duration.standardHours(2)
val defaultAllowedTimeForAdmBefRound: Duration = Duration.standardMinutes(30)
