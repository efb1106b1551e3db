// Device stand-in: the tablet's camera with a code held before it (Robolectric has no camera and ML Kit's native decoder
// does not load here): hands the analyser the app set on its camera controller the barcode ML Kit would read, carrying the given text.
package stubs.devices

import android.graphics.Point
import android.graphics.Rect
import androidx.camera.mlkit.vision.MlKitAnalyzer
import androidx.camera.view.CameraController
import androidx.camera.view.PreviewView
import androidx.core.util.Consumer
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource
import com.google.mlkit.vision.interfaces.Detector
import java.util.concurrent.Executor

object CameraStandIn {
    /** One analysed frame showing a QR code with [text] to the camera [preview] shows; false when no camera is running. */
    fun showQrCode(preview: PreviewView, text: String): Boolean {
        val analyzer = preview.controller?.let { field(CameraController::class.java, it, "mAnalysisAnalyzer") } as? MlKitAnalyzer ?: return false
        @Suppress("UNCHECKED_CAST")
        val detectors = field(MlKitAnalyzer::class.java, analyzer, "detectors") as List<Detector<*>>
        val values = detectors.associateWith { if (it is BarcodeScanner) listOf(Barcode(QrCode(text, Rect(100, 100, 300, 300)))) else null }
        @Suppress("UNCHECKED_CAST")
        val consumer = field(MlKitAnalyzer::class.java, analyzer, "consumer") as Consumer<MlKitAnalyzer.Result>
        (field(MlKitAnalyzer::class.java, analyzer, "executor") as Executor).execute { consumer.accept(MlKitAnalyzer.Result(values)) }
        return true
    }

    private fun field(owner: Class<*>, of: Any, name: String): Any? = owner.getDeclaredField(name).apply { isAccessible = true }.get(of)

    private class QrCode(private val text: String, private val box: Rect) : BarcodeSource {
        override fun getFormat() = Barcode.FORMAT_QR_CODE
        override fun getValueType() = Barcode.TYPE_TEXT
        override fun getBoundingBox() = box
        override fun getCornerPoints() = arrayOf(Point(box.left, box.top), Point(box.right, box.top), Point(box.right, box.bottom), Point(box.left, box.bottom))
        override fun getDisplayValue() = text
        override fun getRawValue() = text
        override fun getRawBytes() = text.toByteArray()
        override fun getCalendarEvent() = null
        override fun getContactInfo() = null
        override fun getDriverLicense() = null
        override fun getEmail() = null
        override fun getGeoPoint() = null
        override fun getPhone() = null
        override fun getSms() = null
        override fun getUrl() = null
        override fun getWifi() = null
    }
}
