/*
 * Lists the unit DAO accessors that a database class must offer.
 */
package co.uk.velmelin.vcare.emar.v2.emarunit

interface EMARUnitDatabase {
  fun emarUnits(): EMARUnitDao

  fun emarUnitGroups(): EMARUnitGroupDao
}
