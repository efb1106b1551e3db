/*
 * Compound view that shows a label above a value in this vertical LinearLayoutCompat. Every
 * constructor calls init, which inflates the bound layout and then reads the label and value text
 * from the LabelValue styleable attributes. After construction, the value is changed through
 * valueText or setValueText. The two flags add a leading icon to the label.
 */
package co.uk.velmelin.vcare.emar.v2.utils

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.appcompat.widget.LinearLayoutCompat

import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.databinding.LabelValueLayoutBinding

class LabelValue : LinearLayoutCompat {
    private lateinit var binding: LabelValueLayoutBinding
    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        val inflater = LayoutInflater.from(context)
        // Passing this as the root attaches the layout's views to this view; the binding must
        // exist before the attribute values are written into it.
        binding = LabelValueLayoutBinding.inflate(inflater, this)

        orientation = LinearLayoutCompat.VERTICAL
        val a = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.LabelValue,
            0, 0
        )

        try {
            binding.label.text = a.getString(R.styleable.LabelValue_label)
            // Goes through the valueText setter, so it relies on the binding assigned above.
            valueText = a.getString(R.styleable.LabelValue_value)
        } finally {
            // Recycling in finally returns the TypedArray even if reading an attribute throws.
            a.recycle()
        }
    }

    var isAllergiesLabel: Boolean = false
        set(value) {
            // The icon is set only when the flag changes to true. A change back to false updates
            // the field without touching the label's drawables.
            if (value != field) {
                field = value
                if (field) {
                    binding.label.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_allergies,
                        0,
                        0,
                        0
                    )
                }
            }
        }

    /**
     * Uses the same start-drawable slot as isAllergiesLabel, so whichever flag is set to true last
     * decides the icon.
     */
    var isNotesLabel: Boolean = false
        set(value) {
            if (value != field) {
                field = value
                if (field) {
                    binding.label.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_notes,
                        0,
                        0,
                        0
                    )
                }
            }
        }

    var valueText: String?
        get() = binding.value.text?.toString()
        set(value) {
            binding.value.text = value
        }

    /**
     * JvmName gives Java callers a separate name, because the valueText property setter already
     * compiles to setValueText(String).
     */
    @JvmName("setValueTextOf")
    fun setValueText(text: String?) {
        valueText = text
    }
}
