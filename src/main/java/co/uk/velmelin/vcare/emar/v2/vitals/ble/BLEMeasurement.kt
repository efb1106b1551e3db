/*
 * Base for BLE readings, each exposing an optional error string resource.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.ble

abstract class BLEMeasurement {
    abstract val errorStringRes: Int?
}
