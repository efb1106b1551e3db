/*
 * Room entity for rows of emar_units_groups_table, also serializable by kotlinx, linking a group
 * name to a unit id.
 */
package co.uk.velmelin.vcare.emar.v2.emarunit

import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

@Serializable
@Entity(
    tableName = "emar_units_groups_table"
)
data class EMARUnitGroup(
    @PrimaryKey
    val unitGroupId: Int? = null,
    val unitId: Int? = null,
    val unitGroupName: String? = null
)
