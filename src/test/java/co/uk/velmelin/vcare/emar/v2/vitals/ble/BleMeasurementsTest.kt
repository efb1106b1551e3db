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
// Readings from the device stand-ins reach the app's BLE client: scan, connect, parse, then disconnect.
class BleMeasurementsTest {
    private val saved = mutableMapOf<String, String>()
    private fun session() = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserSession::class.java)) { _, m, a ->
        when (m.name) {
            "getBM57Device" -> saved["bm57"] ?: ""
            "getNC150Device" -> saved["nc150"] ?: ""
            "saveBM57Device" -> { saved["bm57"] = a[0] as String; null }
            "saveNC150Device" -> { saved["nc150"] = a[0] as String; null }
            else -> null
        }
    } as UserSession

    private fun client(): BleMultipleDeviceClient {
        val app = RuntimeEnvironment.getApplication()
        BleDeviceStandIn.install(app)
        val s = session()
        return BleMultipleDeviceClient(BM57BleDeviceManager(app, s), BM54BleDeviceManager(app), PO60BleDeviceManager(app), NC150BleDeviceManager(app, s), s)
    }

    private fun scanAndConnect(c: BleMultipleDeviceClient, type: BLEDeviceType, prefix: String) {
        c.startScanningForBluetoothDevices(type)
        c.devicesStateLive!!.observeForever { devs -> devs?.firstOrNull { it.name?.startsWith(prefix) == true }?.let { c.connect(it, type) } }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))

    @Test fun bloodPressure() = bloodPressure(BLEDeviceType.BM57, "BM57")

    @Test fun bloodPressureBm54() = bloodPressure(BLEDeviceType.BM54, "BM54")

    private fun bloodPressure(type: BLEDeviceType, name: String) {
        BleDeviceStandIn.bloodPressure(128, 82, 71, name = name, address = "00:11:22:33:44:" + name.takeLast(2))
        val c = client()
        var data: BM54Measurement? = null
        val states = mutableListOf<BLEDeviceStatus>()
        val bm54 = type == BLEDeviceType.BM54
        (if (bm54) c.bm54DataStateLive else c.bm57DataStateLive).observeForever { it.maxByOrNull { m -> m.timestamp }?.let { m -> data = m } }
        (if (bm54) c.bm54ConnectionStateLive else c.bm57ConnectionStateLive).observeForever { states += it }
        scanAndConnect(c, type, name)
        idle()
        println("states=$states data=$data")
        assertEquals(128, data!!.systolic); assertEquals(82, data!!.diastolic); assertEquals(71, data!!.pulse)
        assertEquals(BLEDeviceStatus.Disconnected, states.last())
    }

    @Test fun oximeter() {
        BleDeviceStandIn.oximeter(97, 66)
        val c = client()
        var data: PO60Measurement? = null
        c.po60DataStateLive.observeForever { if (it != null) data = it }
        val states = mutableListOf<BLEDeviceStatus>()
        c.po60ConnectionStateLive.observeForever { states += it }
        scanAndConnect(c, BLEDeviceType.PO60, "PO60")
        idle()
        println("states=$states data=$data")
        assertEquals(97, data!!.averageSpO2); assertEquals(66, data!!.averagePR)
        assertEquals(BLEDeviceStatus.Disconnected, states.last())
    }

    @Test fun thermometer() {
        BleDeviceStandIn.thermometer(37.4)
        val c = client()
        var data: NC150Measurement? = null
        c.nc150DataStateLive.observeForever { if (it != null) data = it }
        val states = mutableListOf<BLEDeviceStatus>()
        c.nc150ConnectionStateLive.observeForever { states += it }
        scanAndConnect(c, BLEDeviceType.NC150, "NC150")
        idle()
        println("states=$states data=$data")
        assertEquals(37.4f, data!!.measureTemperature, 0.001f)
        assertEquals(BLEDeviceStatus.Disconnected, states.last())
    }
}
