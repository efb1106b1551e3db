/*
 * Holds a unit's optional numeric and on/off settings and carries them between Android components
 * as a Parcelable. writeToParcel and CREATOR.createFromParcel walk the six properties in the same
 * declaration order, each through the private optional-value helpers at the end of the file, so a
 * property that is null before a parcel round trip is null after it. Under kotlinx.serialization,
 * a property missing from the input takes its declared default, while an explicit null stays null.
 */
package co.uk.velmelin.vcare.emar.v2.emarunit

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class UnitConfigValue(
    val limitOfflineRecordsToItems: Int? = DEFAULT_LIMIT_OFFLINE_RECORDS_TO_ITEMS,
    val limitOfflineRecordsToServiceUsers: Int? = DEFAULT_LIMIT_OFFLINE_RECORDS_TO_SERVICE_USER,
    val allowContinueAfterWarning: Boolean? = ALLOW_CONTINUE_AFTER_WARNING,
    val dataRefreshIntervalMinutes: Int? = DEFAULT_DATA_REFRESH_INTERVAL_MINUTES,
    val showLoadingIndicator: Boolean? = DEFAULT_SHOW_LOADING_INDICATOR,
    val httpTimeoutSeconds: Int? = DEFAULT_HTTP_TIMEOUT_SECONDS,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UnitConfigValue> {
            // The reads must follow the exact order of writeToParcel. Each helper consumes one int
            // for a null value and two ints otherwise, so a swapped or missing line shifts every
            // later read.
            override fun createFromParcel(parcel: Parcel): UnitConfigValue = UnitConfigValue(
                limitOfflineRecordsToItems = parcel.readOptionalInt(),
                limitOfflineRecordsToServiceUsers = parcel.readOptionalInt(),
                allowContinueAfterWarning = parcel.readOptionalBoolean(),
                dataRefreshIntervalMinutes = parcel.readOptionalInt(),
                showLoadingIndicator = parcel.readOptionalBoolean(),
                httpTimeoutSeconds = parcel.readOptionalInt(),
            )

            override fun newArray(size: Int): Array<UnitConfigValue?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeOptionalInt(limitOfflineRecordsToItems)
        parcel.writeOptionalInt(limitOfflineRecordsToServiceUsers)
        parcel.writeOptionalBoolean(allowContinueAfterWarning)
        parcel.writeOptionalInt(dataRefreshIntervalMinutes)
        parcel.writeOptionalBoolean(showLoadingIndicator)
        parcel.writeOptionalInt(httpTimeoutSeconds)
    }
}

// A presence flag (0 or 1) precedes each optional value in the parcel.
private fun Parcel.readOptionalInt(): Int? =
    if (readInt() == 0) null else readInt()

/**
 * For example, 15 is written as 1 then 15, and null as a single 0.
 */
private fun Parcel.writeOptionalInt(value: Int?) {
    if (value == null) {
        writeInt(0)
    } else {
        writeInt(1)
        writeInt(value)
    }
}

/**
 * Any non-zero flag counts as present, and any non-zero second int reads as true, although
 * writeOptionalBoolean only ever writes 1 or 0.
 */
private fun Parcel.readOptionalBoolean(): Boolean? =
    if (readInt() == 0) null else readInt() != 0

private fun Parcel.writeOptionalBoolean(value: Boolean?) {
    if (value == null) {
        writeInt(0)
    } else {
        writeInt(1)
        writeInt(if (value) 1 else 0)
    }
}
