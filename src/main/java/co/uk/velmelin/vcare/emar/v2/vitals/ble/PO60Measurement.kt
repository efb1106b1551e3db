package co.uk.velmelin.vcare.emar.v2.vitals.ble

import android.os.Parcel
import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import org.joda.time.LocalDateTime

@Suppress("unused")
@Parcelize
data class PO60Measurement(
	var yearStart: Int = 1999,
	var monthStart: Int = 1,
	var dayStart: Int = 1,
	var hourStart: Int = 1,
	var minuteStart: Int = 1,
	var secondStart: Int = 1,
	
	var yearEnd: Int = 0,
	var monthEnd: Int = 0,
	var dayEnd: Int = 1,
	var hourEnd: Int = 0,
	var minuteEnd: Int = 0,
	var secondEnd: Int = 0,
	
	var maximumSpO2: Int = 0,
	var minimumSpO2: Int = 0,
	var averageSpO2: Int = 0,
	
	var maximumPR: Int = 0,
	var minimumPR: Int = 0,
	var averagePR: Int = 0,
	
	override var errorStringRes: Int? = null
) : BLEMeasurement(), Parcelable {
	/**
	 * Rebuilt on every read. Joda throws IllegalArgumentException if a field is out of range, such
	 * as the month of 0 that the end fields hold until a record is parsed.
	 */
	val timestamp: LocalDateTime
		get() {
			return LocalDateTime(
				yearEnd,
				monthEnd,
				dayEnd,
				hourEnd,
				minuteEnd,
				secondEnd
			)
		}
}
