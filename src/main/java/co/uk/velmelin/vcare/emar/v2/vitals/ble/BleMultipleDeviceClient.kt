/*
 * Scans for and connects to four kinds of BLE measurement device, BM54, BM57, PO60 and NC150, each
 * driven by its own injected ObservableBleManager. A scan creates fresh scanner and device
 * LiveData, and scanCallback feeds results into them. A caller then passes a chosen
 * DiscoveredBluetoothDevice to connect, which holds at most one device per type in a slot and
 * hands it to the matching manager. Each manager's measurements and connection state are exposed
 * as LiveData, with the state mapped to BLEDeviceStatus. releaseDevices stops scanning,
 * disconnects every manager and empties the slots.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.ble

import android.bluetooth.BluetoothDevice
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import co.uk.velmelin.vcare.emar.v2.getLogger
import co.uk.velmelin.vcare.emar.v2.session.UserSession
import javax.inject.Inject
import no.nordicsemi.android.ble.livedata.ObservableBleManager
import no.nordicsemi.android.ble.livedata.state.ConnectionState
import no.nordicsemi.android.support.v18.scanner.BluetoothLeScannerCompat
import no.nordicsemi.android.support.v18.scanner.ScanCallback
import no.nordicsemi.android.support.v18.scanner.ScanResult
import no.nordicsemi.android.support.v18.scanner.ScanSettings
import org.slf4j.Logger
import timber.log.Timber

class BleMultipleDeviceClient @Inject constructor(
    private val bm57DeviceManager: BM57BleDeviceManager,
    private val bm54DeviceManager: BM54BleDeviceManager,
    private val po60DeviceManager: PO60BleDeviceManager,
    private val nc150DeviceManager: NC150BleDeviceManager,
    private val userSession: UserSession
) {

    private val LOG: Logger = getLogger(javaClass)

    /**
     * One slot per device type. While a slot is non-null, connect ignores further devices of that
     * type.
     */
    private var bm54device: BluetoothDevice? = null
    private var bm57device: BluetoothDevice? = null
    private var po60device: BluetoothDevice? = null
    private var nc150device: BluetoothDevice? = null

    private var scannerStateLiveData: ScannerStateLiveData? = null
    private var devicesLiveData: DevicesLiveData? = null

    /**
     * Returns the instance made by the latest scan, or null before any scan, so callers must read
     * it again after starting a new scan.
     */
    val devicesStateLive: DevicesLiveData?
        get() = devicesLiveData

    val scannerStateLive: ScannerStateLiveData?
        get() = scannerStateLiveData

    val bm54DataStateLive: LiveData<List<BM54Measurement>>
        get() = bm54DeviceManager.bleDataStatusLive

    /**
     * Each read builds a new mapped LiveData over the manager's state, so observers should keep
     * the returned instance instead of reading the property again.
     */
    val bm54ConnectionStateLive: LiveData<BLEDeviceStatus>
        get() = transformConnectionState(bm54DeviceManager.state)

    val bm57DataStateLive: LiveData<List<BM54Measurement>>
        get() = bm57DeviceManager.bleDataStatusLive

    val bm57ConnectionStateLive: LiveData<BLEDeviceStatus>
        get() = transformConnectionState(bm57DeviceManager.state)

    val po60DataStateLive: LiveData<PO60Measurement?>
        get() = po60DeviceManager.bleDataStatusLive

    val po60ConnectionStateLive: LiveData<BLEDeviceStatus>
        get() = transformConnectionState(po60DeviceManager.state)

    val nc150DataStateLive: LiveData<NC150Measurement?>
        get() = nc150DeviceManager.bleDataStatusLive

    val nc150ConnectionStateLive: LiveData<BLEDeviceStatus>
        get() = transformConnectionState(nc150DeviceManager.state)

    /**
     * Connecting is shown as Connecting. Every other state not listed, including Disconnecting,
     * shows as Disconnected.
     */
    private fun transformConnectionState(connectionState: LiveData<ConnectionState>): LiveData<BLEDeviceStatus> {
        // Ready is the only state reported as Connected, so a link still in Initializing shows as
        // DeviceFound.
        return connectionState.map { state ->
            when {
                state == ConnectionState.Initializing -> BLEDeviceStatus.DeviceFound
                state == ConnectionState.Ready -> BLEDeviceStatus.Connected
                state == ConnectionState.Connecting -> BLEDeviceStatus.Connecting
                else -> BLEDeviceStatus.Disconnected
            }
        }
    }

    /**
     * The slot is filled before reconnect checks the saved address; a rejected BM57 or NC150 frees
     * its slot again. All and Vito4000 are ignored here.
     */
    fun connect(target: DiscoveredBluetoothDevice, deviceType: BLEDeviceType) {
        // A filled slot makes the call a silent no-op. A target whose device is null leaves the
        // slot empty.
        if (deviceType == BLEDeviceType.BM54) {
            if (bm54device == null) {
                bm54device = target.device
                if (bm54device != null) {
                    reconnect(bm54device!!, deviceType)
                }
            }
        }
        if (deviceType == BLEDeviceType.BM57) {
            if (bm57device == null) {
                bm57device = target.device
                if (bm57device != null) {
                    reconnect(bm57device!!, deviceType)
                }
            }
        }
        if (deviceType == BLEDeviceType.PO60) {
            if (po60device == null) {
                po60device = target.device
                if (po60device != null) {
                    reconnect(po60device!!, deviceType)
                }
            }
        }
        if (deviceType == BLEDeviceType.NC150) {
            if (nc150device == null) {
                nc150device = target.device
                if (nc150device != null) {
                    reconnect(nc150device!!, deviceType)
                }
            }
        }
    }

    /**
     * Picks the manager for the type and checks BM57 and NC150 against the address saved in
     * UserSession. It then enqueues a connect request without waiting for its outcome.
     */
    private fun reconnect(device: BluetoothDevice, deviceType: BLEDeviceType) {
        LOG.debug("BLE Devices reconnect $deviceType: ${device.address}")
        val bleManager: ObservableBleManager? = when (deviceType) {
            BLEDeviceType.BM54 -> {
                bm54DeviceManager
            }
            BLEDeviceType.BM57 -> {
                bm57DeviceManager
            }
            BLEDeviceType.PO60 -> {
                po60DeviceManager
            }
            BLEDeviceType.NC150 -> {
                nc150DeviceManager
            }
            else -> null
        }
        if (bleManager == null) {
            LOG.error("bleManager must not be null")
            Timber.e("bleManager must not be null")
            return
        }
        if (deviceType == BLEDeviceType.BM57) {
            val bm57mac = userSession.getBM57Device()
            // An empty saved address accepts any BM57; otherwise the address must match exactly,
            // as a case-sensitive string.
            if (bm57mac.isNotEmpty() && bm57mac != device.address) {
                LOG.error("BM57 device is not matching with saved MacAddress")
                Timber.e("BM57 device is not matching with saved MacAddress")
                bm57device = null
                return
            }
        } else if (deviceType == BLEDeviceType.NC150) {
            val nc150mac = userSession.getNC150Device()
            if (nc150mac.isNotEmpty() && nc150mac != device.address) {
                LOG.error("NC150 device is not matching with saved MacAddress")
                Timber.e("NC150 device is not matching with saved MacAddress")
                nc150device = null
                return
            }
        }
        // Tries up to 3 more times, 100 ms apart. Only NC150 uses autoConnect, so Android connects
        // it whenever it comes into range. Nothing here clears the slot if the connection fails
        // later, so that type stays blocked until releaseDevices.
        bleManager.connect(device)
            .retry(3, 100)
            .useAutoConnect(deviceType == BLEDeviceType.NC150)
            .enqueue()
    }

    /**
     * The disconnects are only enqueued, but the slots are cleared at once, so connect can refill
     * a slot before the old link has closed.
     */
    private fun disconnect() {
        bm54DeviceManager.disconnect().enqueue()
        bm57DeviceManager.disconnect().enqueue()
        po60DeviceManager.disconnect().enqueue()
        nc150DeviceManager.disconnect().enqueue()

        bm54device = null
        bm57device = null
        po60device = null
        nc150device = null
    }

    /**
     * Each call that starts a scan replaces both LiveData objects, so anything observing the
     * earlier instances stops getting updates.
     */
    private fun startScan(deviceType: BLEDeviceType = BLEDeviceType.All) {
        // While a scan runs, the call is dropped even when it asks for a different device type;
        // the running scan keeps its filter.
        val isScanning = scannerStateLiveData?.isScanning == true
        if (isScanning) {
            return
        }
        scannerStateLiveData = ScannerStateLiveData()
        devicesLiveData = DevicesLiveData(true, deviceType)
        // A 500 ms report delay makes results arrive in batches through onBatchScanResults, with
        // batching done in software because hardware batching is turned off.
        val settings = ScanSettings.Builder()
            .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
            .setReportDelay(500)
            .setUseHardwareBatchingIfSupported(false)
            .build()
        // If getting or starting the scanner throws, the error is only logged. The new LiveData
        // objects stay in place, but scanningStarted is never called for them.
        try {
            val scanner = BluetoothLeScannerCompat.getScanner()
            scanner.startScan(null, settings, scanCallback)
            scannerStateLiveData?.scanningStarted()
        } catch (e: Exception) {
            Timber.e(e)
            e.printStackTrace()
            Timber.e("BleDeviceClient", "BT le scanner not available")
        }
    }

    /**
     * Has no effect unless the current state reports scanning, so calling it before any scan or
     * twice does nothing.
     */
    private fun stopScan() {
        if (scannerStateLiveData?.isScanning == true) {
            LOG.debug("stopScan()")
            val scanner = BluetoothLeScannerCompat.getScanner()
            scanner.stopScan(scanCallback)
            scannerStateLiveData!!.scanningStopped()
        }
    }

    /**
     * All uses startScan's default, and each other listed type is passed through unchanged. A
     * value matching no branch starts no scan.
     */
    fun startScanningForBluetoothDevices(type: BLEDeviceType) {
        if (type == BLEDeviceType.All) {
            startScan()
        } else if (type == BLEDeviceType.BM54) {
            startScan(BLEDeviceType.BM54)
        } else if (type == BLEDeviceType.BM57) {
            startScan(BLEDeviceType.BM57)
        } else if (type == BLEDeviceType.PO60) {
            startScan(BLEDeviceType.PO60)
        } else if (type == BLEDeviceType.NC150) {
            startScan(BLEDeviceType.NC150)
        } else if (type == BLEDeviceType.Vito4000) {
            startScan(BLEDeviceType.Vito4000)
        }
    }

    private val scanCallback: ScanCallback = object : ScanCallback() {

        override fun onScanResult(callbackType: Int, result: ScanResult) {
            // The filter and found count are refreshed only when deviceDiscovered reports true.
            if (devicesLiveData?.deviceDiscovered(result) == true) {
                devicesLiveData?.applyFilter()
                scannerStateLiveData?.recordFound()
            }
        }

        override fun onBatchScanResults(results: MutableList<ScanResult>) {
            var newDeviceFound = false
            // Record every result of the batch, then refresh once if any was new.
            for (result in results) {
                newDeviceFound = newDeviceFound or (devicesLiveData?.deviceDiscovered(result) ?: false)
            }
            if (newDeviceFound) {
                devicesLiveData?.applyFilter()
                scannerStateLiveData?.recordFound()
            }
        }

        // The error code is dropped; only the stopped state is published.
        override fun onScanFailed(errorCode: Int) {
            scannerStateLiveData?.scanningStopped()
        }
    }

    /**
     * Touches only stored measurements, not slots or connections.
     */
    fun clearData() {
        nc150DeviceManager.clearData()
        bm54DeviceManager.clearData()
        bm57DeviceManager.clearData()
        po60DeviceManager.clearData()
    }

    /**
     * Apart from a rejected saved address, this is the only way the slots are emptied, after which
     * connect accepts a new device of each type.
     */
    fun releaseDevices() {
        stopScan()
        disconnect()
    }
}
