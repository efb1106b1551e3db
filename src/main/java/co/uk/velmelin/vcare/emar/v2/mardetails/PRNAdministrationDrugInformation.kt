/*
 * Gives a no-argument, Unit-returning lambda type a distinct internal name.
 */
package co.uk.velmelin.vcare.emar.v2.mardetails

internal typealias PRNAdministrationDrugInformation = () -> Unit
