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
