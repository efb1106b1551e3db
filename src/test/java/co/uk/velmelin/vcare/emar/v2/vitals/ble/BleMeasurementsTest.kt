/*
 * Runs the app's BleMultipleDeviceClient against cuffs emulated by BleDeviceStandIn, and advances
 * Robolectric's main looper so that scanning, connecting, the reading and the disconnection all
 * happen before the asserts. Each test registers its devices, turns Bluetooth on, and builds the
 * client with one shared session. It then observes the client's LiveData for the newest
 * measurement and for every connection status. The UserSession is a reflection proxy, and a test
 * supplies the saved BM57 address by answering getBM57Device.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.ble

import android.os.Looper
import co.uk.velmelin.vcare.emar.v2.session.UserSession
import java.lang.reflect.Proxy
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.devices.BleDeviceStandIn

@RunWith(RobolectricTestRunner::class)
// A BM54 cuff's reading reaches the app's BLE client: scan, connect, parse, then disconnect (VitalsTest takes the other devices' readings on the vitals screens).
class BleMeasurementsTest {
    // the BM54 path reads no saved device
    private fun session() = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserSession::class.java)) { _, _, _ -> null } as UserSession

    private fun client(): BleMultipleDeviceClient {
        val app = RuntimeEnvironment.getApplication()
        BleDeviceStandIn.install(app)
        val s = session()
        return BleMultipleDeviceClient(BM57BleDeviceManager(app, s), BM54BleDeviceManager(app), PO60BleDeviceManager(app), NC150BleDeviceManager(app, s), s)
    }

    private fun scanAndConnect(c: BleMultipleDeviceClient, type: BLEDeviceType, prefix: String) {
        c.startScanningForBluetoothDevices(type)
        // The observer runs on each device-list update, so connect is called again for the first
        // matching name every time the list changes.
        c.devicesStateLive!!.observeForever { devs -> devs?.firstOrNull { it.name?.startsWith(prefix) == true }?.let { c.connect(it, type) } }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))

    @Test fun bloodPressureBm54() {
        BleDeviceStandIn.bloodPressure(128, 82, 71, name = "BM54", address = "00:11:22:33:44:54")
        val c = client()
        var data: BM54Measurement? = null
        val states = mutableListOf<BLEDeviceStatus>()
        // Keeps only the reading with the latest timestamp; an empty list leaves data as it was.
        c.bm54DataStateLive.observeForever { it.maxByOrNull { m -> m.timestamp }?.let { m -> data = m } }
        c.bm54ConnectionStateLive.observeForever { states += it }
        scanAndConnect(c, BLEDeviceType.BM54, "BM54")
        idle()
        println("states=$states data=$data")
        assertEquals(128, data!!.systolic); assertEquals(82, data!!.diastolic); assertEquals(71, data!!.pulse)
        assertEquals(BLEDeviceStatus.Disconnected, states.last())
    }

    @Test fun savedBm57BesideAnotherBm57() {
        // another BM57 is found first; every BM57 found is offered, as the measurements dialog does
        BleDeviceStandIn.bloodPressure(150, 95, 80, name = "BM57", address = "00:11:22:33:44:58")
        BleDeviceStandIn.bloodPressure(121, 79, 64, name = "BM57", address = "00:11:22:33:44:57")
        val app = RuntimeEnvironment.getApplication()
        BleDeviceStandIn.install(app)
        // Only getBM57Device answers, with the ...57 address; every other call gives null.
        val s = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserSession::class.java)) { _, m, _ ->
            if (m.name == "getBM57Device") "00:11:22:33:44:57" else null } as UserSession
        val c = BleMultipleDeviceClient(BM57BleDeviceManager(app, s), BM54BleDeviceManager(app), PO60BleDeviceManager(app), NC150BleDeviceManager(app, s), s)
        var data: BM54Measurement? = null
        val states = mutableListOf<BLEDeviceStatus>()
        c.bm57DataStateLive.observeForever { it.maxByOrNull { m -> m.timestamp }?.let { m -> data = m } }
        c.bm57ConnectionStateLive.observeForever { states += it }
        c.startScanningForBluetoothDevices(BLEDeviceType.BM57)
        // Both BM57 cuffs are passed to connect, but only the saved ...57 one may deliver data.
        c.devicesStateLive!!.observeForever { devs -> devs?.filter { it.name == "BM57" }?.forEach { c.connect(it, BLEDeviceType.BM57) } }
        idle()
        assertEquals(121, data?.systolic)
        // An exact list: a second Connecting here would mean the unsaved ...58 cuff was also taken
        // up.
        assertEquals(listOf(BLEDeviceStatus.Connecting, BLEDeviceStatus.DeviceFound, BLEDeviceStatus.Connected, BLEDeviceStatus.Disconnected), states)
    }
}
