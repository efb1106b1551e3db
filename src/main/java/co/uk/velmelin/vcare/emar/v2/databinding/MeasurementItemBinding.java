/*
 * Binds the measurement_item layout: it inflates the layout, or takes a tree that is already
 * inflated, then looks up each required child by id and keeps it in a final field so callers need
 * no repeated findViewById calls. Both inflate overloads end in bind, and bind is the only caller
 * of the private constructor, so every instance holds non-null views. The root must be a
 * ConstraintLayout, and that one object is exposed both through getRoot() and as
 * measurementItemLayout.
 */
package co.uk.velmelin.vcare.emar.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.uk.velmelin.vcare.emar.v2.R;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.MeasurementValueView;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.SelectableButtonsView;

public final class MeasurementItemBinding implements ViewBinding {
  /**
   * Same object as measurementItemLayout; kept private and returned with its ConstraintLayout type
   * by getRoot().
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier measurementBarrier;

  @NonNull
  public final CheckBox measurementCheckbox;

  @NonNull
  public final TextView measurementDeviceTextView;

  @NonNull
  public final ImageView measurementImageView;

  @NonNull
  public final ConstraintLayout measurementItemLayout;

  @NonNull
  public final SelectableButtonsView measurementSelectableButtons;

  @NonNull
  public final TextView measurementSubtitleTextView;

  @NonNull
  public final Barrier measurementTitleBarrier;

  @NonNull
  public final TextView measurementTitleTextView;

  @NonNull
  public final MeasurementValueView measurementValue;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Private, so an instance can only come from bind, after every lookup there has succeeded.
   */
  private MeasurementItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier measurementBarrier, @NonNull CheckBox measurementCheckbox,
      @NonNull TextView measurementDeviceTextView, @NonNull ImageView measurementImageView,
      @NonNull ConstraintLayout measurementItemLayout,
      @NonNull SelectableButtonsView measurementSelectableButtons,
      @NonNull TextView measurementSubtitleTextView, @NonNull Barrier measurementTitleBarrier,
      @NonNull TextView measurementTitleTextView, @NonNull MeasurementValueView measurementValue,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.measurementBarrier = measurementBarrier;
    this.measurementCheckbox = measurementCheckbox;
    this.measurementDeviceTextView = measurementDeviceTextView;
    this.measurementImageView = measurementImageView;
    this.measurementItemLayout = measurementItemLayout;
    this.measurementSelectableButtons = measurementSelectableButtons;
    this.measurementSubtitleTextView = measurementSubtitleTextView;
    this.measurementTitleBarrier = measurementTitleBarrier;
    this.measurementTitleTextView = measurementTitleTextView;
    this.measurementValue = measurementValue;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static MeasurementItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeasurementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater uses parent only to build layout params, and the
    // addView below does the attaching. attachToParent true needs a non-null parent, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.measurement_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also bind a view inflated elsewhere from the same layout, as long as its root is a
   * ConstraintLayout holding every id below.
   */
  @NonNull
  public static MeasurementItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Each lookup stores its id before searching, so a break out of this labeled block leaves id
    // naming the view that was missing. Checks run in field order, so only the first missing view
    // is reported; if both the checkbox and the progress bar are absent, the message names the
    // checkbox.
    missingId: {
      id = R.id.measurementBarrier;
      Barrier measurementBarrier = ViewBindings.findChildViewById(rootView, id);
      if (measurementBarrier == null) {
        break missingId;
      }

      id = R.id.measurementCheckbox;
      CheckBox measurementCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (measurementCheckbox == null) {
        break missingId;
      }

      id = R.id.measurementDeviceTextView;
      TextView measurementDeviceTextView = ViewBindings.findChildViewById(rootView, id);
      if (measurementDeviceTextView == null) {
        break missingId;
      }

      id = R.id.measurementImageView;
      ImageView measurementImageView = ViewBindings.findChildViewById(rootView, id);
      if (measurementImageView == null) {
        break missingId;
      }

      // The root itself serves as measurementItemLayout and is not looked up. The cast throws
      // ClassCastException when the layout's root is not a ConstraintLayout.
      ConstraintLayout measurementItemLayout = (ConstraintLayout) rootView;

      id = R.id.measurementSelectableButtons;
      SelectableButtonsView measurementSelectableButtons = ViewBindings.findChildViewById(rootView, id);
      if (measurementSelectableButtons == null) {
        break missingId;
      }

      id = R.id.measurementSubtitleTextView;
      TextView measurementSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (measurementSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.measurementTitleBarrier;
      Barrier measurementTitleBarrier = ViewBindings.findChildViewById(rootView, id);
      if (measurementTitleBarrier == null) {
        break missingId;
      }

      id = R.id.measurementTitleTextView;
      TextView measurementTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (measurementTitleTextView == null) {
        break missingId;
      }

      id = R.id.measurementValue;
      MeasurementValueView measurementValue = ViewBindings.findChildViewById(rootView, id);
      if (measurementValue == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new MeasurementItemBinding((ConstraintLayout) rootView, measurementBarrier,
          measurementCheckbox, measurementDeviceTextView, measurementImageView,
          measurementItemLayout, measurementSelectableButtons, measurementSubtitleTextView,
          measurementTitleBarrier, measurementTitleTextView, measurementValue, progressBar);
    }
    // getResourceName gives the full package:type/entry form, so a missing progress bar yields a
    // message ending in id/progressBar.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches this, so inflate passes it on to its own caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
