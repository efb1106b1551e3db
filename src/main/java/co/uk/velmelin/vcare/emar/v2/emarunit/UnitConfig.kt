package co.uk.velmelin.vcare.emar.v2.emarunit

import android.os.Parcelable
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Unit Config model object defined as a list of key:value pairs for configuring different aspects of the EMAR Unit
 */
@Serializable
@Parcelize
@Entity
data class UnitConfig(
    @PrimaryKey
    var unitId: Int? = 0,
    val configId: String? = "OFFB",
    val rank: Int? = 1,
    @Embedded
    val configValue: UnitConfigValue?
) : Parcelable

const val ALLOW_CONTINUE_AFTER_WARNING = true
/**
 * Units differ: the refresh interval is in minutes, the HTTP timeout in seconds.
 */
const val DEFAULT_DATA_REFRESH_INTERVAL_MINUTES = 15
const val DEFAULT_HTTP_TIMEOUT_SECONDS = 30
const val DEFAULT_LIMIT_OFFLINE_RECORDS_TO_ITEMS = 25
const val DEFAULT_LIMIT_OFFLINE_RECORDS_TO_SERVICE_USER = 5
const val DEFAULT_SHOW_LOADING_INDICATOR = true
const val DEFAULT_STORE_LOGS = false
