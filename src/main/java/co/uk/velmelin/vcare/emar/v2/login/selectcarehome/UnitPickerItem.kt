/*
 * Wraps each EMARUnit for the unit pickers; setupUnitsList keeps the input order and returns null
 * when given null.
 */
package co.uk.velmelin.vcare.emar.v2.login.selectcarehome

import co.uk.velmelin.vcare.emar.v2.emarunit.EMARUnit

data class UnitPickerItem(
    val unit: EMARUnit
)

fun setupUnitsList(units: List<EMARUnit>?): List<UnitPickerItem>? {
    return units?.map { UnitPickerItem(it) }
}
