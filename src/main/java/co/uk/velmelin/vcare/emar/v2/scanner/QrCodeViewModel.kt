/*
 * Wraps one ML Kit barcode detection for drawing and touch handling: its bounding box, a text to
 * show and a touch callback, which the init block chooses from the barcode's value type while
 * logging the raw value.
 */
package co.uk.velmelin.vcare.emar.v2.scanner

import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import com.google.mlkit.vision.barcode.common.Barcode
import timber.log.Timber

class QrCodeViewModel(barcode: Barcode) {
    var qrContent = ""

    /**
     * Throws NullPointerException when the barcode has no bounding box, so only barcodes with one
     * can be wrapped.
     */
    var boundingRect: Rect = barcode.boundingBox!!

    // Touches are only consumed once the barcode has been accepted below
    var qrCodeTouchCallback: (View, MotionEvent) -> Boolean = { _, _ -> false }

    init {
        // Negative value types get a message and keep the callback that returns false;
        // non-negative types leave the text empty and get a callback that consumes every touch.
        if (barcode.valueType < 0 && barcode.valueType != 7) {
            Timber.tag(javaClass.name).e("Unsupported data type: ${barcode.rawValue}")
            qrContent = "Unsupported data type."
        } else {
            qrContent = ""
            Timber.tag(javaClass.name).d("QRCode= ${barcode.rawValue}")
            qrCodeTouchCallback = { _, _ -> true }
        }
    }
}
