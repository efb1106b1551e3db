/*
 * A compound view that inflates `refresh_button_layout` into itself and shows an icon with a count
 * badge. Each constructor calls `init`, which binds the child views, registers a callback on the
 * animated refresh drawable and sets a borderless selectable background taken from the theme.
 * `setDrawableForProperNetworkState` switches between the refresh icon and the offline icon.
 * `badgeCount` shows or hides the badge.
 */
package co.uk.velmelin.vcare.emar.v2.utils

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import co.uk.velmelin.vcare.emar.v2.R

class RefreshButton : FrameLayout {
  lateinit var imageView: AppCompatImageView
  lateinit var badge: TextView


  private val pauseResumeAnimationCallback = object : Animatable2Compat.AnimationCallback() {
    override fun onAnimationEnd(drawable: Drawable) {
      isInProgress
    }
  }

  constructor(context: Context) : super(context) {
    init(context)
  }

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    init(context)
  }

  private fun init(context: Context) {
    val view: View = LayoutInflater.from(context)
      .inflate(R.layout.refresh_button_layout, this)

    // `!!` throws if the inflated layout lacks either id.
    imageView = view.findViewById(R.id.imageView)!!
    badge = view.findViewById(R.id.badge)!!
    refreshIcon.registerAnimationCallback(pauseResumeAnimationCallback)

    // Inside `apply` the receiver is the Theme, so the attribute is resolved against it, while
    // `background` is set on this view because Theme has no such property.
    context.theme.apply {
      background = ContextCompat.getDrawable(
        context, resolveAttributeToResourceId(
          android.R.attr.selectableItemBackgroundBorderless
        )
      )
    }
  }

  /**
   * Property initializers run before the secondary constructor bodies, so this already exists when
   * `init` registers the callback on it.
   */
  private var refreshIcon: AnimatedVectorDrawableCompat =
    AnimatedVectorDrawableCompat.create(context, R.drawable.ic_replay)!!

  private var noConnectionIcon: Drawable? =
    getDrawable(R.drawable.ic_offline)

  fun setDrawableForProperNetworkState(networkAvailable: Boolean) {
    if (networkAvailable) {
      imageView.setImageDrawable(refreshIcon)
    } else imageView.setImageDrawable(noConnectionIcon)
  }


  var isInProgress: Boolean = false
    set(value) {
      if (value != field)
        field = value
    }


  /**
   * 0 or any negative count hides the badge, and 3 shows "3". The text is updated even when the
   * badge is hidden.
   */
  fun badgeCount(number: Int) {
    badge.visibility = if (number > 0) View.VISIBLE else View.GONE
    badge.text = number.toString()
  }
}

/**
 * Follows references because resolveRefs is true. If the attribute cannot be resolved,
 * `resourceId` keeps its default of 0.
 */
fun Resources.Theme.resolveAttributeToResourceId(attr: Int): Int =
  TypedValue().apply {
    resolveAttribute(attr, this, true)
  }.resourceId
