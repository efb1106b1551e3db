/*
 * Singleton markers for the supported BLE device models, with a separate All case alongside them.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.ble

sealed class BLEDeviceType {
    object BM54 : BLEDeviceType()
    object BM57 : BLEDeviceType()
    object PO60 : BLEDeviceType()
    object NC150 : BLEDeviceType()
    object Vito4000 : BLEDeviceType()

    object All : BLEDeviceType()

}
