/*
 * Shows a small popup menu of one, two or three buttons next to an anchor view, using the same
 * inflated button-list layout for each size. Each method sets the button labels and makes the
 * second and third buttons visible as needed. It then measures the view with no constraints so the
 * window can be sized to its content, and builds a focusable, elevated PopupWindow. Each button's
 * click is handed to a caller callback together with that window. Nothing here calls dismiss, so
 * closing the popup after a click is left to the callbacks, and no state is kept between calls.
 */
package co.uk.velmelin.vcare.emar.v2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import co.uk.velmelin.vcare.emar.v2.databinding.PopUpBtnListBinding

class PopupUtils {
    companion object {
        fun showOneItemPopup(
            context: Context,
            anchor: View,
            btnText: String,
            onBtnClick: (window: PopupWindow) -> Unit
        ) {
            val binding = PopUpBtnListBinding.inflate(LayoutInflater.from(context))
            val view = binding.root
            binding.firstBtn.text = btnText
            // Without this measure pass, measuredWidth and measuredHeight would still be 0, so the
            // window below would be created with zero size and the position offsets would be
            // wrong.
            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            val focusable = true
            val popupWindow = PopupWindow(view, view.measuredWidth, view.measuredHeight, focusable)
            popupWindow.elevation = 10.0f
            // The click does not close the popup by itself; the window is passed in so the
            // callback can dismiss it.
            binding.firstBtn.setOnClickListener {
                onBtnClick(popupWindow)
            }
            // Offsets are relative to the anchor's bottom-left corner. The x offset puts the
            // popup's right edge at the anchor's horizontal centre, and the y offset lifts its top
            // to the anchor's vertical middle. For example, with a 300px popup and a 100x80
            // anchor, x = -(300 - 50) = -250 and y = -40. Integer division drops the half pixel
            // for odd sizes.
            popupWindow.showAsDropDown(
                anchor,
                -1 * (view.measuredWidth - anchor.width/2),
                -1 * (anchor.height/2)
            )
        }

        fun showTwoItemsPopup(
            context: Context,
            anchor: View,
            firstBtnText: String,
            secondBtnText: String,
            onFirstBtnClick: (window: PopupWindow) -> Unit,
            onSecondBtnClick: (window: PopupWindow) -> Unit
        ) {
            val binding = PopUpBtnListBinding.inflate(LayoutInflater.from(context))
            val view = binding.root
            binding.firstBtn.text = firstBtnText
            binding.secondBtn.text = secondBtnText
            // Made visible before measure() so that its height counts toward the window size.
            binding.secondBtn.visibility = View.VISIBLE
            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            val focusable = true
            val popupWindow = PopupWindow(view, view.measuredWidth, view.measuredHeight, focusable)
            popupWindow.elevation = 10.0f
            binding.firstBtn.setOnClickListener { onFirstBtnClick(popupWindow) }
            binding.secondBtn.setOnClickListener { onSecondBtnClick(popupWindow) }
            popupWindow.showAsDropDown(
                anchor,
                -1 * (view.measuredWidth - anchor.width/2),
                -1 * (anchor.height/2)
            )
        }

        fun showThreeItemsPopup(
            context: Context,
            anchor: View,
            firstBtnText: String,
            secondBtnText: String,
            thirdBtnText: String,
            onFirstBtnClick: (window: PopupWindow) -> Unit,
            onSecondBtnClick: (window: PopupWindow) -> Unit,
            onThirdBtnClick: (window: PopupWindow) -> Unit
        ) {
            val binding = PopUpBtnListBinding.inflate(LayoutInflater.from(context))
            val view = binding.root
            binding.firstBtn.text = firstBtnText
            binding.secondBtn.text = secondBtnText
            // Both extra buttons are made visible before measuring so the window is tall enough
            // for all three.
            binding.secondBtn.visibility = View.VISIBLE
            binding.thirdBtn.text = thirdBtnText
            binding.thirdBtn.visibility = View.VISIBLE
            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            val focusable = true
            val popupWindow = PopupWindow(view, view.measuredWidth, view.measuredHeight, focusable)
            popupWindow.elevation = 10.0f
            binding.firstBtn.setOnClickListener { onFirstBtnClick(popupWindow) }
            binding.secondBtn.setOnClickListener { onSecondBtnClick(popupWindow) }
            binding.thirdBtn.setOnClickListener { onThirdBtnClick(popupWindow) }
            popupWindow.showAsDropDown(
                anchor,
                -1 * (view.measuredWidth - anchor.width/2),
                -1 * (anchor.height/2)
            )
        }

    }
}
