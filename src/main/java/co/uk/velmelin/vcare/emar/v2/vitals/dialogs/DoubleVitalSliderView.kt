/*
 * Implements a compound view with two sliders, each paired with an editable value field, for
 * entering two related readings. Sliders and text fields stay in step: a user drag writes the
 * formatted value into the field. Every field edit runs through a text watcher, which checks range
 * and step, moves the slider and reports the value (or null) to the registered listener. Callers
 * should register listeners, then call setFirstSlider and setSecondSlider once each before relying
 * on the value-syncing behaviour.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.dialogs

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.databinding.DoubleVitalSliderLayoutBinding
import co.uk.velmelin.vcare.emar.v2.getLogger
import co.uk.velmelin.vcare.emar.v2.utils.hideKeyboard
import java.math.BigDecimal
import org.slf4j.Logger
import timber.log.Timber

class DoubleVitalSliderView : ConstraintLayout {

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(context)
    }

    private val LOG: Logger = getLogger(javaClass)

    private lateinit var binding: DoubleVitalSliderLayoutBinding

    /**
     * Invoked with the parsed reading on valid input and with null whenever the field's text fails
     * validation, so a null means "no usable value".
     */
    private var onFirstChangeListener: ((Float?) -> Unit)? = null
    private var onSecondChangeListener: ((Float?) -> Unit)? = null

    private fun init(context: Context) {
        // Passing this as the parent attaches the inflated layout directly to the view.
        binding = DoubleVitalSliderLayoutBinding.inflate(LayoutInflater.from(context), this)
        // The fromUser guard skips changes made in code, such as the text watcher setting the
        // slider, so the two never trigger each other endlessly.
        binding.firstVitalSlider.addOnChangeListener { _, value, fromUser ->
            if (fromUser) {
                // The full value is written with trailing zeros dropped, so 36.5 stays "36.5" and 36.0 is "36".
                val newValue = formatSliderValue(value)
                // setText fires the field's text watcher, which is what forwards the dragged value
                // to the change listener.
                binding.sliderFirstValueEditText.setText(newValue)
                binding.sliderFirstValueEditText.setSelection(newValue.length)
                // Focus is dropped and the keyboard hidden so a half-typed edit doesn't stay
                // active while the slider is being dragged.
                binding.sliderFirstValueEditText.clearFocus()
                hideKeyboard()
            }
        }
        binding.secondVitalSlider.addOnChangeListener { _, value, fromUser ->
            if (fromUser) {
                val newValue = formatSliderValue(value)
                binding.sliderSecondValueEditText.setText(newValue)
                binding.sliderSecondValueEditText.setSelection(newValue.length)
                binding.sliderSecondValueEditText.clearFocus()
                hideKeyboard()
            }
        }
    }

    fun addOnChangeListenerFirstSlider(listener: (Float?) -> Unit) {
        onFirstChangeListener = listener
    }

    fun addOnChangeListenerSecondSlider(listener: (Float?) -> Unit) {
        onSecondChangeListener = listener
    }

    /**
     * Bounds and step are applied before the value so the slider accepts it. The watcher is
     * attached before setFirstValue so the initial text passes through validation and reaches any
     * listener already registered. The colour set after it overrides the watcher's colour, so the
     * untouched initial value shows as textLight.
     */
    fun setFirstSlider(initialValue: Float, minValue: Float, maxValue: Float, stepSize: Float, title: String) {
        setFirstMinValue(minValue)
        setFirstMaxValue(maxValue)
        setFirstStepSize(stepSize)
        setFirstTitle(title)
        setFirstTextChangedListener(minValue, maxValue, stepSize)
        setFirstValue(initialValue)
        binding.sliderFirstValueEditText.setTextColor(ContextCompat.getColor(context, R.color.textLight))
    }

    fun setFirstValue(value: Float) {
        // Checked against the slider's current bounds; an out-of-range value only logs and leaves
        // both slider and text unchanged.
        if (value in (binding.firstVitalSlider.valueFrom..binding.firstVitalSlider.valueTo)) {
            binding.firstVitalSlider.value = value
            binding.sliderFirstValueEditText.setText(formatSliderValue(value))
        } else {
            LOG.error("First slider value was out of range")
            Timber.e("First slider value was out of range")
        }
    }

    private fun setFirstMinValue(value: Float) {
        binding.firstVitalSlider.valueFrom = value
        // Float.toString is used here, so a bound of 35 is labelled "35.0", unlike the stripped
        // form in the edit field.
        binding.firstMinValue.setText(value.toString())
    }

    private fun setFirstMaxValue(value: Float) {
        binding.firstVitalSlider.valueTo = value
        binding.firstMaxValue.setText(value.toString())
    }

    private fun setFirstStepSize(stepSize: Float) {
        binding.firstVitalSlider.stepSize = stepSize
    }

    private fun setFirstTitle(title: String) {
        binding.firstTitle.text = title
    }

    private fun setFirstTextChangedListener(minValue: Float, maxValue: Float, stepSize: Float) {
        binding.sliderFirstValueEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Empty or non-numeric text parses to null and is treated as invalid below.
                val value = s.toString().toFloatOrNull()
                // Validation uses the bounds and step captured when the watcher was attached, not
                // the slider's live settings.
                if (isMeasurementValueCorrect(value, minValue, maxValue, stepSize)) {
                    // The listener hears the value before the slider moves; non-null is guaranteed
                    // by the check above.
                    onFirstChangeListener?.invoke(value)
                    binding.firstVitalSlider.value = value!!
                    binding.sliderFirstValueEditText.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.text
                        )
                    )
                } else {
                    // Invalid input leaves the slider where it was but tells the listener there is
                    // no value and colours the text red.
                    onFirstChangeListener?.invoke(null)
                    binding.sliderFirstValueEditText.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.vital_red
                        )
                    )
                }
            }
        })
    }

    /**
     * Mirrors setFirstSlider for the second pair, adding an optional shared label that is only set
     * when given.
     */
    fun setSecondSlider(
        initialValue: Float,
        minValue: Float,
        maxValue: Float,
        stepSize: Float,
        title: String,
        valueLabelString: String? = null
    ) {
        setSecondMinValue(minValue)
        setSecondMaxValue(maxValue)
        setSecondStepSize(stepSize)
        setSecondTitle(title)
        setSecondTextChangedListener(minValue, maxValue, stepSize)
        setSecondValue(initialValue)
        binding.sliderSecondValueEditText.setTextColor(ContextCompat.getColor(context, R.color.textLight))
        if (valueLabelString != null) {
            setSliderValueLabel(valueLabelString)
        }
    }

    /**
     * Same contract as setFirstValue: out-of-range input only logs.
     */
    fun setSecondValue(value: Float) {
        if (value in (binding.secondVitalSlider.valueFrom..binding.secondVitalSlider.valueTo)) {
            binding.secondVitalSlider.value = value
            binding.sliderSecondValueEditText.setText(formatSliderValue(value))
        } else {
            LOG.error("Second slider value was out of range")
            Timber.e("Second slider value was out of range")
        }
    }

    private fun setSecondMinValue(value: Float) {
        binding.secondVitalSlider.valueFrom = value
        binding.secondMinValue.setText(value.toString())
    }

    private fun setSecondMaxValue(value: Float) {
        binding.secondVitalSlider.valueTo = value
        binding.secondMaxValue.setText(value.toString())
    }

    private fun setSecondStepSize(stepSize: Float) {
        binding.secondVitalSlider.stepSize = stepSize
    }

    private fun setSliderValueLabel(label: String) {
        binding.slidersValueLabel.text = label
    }

    private fun setSecondTitle(title: String) {
        binding.secondTitle.text = title
    }

    private fun setSecondTextChangedListener(minValue: Float, maxValue: Float, stepSize: Float) {
        binding.sliderSecondValueEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val value = s.toString().toFloatOrNull()
                // Same validation as the first field: null, out of range or off-step all report
                // null and turn the text red.
                if (isMeasurementValueCorrect(value, minValue, maxValue, stepSize)) {
                    onSecondChangeListener?.invoke(value)
                    binding.secondVitalSlider.value = value!!
                    binding.sliderSecondValueEditText.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.text
                        )
                    )
                } else {
                    onSecondChangeListener?.invoke(null)
                    binding.sliderSecondValueEditText.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.vital_red
                        )
                    )
                }
            }
        })
    }

    /**
     * Example with min 35, max 42, step 0.1: 36.5 passes all three checks; 36.55 is in range but
     * leaves a remainder of 0.05, so it fails.
     */
    private fun isMeasurementValueCorrect(value: Float?, minValue: Float, maxValue: Float, stepSize: Float) =
        value != null && value in (minValue..maxValue) && isStepSizeCorrect(value, stepSize)

    /**
     * Going through Float.toString keeps the short decimal form. For 100f, stripTrailingZeros
     * yields 1E+2, and toPlainString turns it back into "100".
     */
    private fun formatSliderValue(value: Float): String =
        BigDecimal(value.toString()).stripTrailingZeros().toPlainString()

    // BigDecimal avoids float rounding errors when checking the value is a multiple of the step size
    private fun isStepSizeCorrect(value: Float, stepSize: Float): Boolean {
        // toString gives the shortest decimal form, so 0.1f becomes exactly 0.1 instead of its
        // longer binary expansion.
        val bigValue = BigDecimal(value.toString())
        val bigStepSize = BigDecimal(stepSize.toString())
        val floatVal = bigValue.remainder(bigStepSize)
        // compareTo ignores scale, so a remainder of 0.0 or 0.00 still equals this zero, whereas
        // equals would reject them.
        val zeroVal = BigDecimal(0f.toString())
        return floatVal.compareTo(zeroVal) == 0
    }

}
