/*
 * Declares DrugUnitOfMeasureKt, an empty class with no members.
 */
package co.uk.velmelin.vcare.emar.v2.marstatus

class DrugUnitOfMeasureKt
