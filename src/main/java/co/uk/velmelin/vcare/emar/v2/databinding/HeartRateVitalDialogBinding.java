/*
 * Binds the heart rate vitals dialog layout, exposing its text, button, slider and picker views as
 * typed fields and its three included sections as nested bindings. inflate turns the layout
 * resource into views and passes the root to bind. bind searches under the root for each of the
 * eight ids in a fixed order and wraps included sections as it goes. It builds the binding only
 * once all are found; otherwise it throws with the resource name of the first missing id.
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

public final class HeartRateVitalDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView heartRateBlackTitle;

  @NonNull
  public final Button heartRateOverrideBtn;

  @NonNull
  public final VitalsSliderView heartRateSlider;

  @NonNull
  public final TextView heartRateSubTitle;

  /**
   * Holds the nested binding for an included layout; like the two scanning bindings below, it is
   * built by the matching bind call on the view found for its id.
   */
  @NonNull
  public final VitalsDialogBottomLayoutBinding vitalsDialogBottomLayout;

  /**
   * Unlike the included sections around it, the picker layout is bound as a plain ConstraintLayout
   * with no nested binding.
   */
  @NonNull
  public final ConstraintLayout vitalsDialogPickerLayout;

  @NonNull
  public final VitalsDialogScanningBottomLayoutBinding vitalsDialogScanningBottomLayout;

  @NonNull
  public final VitalsDialogScanningLayoutBinding vitalsDialogScanningLayout;

  private HeartRateVitalDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView heartRateBlackTitle, @NonNull Button heartRateOverrideBtn,
      @NonNull VitalsSliderView heartRateSlider, @NonNull TextView heartRateSubTitle,
      @NonNull VitalsDialogBottomLayoutBinding vitalsDialogBottomLayout,
      @NonNull ConstraintLayout vitalsDialogPickerLayout,
      @NonNull VitalsDialogScanningBottomLayoutBinding vitalsDialogScanningBottomLayout,
      @NonNull VitalsDialogScanningLayoutBinding vitalsDialogScanningLayout) {
    this.rootView = rootView;
    this.heartRateBlackTitle = heartRateBlackTitle;
    this.heartRateOverrideBtn = heartRateOverrideBtn;
    this.heartRateSlider = heartRateSlider;
    this.heartRateSubTitle = heartRateSubTitle;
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
  public static HeartRateVitalDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so parent only supplies layout params; when attachToParent is true
   * the root is added by hand, which needs a non-null parent.
   */
  @NonNull
  public static HeartRateVitalDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.heart_rate_vital_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeartRateVitalDialogBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    // The checks run in field order, so when several views are absent only the first is reported:
    // with both heartRateSlider and heartRateSubTitle missing, the exception names
    // heartRateSlider.
    missingId: {
      id = R.id.heartRateBlackTitle;
      TextView heartRateBlackTitle = ViewBindings.findChildViewById(rootView, id);
      if (heartRateBlackTitle == null) {
        break missingId;
      }

      id = R.id.heartRateOverrideBtn;
      Button heartRateOverrideBtn = ViewBindings.findChildViewById(rootView, id);
      if (heartRateOverrideBtn == null) {
        break missingId;
      }

      id = R.id.heartRateSlider;
      VitalsSliderView heartRateSlider = ViewBindings.findChildViewById(rootView, id);
      if (heartRateSlider == null) {
        break missingId;
      }

      id = R.id.heartRateSubTitle;
      TextView heartRateSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (heartRateSubTitle == null) {
        break missingId;
      }

      id = R.id.vitalsDialogBottomLayout;
      View vitalsDialogBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (vitalsDialogBottomLayout == null) {
        break missingId;
      }
      // Each nested bind runs as soon as its included view is found, before later ids are checked,
      // so it is called even when a later lookup then fails.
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

      // The root is cast to ConstraintLayout here, so a root of any other type throws
      // ClassCastException even after every child was found.
      return new HeartRateVitalDialogBinding((ConstraintLayout) rootView, heartRateBlackTitle,
          heartRateOverrideBtn, heartRateSlider, heartRateSubTitle, binding_vitalsDialogBottomLayout,
          vitalsDialogPickerLayout, binding_vitalsDialogScanningBottomLayout,
          binding_vitalsDialogScanningLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
