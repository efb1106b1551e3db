/*
 * Gives typed access to the schedule_toggle_motion_layout_view layout, a MotionLayout holding left
 * and right parts, each with a plain and a highlighted text, plus an accent background view.
 * inflate inflates detached, optionally adds the view to the parent, and binds it. bind requires
 * all seven children and only then casts the root to MotionLayout. A missing child is therefore
 * reported before a wrong root type, and a root of another type that has every child fails with
 * ClassCastException.
 */
package co.uk.velmelin.vcare.emar.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.uk.velmelin.vcare.emar.v2.R;

public final class ScheduleToggleMotionLayoutViewBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final View accentTextBackground;

  @NonNull
  public final View leftPart;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView leftTextHighlighted;

  @NonNull
  public final View rightPart;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView rightTextHighlighted;

  /**
   * The same MotionLayout as rootView, exposed under a public name. It comes from casting the
   * root, not from an ID lookup.
   */
  @NonNull
  public final MotionLayout scheduleToggleMotionLayout;

  private ScheduleToggleMotionLayoutViewBinding(@NonNull MotionLayout rootView,
      @NonNull View accentTextBackground, @NonNull View leftPart, @NonNull TextView leftText,
      @NonNull TextView leftTextHighlighted, @NonNull View rightPart, @NonNull TextView rightText,
      @NonNull TextView rightTextHighlighted, @NonNull MotionLayout scheduleToggleMotionLayout) {
    this.rootView = rootView;
    this.accentTextBackground = accentTextBackground;
    this.leftPart = leftPart;
    this.leftText = leftText;
    this.leftTextHighlighted = leftTextHighlighted;
    this.rightPart = rightPart;
    this.rightText = rightText;
    this.rightTextHighlighted = rightTextHighlighted;
    this.scheduleToggleMotionLayout = scheduleToggleMotionLayout;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleToggleMotionLayoutViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent supplies layout params, and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleToggleMotionLayoutViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching is done separately below so that the bound root
    // is the inflated view itself.
    View root = inflater.inflate(R.layout.schedule_toggle_motion_layout_view, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleToggleMotionLayoutViewBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the exception can name it.
    int id;
    missingId: {
      // Lookups run in alphabetical order of ID name. When several views are absent, only the
      // first in this order is reported.
      id = R.id.accentTextBackground;
      View accentTextBackground = ViewBindings.findChildViewById(rootView, id);
      if (accentTextBackground == null) {
        break missingId;
      }

      id = R.id.leftPart;
      View leftPart = ViewBindings.findChildViewById(rootView, id);
      if (leftPart == null) {
        break missingId;
      }

      id = R.id.leftText;
      TextView leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.leftTextHighlighted;
      TextView leftTextHighlighted = ViewBindings.findChildViewById(rootView, id);
      if (leftTextHighlighted == null) {
        break missingId;
      }

      id = R.id.rightPart;
      View rightPart = ViewBindings.findChildViewById(rootView, id);
      if (rightPart == null) {
        break missingId;
      }

      id = R.id.rightText;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.rightTextHighlighted;
      TextView rightTextHighlighted = ViewBindings.findChildViewById(rootView, id);
      if (rightTextHighlighted == null) {
        break missingId;
      }

      // Cast only after every child is found, so the required-view checks take precedence over the
      // type check.
      MotionLayout scheduleToggleMotionLayout = (MotionLayout) rootView;

      return new ScheduleToggleMotionLayoutViewBinding((MotionLayout) rootView,
          accentTextBackground, leftPart, leftText, leftTextHighlighted, rightPart, rightText,
          rightTextHighlighted, scheduleToggleMotionLayout);
    }
    // getResourceName gives "package:id/name" for the missing ID, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
