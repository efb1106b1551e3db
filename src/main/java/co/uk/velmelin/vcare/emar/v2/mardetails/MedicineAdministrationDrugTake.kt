/*
 * Names a parameterless callback type that returns nothing, for module-internal use.
 */
package co.uk.velmelin.vcare.emar.v2.mardetails

internal typealias MedicineAdministrationDrugTake = () -> Unit
