// Stand-in for the loading button library (com.github.leandroborgesferreira:loading-button-android), which is not served here.
package com.github.leandroborgesferreira.loadingbutton.customViews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.os.SystemClock
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import com.github.leandroborgesferreira.loadingbutton.presentation.State

class CircularProgressButton : AppCompatButton, ProgressButton {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    var state = State.BEFORE_DRAW
        private set
    private var initialText: CharSequence? = null
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }

    fun saveInitialState() {
        initialText = text
    }

    /**
     * Here the button keeps its shape and text, and onDraw adds a spinning arc at its right; the
     * library instead morphs the button into a circular spinner.
     */
    fun startAnimation() {
        isEnabled = false
        state = State.PROGRESS
        invalidate()
    }

    fun revertAnimation() {
        initialText?.let { text = it }
        state = State.IDLE
        invalidate()
    }

    fun dispose() {
        if (state == State.PROGRESS) revertAnimation()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (state == State.BEFORE_DRAW) state = State.IDLE
        if (state != State.PROGRESS) return
        val size = height / 2f
        val left = width - paddingRight - size
        val top = (height - size) / 2
        progressPaint.color = currentTextColor
        progressPaint.strokeWidth = size / 8
        canvas.drawArc(left, top, left + size, top + size, SystemClock.uptimeMillis() % 1000 * 0.36f, 270f, false, progressPaint)
        postInvalidateOnAnimation()
    }
}
