/*
 * Shows a wrapping row of toggle buttons built from an id-to-label map and tracks which ids are
 * checked. setupButtons creates each button and attaches a checked-change listener, which keeps
 * selectedButtonsIds in step and reports changes through the caller's buttonSelected and
 * buttonRemoved callbacks. When multipleSelection is false, checking a button while another is
 * selected unchecks all buttons first. setSelectedButtons and selectButtonById check buttons after
 * setup, and setColored restyles the first four buttons in the order they were added.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.dialogs

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ToggleButton
import androidx.core.content.ContextCompat
import co.uk.velmelin.vcare.emar.v2.R
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout

class SelectableButtonsView : FlexboxLayout {

    /**
     * Ids currently checked, updated mostly by the listener; in single-selection mode it decides
     * whether others must be cleared.
     */
    private val selectedButtonsIds = mutableListOf<Int>()
    /**
     * Buttons in the order setupButtons added them; setColored relies on this order.
     */
    private val allButtons = mutableListOf<ToggleButton>()

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init(context)
    }

    private fun init(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.selectable_buttons_layout, this)
        // Wrapping lets buttons that do not fit flow onto new rows instead of being squeezed onto
        // one.
        flexWrap = FlexWrap.WRAP
    }

    fun setupButtons(
        buttonsValues: Map<Int, String>,
        multipleSelection: Boolean,
        buttonSelected: (Int) -> Unit,
        buttonRemoved: (Int) -> Unit
    ) {
        // One params object is built per call and shared by every button created in it.
        val buttonLayoutParams = getButtonLayoutParams()
        buttonsValues.forEach { (key, value) ->
            val button = ToggleButton(context, null, 0, R.style.SelectableButtonView)
            button.apply {
                // The map key becomes the view id, which the listener reports back and selection
                // lookups match on.
                id = key
                text = value
                textOn = value
                textOff = value
                layoutParams = buttonLayoutParams

            }

            if (!allButtons.contains(button)) {
                // The listener is attached before the view is added, so any check made through
                // this view later triggers the callbacks.
                setOnCheckedChangeListener(
                    button,
                    multipleSelection,
                    buttonSelected,
                    buttonRemoved
                )
                addView(button)
                allButtons.add(button)
            }
        }
    }

    /**
     * Colors follow insertion order, which follows the map's iteration order; with fewer than four
     * buttons, getOrNull skips the missing slots.
     */
    fun setColored() {
        allButtons.getOrNull(0)?.background =
            getSelectableButtonBackground(R.color.vital_green)

        allButtons.getOrNull(1)?.background =
            getSelectableButtonBackground(R.color.vital_blue)

        allButtons.getOrNull(2)?.background = getSelectableButtonBackground( R.color.vital_yellow)

        allButtons.getOrNull(3)?.background = getSelectableButtonBackground( R.color.vital_red)
    }

    fun setSelectedButtons(selectedButtons: List<Int>) {
        allButtons.forEach { it ->
            if (selectedButtons.contains(it.id)){
                it.isChecked = true
                selectedButtonsIds.add(it.id)
            }
        }
    }

    // Builds a checked/unchecked state background tinted with the given color
    private fun getSelectableButtonBackground(
        color: Int
    ): Drawable {
        // mutate() gives this button its own drawable state, so tinting it does not change other
        // users of the same resource.
        val onBackground=context.getDrawable(R.drawable.selectable_button_background_on)?.mutate() as GradientDrawable
        onBackground.setColor(ContextCompat.getColor(context, color))
        val offBackground = context.getDrawable(R.drawable.selectable_button_background_off)?.mutate() as GradientDrawable
        offBackground.setStroke(resources.getDimensionPixelSize(R.dimen.selectable_button_border), ContextCompat.getColor(context, color))

        val stateListDrawable = StateListDrawable()
        // A StateListDrawable uses the first state that matches, so the checked entry must come
        // before the empty set, which matches every state.
        stateListDrawable.addState(intArrayOf(android.R.attr.state_checked), onBackground)
        stateListDrawable.addState(intArrayOf(), offBackground)

        return stateListDrawable
    }

    private fun getButtonLayoutParams(): LayoutParams {
        val lp = LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        val margin = resources.getDimensionPixelSize(R.dimen.selectable_button_margin)
        // The fixed height replaces the WRAP_CONTENT height set above, while the width still wraps
        // the label.
        lp.height = resources.getDimensionPixelSize(R.dimen.selectable_button_height)
        lp.setMargins(margin, margin, margin, margin)
        return lp
    }

    private fun setOnCheckedChangeListener(
        button: ToggleButton,
        multipleSelection: Boolean,
        buttonSelected: (Int) -> Unit,
        buttonRemoved: (Int) -> Unit
    ) {
        button.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked && !multipleSelection && selectedButtonsIds.isNotEmpty()) {
                // Unchecking re-enters this listener with isChecked false for each button that
                // changes, including this one, so buttonRemoved fires for them.
                deselectAll()
                selectedButtonsIds.clear()
                button.isChecked = true
                selectedButtonsIds.add(button.id)
                buttonSelected(button.id)
            } else {
                if (isChecked) {
                    selectedButtonsIds.add(buttonView.id)
                    buttonSelected(buttonView.id)
                } else {
                    selectedButtonsIds.remove(buttonView.id)
                    buttonRemoved(buttonView.id)
                }
            }
        }
    }

    private fun deselectAll() {
        allButtons.forEach { it.isChecked = false }
    }

    fun selectButtonById(id: Int) {
        // Setting isChecked runs the listener, so single-selection clearing and the callbacks
        // apply; an unknown id does nothing.
        allButtons.find { it.id == id }?.apply { isChecked = true }
    }
}
