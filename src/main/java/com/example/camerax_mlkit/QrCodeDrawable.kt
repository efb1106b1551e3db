/*
 * Reads the bounding rectangle and the content from the view model on each draw. Alpha and colour
 * filter settings are applied to both paints together.
 */
package com.example.camerax_mlkit

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import co.uk.velmelin.vcare.emar.v2.scanner.QrCodeViewModel

// Overlay that outlines a detected QR code and writes its content under the outline.
class QrCodeDrawable(private val qrCodeViewModel: QrCodeViewModel) : Drawable() {
    private val boundingRectPaint = Paint().apply {
        style = Paint.Style.STROKE
        color = Color.YELLOW
        strokeWidth = 5F
    }
    private val contentTextPaint = Paint().apply {
        color = Color.DKGRAY
        textSize = 36F
    }

    override fun draw(canvas: Canvas) {
        val rect = qrCodeViewModel.boundingRect
        canvas.drawRect(rect, boundingRectPaint)
        // The text baseline sits one text size below the rectangle's bottom, so with size 36 a box
        // ending at y=200 gets its text at y=236, below the outline.
        canvas.drawText(qrCodeViewModel.qrContent, rect.left.toFloat(), rect.bottom + contentTextPaint.textSize, contentTextPaint)
    }

    override fun setAlpha(alpha: Int) {
        boundingRectPaint.alpha = alpha
        contentTextPaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        boundingRectPaint.colorFilter = colorFilter
        contentTextPaint.colorFilter = colorFilter
    }

    /**
     * Reported as translucent because only the outline and the text are painted.
     */
    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
