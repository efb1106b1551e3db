/*
 * Binds the body weight vital dialog layout to typed fields. inflate builds the tree from
 * R.layout.body_weight_vital_dialog and passes its root to bind, which looks up each required
 * child by id and returns an instance holding them. Three included sub-layouts are wrapped in
 * their own binding classes by calling their bind methods, so a caller reaches their children
 * through those nested objects. A missing child stops binding with a NullPointerException naming
 * that id. After construction every field is final and fixed to one view tree.
 */
package co.uk.velmelin.vcare.emar.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.uk.velmelin.vcare.emar.v2.R;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.VitalsSliderView;

/**
 * Only bind creates instances, since the constructor is private. It keeps no state beyond the view
 * references passed in.
 */
public final class BodyWeightVitalDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bodyWeightBlackTitle;

  @NonNull
  public final Button bodyWeightOverrideBtn;

  @NonNull
  public final VitalsSliderView bodyWeightSlider;

  @NonNull
  public final TextView bodyWeightSubTitle;

  /**
   * Wraps the included bottom layout in its own binding rather than holding the raw View, so its
   * children are reached through this object.
   */
  @NonNull
  public final VitalsDialogBottomLayoutBinding vitalsDialogBottomLayout;

  /**
   * Unlike the three included layouts, this container is kept as a plain ConstraintLayout with no
   * nested binding.
   */
  @NonNull
  public final ConstraintLayout vitalsDialogPickerLayout;

  @NonNull
  public final VitalsDialogScanningBottomLayoutBinding vitalsDialogScanningBottomLayout;

  @NonNull
  public final VitalsDialogScanningLayoutBinding vitalsDialogScanningLayout;

  private BodyWeightVitalDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bodyWeightBlackTitle, @NonNull Button bodyWeightOverrideBtn,
      @NonNull VitalsSliderView bodyWeightSlider, @NonNull TextView bodyWeightSubTitle,
      @NonNull VitalsDialogBottomLayoutBinding vitalsDialogBottomLayout,
      @NonNull ConstraintLayout vitalsDialogPickerLayout,
      @NonNull VitalsDialogScanningBottomLayoutBinding vitalsDialogScanningBottomLayout,
      @NonNull VitalsDialogScanningLayoutBinding vitalsDialogScanningLayout) {
    this.rootView = rootView;
    this.bodyWeightBlackTitle = bodyWeightBlackTitle;
    this.bodyWeightOverrideBtn = bodyWeightOverrideBtn;
    this.bodyWeightSlider = bodyWeightSlider;
    this.bodyWeightSubTitle = bodyWeightSubTitle;
    this.vitalsDialogBottomLayout = vitalsDialogBottomLayout;
    this.vitalsDialogPickerLayout = vitalsDialogPickerLayout;
    this.vitalsDialogScanningBottomLayout = vitalsDialogScanningBottomLayout;
    this.vitalsDialogScanningLayout = vitalsDialogScanningLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BodyWeightVitalDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BodyWeightVitalDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater so the root gets layout params from it, but attaching
    // is always left to the addView call below.
    View root = inflater.inflate(R.layout.body_weight_vital_dialog, parent, false);
    // A true attachToParent with a null parent fails at addView, so a parent is required in that
    // case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BodyWeightVitalDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Each lookup writes its id before searching, and the first null breaks out of this block with
    // id still set to it, so later views are never looked up. For example, if bodyWeightSlider is
    // absent, the title and button are found, id equals R.id.bodyWeightSlider at the break, and
    // the exception below names that view.
    missingId: {
      id = R.id.bodyWeightBlackTitle;
      TextView bodyWeightBlackTitle = ViewBindings.findChildViewById(rootView, id);
      if (bodyWeightBlackTitle == null) {
        break missingId;
      }

      id = R.id.bodyWeightOverrideBtn;
      Button bodyWeightOverrideBtn = ViewBindings.findChildViewById(rootView, id);
      if (bodyWeightOverrideBtn == null) {
        break missingId;
      }

      id = R.id.bodyWeightSlider;
      VitalsSliderView bodyWeightSlider = ViewBindings.findChildViewById(rootView, id);
      if (bodyWeightSlider == null) {
        break missingId;
      }

      id = R.id.bodyWeightSubTitle;
      TextView bodyWeightSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (bodyWeightSubTitle == null) {
        break missingId;
      }

      id = R.id.vitalsDialogBottomLayout;
      // Included layouts are first found as plain Views and then wrapped. The nested bind can
      // itself throw if a child required by that layout is missing.
      View vitalsDialogBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (vitalsDialogBottomLayout == null) {
        break missingId;
      }
      VitalsDialogBottomLayoutBinding binding_vitalsDialogBottomLayout = VitalsDialogBottomLayoutBinding.bind(vitalsDialogBottomLayout);

      id = R.id.vitalsDialogPickerLayout;
      ConstraintLayout vitalsDialogPickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (vitalsDialogPickerLayout == null) {
        break missingId;
      }

      id = R.id.vitalsDialogScanningBottomLayout;
      View vitalsDialogScanningBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (vitalsDialogScanningBottomLayout == null) {
        break missingId;
      }
      VitalsDialogScanningBottomLayoutBinding binding_vitalsDialogScanningBottomLayout = VitalsDialogScanningBottomLayoutBinding.bind(vitalsDialogScanningBottomLayout);

      id = R.id.vitalsDialogScanningLayout;
      View vitalsDialogScanningLayout = ViewBindings.findChildViewById(rootView, id);
      if (vitalsDialogScanningLayout == null) {
        break missingId;
      }
      VitalsDialogScanningLayoutBinding binding_vitalsDialogScanningLayout = VitalsDialogScanningLayoutBinding.bind(vitalsDialogScanningLayout);

      // The cast assumes the root of this layout is a ConstraintLayout. A different root type
      // raises ClassCastException here instead of the missing-view error.
      return new BodyWeightVitalDialogBinding((ConstraintLayout) rootView, bodyWeightBlackTitle,
          bodyWeightOverrideBtn, bodyWeightSlider, bodyWeightSubTitle,
          binding_vitalsDialogBottomLayout, vitalsDialogPickerLayout,
          binding_vitalsDialogScanningBottomLayout, binding_vitalsDialogScanningLayout);
    }
    // This is reached only through a break, so id names the first missing view, and
    // getResourceName turns it into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
