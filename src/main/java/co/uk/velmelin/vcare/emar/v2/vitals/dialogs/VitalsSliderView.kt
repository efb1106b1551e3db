/*
 * Keeps a slider and a numeric text field in step for entering one vital-sign reading. When the
 * user drags the slider, its value is written into the text field. A text watcher then checks the
 * text against the range and step limits. If the text is valid, the watcher moves the slider and
 * reports the value. If not, it reports null and colours the text red. setSlider must be called
 * once before the field reports anything, because that is where the watcher is registered.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.dialogs

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.databinding.VitalsSliderLayoutBinding
import co.uk.velmelin.vcare.emar.v2.getLogger
import co.uk.velmelin.vcare.emar.v2.utils.hideKeyboard
import co.uk.velmelin.vcare.emar.v2.utils.roundTo1Decimal
import java.math.BigDecimal
import timber.log.Timber

class VitalsSliderView : ConstraintLayout {
    private val LOG = getLogger(javaClass)
    private lateinit var binding: VitalsSliderLayoutBinding
    /**
     * Receives each parsed reading that passes the checks, or null when the text is unparsable,
     * out of range or off-step.
     */
    private var onChangeListener: ((value: Float?) -> Unit)? = null

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(context)
    }

    private fun init(context: Context) {
        binding = VitalsSliderLayoutBinding.inflate(LayoutInflater.from(context), this)

        // Only user drags are copied into the text field. The watcher's own assignment to the
        // slider value is therefore not echoed back into the text it came from.
        binding.vitalsDialogSlider.addOnChangeListener { _, value, fromUser ->

            if (fromUser) {
                // Writing the text here fires the text watcher, so a drag also reaches
                // onChangeListener through the validation path.
                binding.sliderValueEditText.setText(value.roundTo1Decimal().toString())
                // Moves the cursor to the end of the new text, then drops focus and the keyboard,
                // since the user is working the slider rather than typing.
                binding.sliderValueEditText.setSelection(value.roundTo1Decimal().toString().length)
                binding.sliderValueEditText.clearFocus()
                hideKeyboard()
            }
        }
    }

    fun addOnChangeListener(listener: (value: Float?) -> Unit) {
        onChangeListener = listener
    }

    fun setSlider(
        initialValue: Float,
        minValue: Float,
        maxValue: Float,
        stepSize: Float,
        valueLabel: Int? = null,
        valueLabelString: String? = null
    ) {
        // The bounds are set before the value because setValue checks against the slider's current
        // valueFrom and valueTo. With a stale range, a valid initial value would be logged as out
        // of range and ignored.
        setMinValue(minValue.roundTo1Decimal())
        setMaxValue(maxValue.roundTo1Decimal())
        setValue(initialValue.roundTo1Decimal())
        setStepSize(stepSize.roundTo1Decimal())
        binding.sliderValueEditText.setTextColor(ContextCompat.getColor(context, R.color.textLight))

        when {
            valueLabelString != null -> {
                setSliderValueLabel(valueLabelString)
            }

            valueLabel != null -> {
                setSliderValueLabelResString(valueLabel)
            }
        }

        // On the first call, setValue above runs before this watcher exists, so filling in the
        // initial text does not invoke onChangeListener.
        binding.sliderValueEditText.addTextChangedListener(
            object : TextWatcher {

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable) {
                    // Empty or non-numeric text parses to null, which fails validation.
                    val value = s.toString().toFloatOrNull()

                    val valueDoesMeetCriteria = isMeasurementValueCorrect(
                        value,
                        minValue.roundTo1Decimal(),
                        maxValue.roundTo1Decimal(),
                        stepSize.roundTo1Decimal()
                    )

                    when {
                        valueDoesMeetCriteria -> {
                            onChangeListener?.invoke(value)
                            // The value is non-null here because isMeasurementValueCorrect returns
                            // false for null.
                            binding.vitalsDialogSlider.value = value!!
                            binding.sliderValueEditText.setTextColor(ContextCompat.getColor(context, R.color.text))
                        }

                        else -> {
                            // Tells the listener there is no usable reading, while the slider
                            // keeps its last valid position.
                            onChangeListener?.invoke(null)
                            binding.sliderValueEditText.setTextColor(ContextCompat.getColor(context, R.color.vital_red))
                        }
                    }
                }

            }
        )
    }

    fun setValue(value: Float) {
        val minValue = binding.vitalsDialogSlider.valueFrom
        val maxValue = binding.vitalsDialogSlider.valueTo

        // Both ends are inclusive. An out-of-range value leaves both the slider and the text
        // unchanged.
        if (value <= maxValue && minValue <= value) {
            binding.vitalsDialogSlider.value = value.roundTo1Decimal()
            binding.sliderValueEditText.setText(value.roundTo1Decimal().toString())
        } else {
            LOG.error("Slider value was out of range")
            Timber.e("Slider value was out of range")
        }
    }

    private fun setMinValue(value: Float) {
        binding.vitalsDialogSlider.valueFrom = value.roundTo1Decimal()
        binding.minValue.text = value.roundTo1Decimal().toString()
    }

    private fun setMaxValue(value: Float) {
        binding.vitalsDialogSlider.valueTo = value.roundTo1Decimal()
        binding.maxValue.text = value.roundTo1Decimal().toString()
    }

    private fun setStepSize(stepSize: Float) {
        binding.vitalsDialogSlider.stepSize = stepSize.roundTo1Decimal()
    }

    fun setSliderValueLabelResString(@StringRes label: Int) {
        binding.sliderValueLabel.text = context.getString(label)
    }

    private fun setSliderValueLabel(label: String) {
        binding.sliderValueLabel.text = label
    }

    private fun isMeasurementValueCorrect(value: Float?, minValue: Float, maxValue: Float, stepSize: Float): Boolean {
        if (value == null) return false
        // For example, with a range of 35.0 to 42.0 and a step of 0.1, 36.5 passes, 42.1 fails the
        // range, and 36.55 fails the step.
        return value in minValue..maxValue && isStepSizeCorrect(value, stepSize)
    }

    // Decimal arithmetic avoids float rounding errors when checking the value is a multiple of the step
    private fun isStepSizeCorrect(value: Float, stepSize: Float): Boolean {
        // Building from the float's text gives the short decimal form, such as 0.1, rather than
        // the float's exact binary expansion.
        val valueBigDecimal = BigDecimal(value.toString())
        val stepBigDecimal = BigDecimal(stepSize.toString())

        // For example, 36.5 with a step of 0.1 leaves 0.0 and is accepted, while 36.55 leaves 0.05
        // and is rejected.
        val remainder = valueBigDecimal.remainder(stepBigDecimal)

        return remainder == BigDecimal(0f.toString())
    }
}
