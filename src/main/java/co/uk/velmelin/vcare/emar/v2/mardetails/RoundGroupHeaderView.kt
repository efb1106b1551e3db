/*
 * Draws a round group header: a day-time label, a row of status icons, and either a tinted
 * day-time icon or a text name. The whole view is selected when the group is highlighted. Data
 * arrives through the interface method, which only assigns viewModel; the setter then updates the
 * child views.
 */
package co.uk.velmelin.vcare.emar.v2.mardetails

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.databinding.RoundGroupViewBinding
import co.uk.velmelin.vcare.emar.v2.marstatus.HighlightableStatusListWithDayTimeIcon
import co.uk.velmelin.vcare.emar.v2.marstatus.PresentsHighlightableStatusListWithDayTimeIcon
import co.uk.velmelin.vcare.emar.v2.utils.getColor
import co.uk.velmelin.vcare.emar.v2.utils.getDrawable
import co.uk.velmelin.vcare.emar.v2.utils.isPhone

class RoundGroupHeaderView @JvmOverloads constructor(
  mContext: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
  defStyleRes: Int = 0
): LinearLayout(mContext, attrs, defStyleAttr, defStyleRes), PresentsHighlightableStatusListWithDayTimeIcon {
  private val binding = RoundGroupViewBinding.inflate(LayoutInflater.from(mContext), this)

  var viewModel: HighlightableStatusListWithDayTimeIcon? = null
    set(data) {
      if (field != data) {
        field = data
        binding.roundGroupText.text = data?.dayTimeText ?: ""
        binding.roundGroupCounts.statusIcons = data?.listOfStatuses
        // The name is visible only on phones, and only when there is a name and no icon. On a
        // tablet it stays GONE, though its text is still set below.
        binding.roundGroupName.visibility = if (resources.isPhone && data?.dayTimeName != null && data.dayTimeIcon == null) VISIBLE else GONE
        // Null data counts as not highlighted. This must run before the tint and the name
        // selection below, because both read isSelected.
        isSelected = (data != null && data.isHighlighted)
        if (data?.dayTimeIcon != null) {
          val color = getColor(if (isSelected) R.color.dayTimeIconHighlighted else R.color.dayTimeIconNotHighlighted)
          val d = getDrawable(data.dayTimeIcon)?.apply {
            // mutate() gives this drawable its own state, so the tint does not carry over to other
            // drawables loaded from the same resource.
            this.mutate()?.setTint(color)
          }
          binding.roundGroupIcon.setImageDrawable(d)
        } else {
          binding.roundGroupName.text = data?.dayTimeName
          binding.roundGroupName.isSelected = isSelected
        }
      }
    }

  init {
    gravity = Gravity.CENTER_HORIZONTAL
    orientation = VERTICAL

    // The header background is set once here rather than in the layout.
    background = getDrawable(R.drawable.header_item_background)
  }

  override fun setHighlightableStatusListViewModel(viewModel: HighlightableStatusListWithDayTimeIcon?) {
    this.viewModel = viewModel
  }
}
