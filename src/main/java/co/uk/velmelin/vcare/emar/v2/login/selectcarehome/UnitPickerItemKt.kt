package co.uk.velmelin.vcare.emar.v2.login.selectcarehome

import co.uk.velmelin.vcare.emar.v2.emarunit.EMARUnit

/**
 * Null units give null rather than an empty list; order is kept.
 */
fun setupUnitsList(units: List<EMARUnit>?): List<UnitPickerItem>? {
    return units?.map { UnitPickerItem(it) }
}
