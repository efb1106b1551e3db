package co.uk.velmelin.vcare.emar.v2.emarunit

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Stored in UnitRole keyed by appRoleId; the three role flags are nullable and default to false.
 */
@Parcelize
@Serializable
@Entity(tableName = "UnitRole")
data class UnitRole(
        @PrimaryKey
        val appRoleId: Int,
        val appRoleName: String? = null,
        val isSystemRole: Boolean? = false,
        val isAccountRole: Boolean? = false,
        val isUnitRole: Boolean? = false
): Parcelable
